/*
 * Wraps one nullable ApprenticeOrdersPageBeen in page; null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.ivitation

class ApprenticeOrdersBeen {
    var page: ApprenticeOrdersPageBeen? = null

}
