/*
 * Single-method callback that hands a loaded Bitmap to its receiver.
 */
package app.common.image

import android.graphics.Bitmap

/**
 * Receives the bitmap ImageLoader.loadBitmap fetched (through BitmapTarget).
 */
interface BitmapCallback {
    fun onBitmapLoaded(bitmap: Bitmap)
}
