/*
 * Wraps one nullable ApprenticePageBeen in page; null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.ivitation

class ApprenticeDataBeen {
    var page:ApprenticePageBeen? =null //页
}
