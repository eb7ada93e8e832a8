/*
 * Wraps one BlackListPageListBeen page, which stays null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.black_list

class BlackListDataBeen {

    var page: BlackListPageListBeen? = null

}
