/*
 * Wraps a single GiveUpDataPage under the page key.
 */
package com.telsano.kuaijianzhi.model.json.give_up

class GiveUpDataBeen {


    /**
     * page : {"list":[],"pageNum":1,"pageSize":10,"pages":0,"size":0,"total":0}
     */

    var page: GiveUpDataPage? = null





}
