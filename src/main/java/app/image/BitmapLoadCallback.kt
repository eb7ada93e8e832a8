/*
 * Receives a loaded bitmap together with the URL it belongs to.
 */
package app.image

import android.graphics.Bitmap

/**
 * 回调
 */
interface BitmapLoadCallback {

    fun onBitmapReady(url: String, bitmap: Bitmap)

}
