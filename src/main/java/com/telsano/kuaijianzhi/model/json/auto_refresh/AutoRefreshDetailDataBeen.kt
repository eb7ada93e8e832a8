/*
 * Holds a single auto-refresh task record, reusing the list-entry type.
 */
package com.telsano.kuaijianzhi.model.json.auto_refresh

class AutoRefreshDetailDataBeen {
    var tar: AutoRefreshDataTarListBeen? = null
}
