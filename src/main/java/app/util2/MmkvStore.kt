/*
 * Holds the default MMKV instance, created when the object first loads.
 */
package app.util2

import com.tencent.mmkv.MMKV

object MmkvStore {

    val mmkv: MMKV = MMKV.defaultMMKV()

    @JvmName("mmkvInstance")
    fun getMmkv(): MMKV = mmkv

}
