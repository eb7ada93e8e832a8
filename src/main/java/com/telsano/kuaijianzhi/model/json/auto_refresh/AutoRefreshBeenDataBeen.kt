/*
 * Carries the auto-refresh task list as tars, null until it is assigned.
 */
package com.telsano.kuaijianzhi.model.json.auto_refresh

class AutoRefreshBeenDataBeen {
    var tars: List<AutoRefreshDataTarListBeen>? = null
}
