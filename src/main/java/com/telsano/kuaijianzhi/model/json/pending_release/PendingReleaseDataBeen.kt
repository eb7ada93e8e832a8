/*
 * Wraps one nullable page of pending-release entries as the response data.
 */
package com.telsano.kuaijianzhi.model.json.pending_release

class PendingReleaseDataBeen{
    var page:PendingReleasePageBeen?=null
}
