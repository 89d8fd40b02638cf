/*
 * ImageView extensions that pass the view itself as the target to the matching ImageLoader method.
 * Circle and corner loads default to the corner placeholder.
 */
package app.common.image

import android.widget.ImageView
import app.res5.DrawableRes

/**
 * Falls back to ImageLoader's own default, the square placeholder.
 */
fun ImageView.loadImage(url: String?) {
    ImageLoader.loadImage(url, this)
}

fun ImageView.loadCircleImage(url: String?, placeholderRes: Int = DrawableRes.icon_placeholder_corner) {
    ImageLoader.loadCircleImage(url, this, placeholderRes)
}

fun ImageView.loadCornerAndCenterCropImage(url: String?, cornerRadius: Int, placeholderRes: Int = DrawableRes.icon_placeholder_corner) {
    ImageLoader.loadCornerAndCenterCropImage(url, this, cornerRadius, placeholderRes)
}

fun ImageView.loadCornerImage(url: String?, cornerRadius: Int, placeholderRes: Int = DrawableRes.icon_placeholder_corner) {
    ImageLoader.loadCornerImage(url, this, cornerRadius, placeholderRes)
}
