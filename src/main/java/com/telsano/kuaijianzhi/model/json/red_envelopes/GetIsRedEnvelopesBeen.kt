package com.telsano.kuaijianzhi.model.json.red_envelopes

/**
 * isGet starts false, so a flag that is never set reads as failure.
 */
class GetIsRedEnvelopesBeen{
    /**
     * false ：失败
     * true ：成功
     */
    var isGet:Boolean = false
}
