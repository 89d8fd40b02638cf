/*
 * Wraps Glide requests that load a possibly null URL into an ImageView with a placeholder and, for
 * some variants, a shape transform. A callback-based bitmap load is also provided.
 * Glide.with(target) binds each view request to the host of that view.
 */
package app.common.image

import android.content.Context
import android.widget.ImageView
import app.res5.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object ImageLoader {
    fun loadImage(url: String?, target: ImageView, placeholderRes: Int = DrawableRes.icon_placeholder_square) {
        Glide.with(target)
                .load(url)
                .placeholder(placeholderRes)
                .into(target)
    }

    /**
     * Rounds with RoundedCornerTransform, unlike loadCornerImage, which uses Glide's
     * RoundedCorners. Setting a bitmapTransform means the view's scaleType transform is not
     * applied automatically.
     */
    fun loadCornerAndCenterCropImage(url: String?, target: ImageView, cornerRadius: Int, placeholderRes: Int) {
        Glide.with(target)
                .load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCornerTransform(cornerRadius)).placeholder(placeholderRes))
                .into(target)
    }

    fun loadCircleImage(url: String?, target: ImageView, placeholderRes: Int) {
        Glide.with(target)
                .load(url)
                .circleCrop()
                .placeholder(placeholderRes)
                .into(target)
    }

    fun loadCornerImage(url: String?, target: ImageView, cornerRadius: Int, placeholderRes: Int) {
        Glide.with(target)
                .load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius)).placeholder(placeholderRes))
                .into(target)
    }

    /**
     * The bitmap reaches the caller only through BitmapTarget and the callback, never a view. The
     * request is bound to the given context.
     */
    fun loadBitmap(context: Context, url: String?, callback: BitmapCallback?) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(BitmapTarget(callback))
    }
}
