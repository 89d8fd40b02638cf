/*
 * Adapts a Glide bitmap load to BitmapCallback by forwarding the decoded Bitmap when it is ready;
 * with a null callback it does nothing.
 */
package app.common.image

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BitmapTarget(private val callback: BitmapCallback?) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (callback != null) {
            callback.onBitmapLoaded(resource)
        }
    }
}
