/*
 * Outer wrapper whose data field nests the list of auto-refresh tasks.
 */
package com.telsano.kuaijianzhi.model.json.auto_refresh

class AutoRefreshBeen {
    var data: AutoRefreshBeenDataBeen? = null
}
