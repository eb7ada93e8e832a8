/*
 * Holds one mutable result flag, false unless set at construction.
 */
package com.pelverex.libcommon.been.bus

class LoginResultBus(
    var result: Boolean = false
)
