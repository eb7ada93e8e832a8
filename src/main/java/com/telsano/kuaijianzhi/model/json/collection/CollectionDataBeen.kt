/*
 * Wraps one CollectionPageBeen page, which stays null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.collection

class CollectionDataBeen {
    var page: CollectionPageBeen? = null
}
