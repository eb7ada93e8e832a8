/*
 * Wraps one nullable page of platform notices as the response data.
 */
package com.telsano.kuaijianzhi.model.json.platform_notice

class PlatformNoticeDataBeen{
    var page:PlatformNoticePageBeen?=null
}
