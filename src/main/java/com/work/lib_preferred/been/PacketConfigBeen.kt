/*
 * Holds a single integer flag that defaults to 0.
 */
package com.work.lib_preferred.been

class PacketConfigBeen {
    var showPacket: Int = 0
}
