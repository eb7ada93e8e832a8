/*
 * Reports a saved bitmap with its file, or failure through onError.
 */
package helper

import android.graphics.Bitmap
import java.io.File

interface SaveImageCallback {
    fun onImageSaved(bitmap: Bitmap, file: File)
    fun onError()
}
