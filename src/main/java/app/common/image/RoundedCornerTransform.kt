/*
 * A Glide bitmap transformation: transform centre-crops through the pool and then rounds the
 * corners. updateDiskCacheKey, equals and hashCode all derive from the class id plus the radius.
 * Two instances with the same radius therefore share cached results, and different radii get
 * separate cache entries.
 */
package app.common.image

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Centre-crops the image to the target size, then rounds its corners by radius pixels.
 */
class RoundedCornerTransform(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The radius goes in as 4 big-endian bytes (ByteBuffer's default order), so any change of
        // radius changes the disk cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array())
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornerTransform && other.radius == radius
    }

    override fun hashCode(): Int {
        return ID.hashCode() * 31 + radius
    }

    companion object {
        private const val ID = "app.common.image.RoundedCornerTransform"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
