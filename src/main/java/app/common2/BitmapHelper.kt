/*
 * Scales, compresses, overlays, captures and saves Android bitmaps, and renders QR codes with
 * ZXing. createQrCode reuses overlayBitmap to centre a logo. The save path chains: a view is
 * rendered to a bitmap, saveBitmap writes it as a JPEG under StoragePaths.getCameraPath, and
 * scanMediaFile asks the media scanner to index it. Most methods return null or false for a null
 * argument instead of throwing.
 */
package app.common2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.video.basic.utils.AppUtil
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Hashtable
import kotlin.math.sqrt

object BitmapHelper {

    /**
     * The x and y factors are independent, so the result takes the requested size even if the
     * aspect ratio changes. For example, 1000x800 asked for 500x200 gets factors 0.5 and 0.25;
     * filter=true smooths the scaled pixels.
     */
    fun scaleBitmap(origin:Bitmap,newWidth:Double,newHeight:Double):Bitmap{
        val height = origin.height.toFloat()
        val width = origin.width.toFloat()
        val scaleWidth:Float = newWidth.toFloat()/width
        val scaleHeight:Float = newHeight.toFloat()/height
        val matrix = Matrix()
        matrix.postScale(scaleWidth,scaleHeight)
        val newBitmap = Bitmap.createBitmap(origin,0,0,width.toInt(),height.toInt(),matrix,true)
        return newBitmap
    }

    /**
     * Measures the quality-100 JPEG in whole KB, so 1023 bytes counts as 0. Above limitSize, both
     * sides shrink by the square root of size/limitSize, so the pixel count drops by that ratio:
     * 400 KB against a limit of 100 gives ratio 4 and factor 2, turning 1000x800 into 500x400. The
     * result is not re-encoded here.
     */
    fun compressToLimit(origin: Bitmap?,limitSize:Int):Bitmap?{
        if (origin==null)return null
        val out = ByteArrayOutputStream()
        origin.compress(Bitmap.CompressFormat.JPEG,100,out)
        var size = (out.toByteArray().size/1024).toDouble()
        var result=origin
        if(size>limitSize.toDouble())
            result = scaleBitmap(origin,origin.width/sqrt((size/limitSize)),origin.height/sqrt((size/limitSize)))
        return result
    }

    /**
     * A null or zero-size overlay returns basePic itself, not a copy; a null or zero-size base
     * returns null.
     */
    fun overlayBitmap(basePic:Bitmap?,overlayPic: Bitmap?):Bitmap?{
        if (basePic==null)return null
        if (overlayPic==null)return basePic
        //    原始图片底图的宽高
        val bWidth = basePic.width
        val bHeight = basePic.height
        //    获取水印的宽高
        val owidth = overlayPic.width
        val oheight = overlayPic.height
        if (bWidth==0||bHeight==0)return null
        if (owidth==0||oheight==0){
            return basePic
        }

        //计算缩放比例
        var rate = (bWidth*1f)/5/owidth

        // 绘制新图：
        var newBitmap: Bitmap? = Bitmap.createBitmap(bWidth,bHeight,Bitmap.Config.ARGB_8888)
        try {
            //	2.1----》canvas
            var canvas = Canvas(newBitmap!!)

            //	2.2---》绘制底图
            canvas.drawBitmap(basePic,0f, 0f, null)

            //缩放系数,中心
            canvas.scale(1.0f * rate, 1.0f * rate, (bWidth / 2).toFloat(), (bHeight / 2).toFloat());
            canvas.drawBitmap(overlayPic, ((bWidth - owidth) / 2).toFloat(), ((bHeight - oheight) / 2).toFloat(), null);

            canvas.save()
            canvas.restore()
        }catch (e:Exception){
            e.stackTrace
            newBitmap = null
        }
        return newBitmap

    }

    /**
     * The cache bitmap is copied before the cache is switched off, so the result does not rely on
     * the cache's own bitmap.
     */
    fun captureImageView(image:ImageView?):Bitmap?{
        image?.isDrawingCacheEnabled=true
        var bitmap:Bitmap?=null
        image?.drawingCache?.let {
            bitmap=Bitmap.createBitmap(it)
            image.isDrawingCacheEnabled=false
        }
        return bitmap
    }

    /**
     * Encodes a 480x480 QR matrix with UTF-8 content; exceptions from the encoder are not caught
     * here. A logo is overlaid through overlayBitmap.
     */
    fun createQrCode(code: String?,logo: Bitmap? = null) :Bitmap?{
        val hint= Hashtable<EncodeHintType,String>()
        hint[EncodeHintType.CHARACTER_SET]="UTF-8"
        //生成二维矩阵
        val matrix:BitMatrix = MultiFormatWriter().encode(code,BarcodeFormat.QR_CODE,480,480,hint)
        //二维矩阵转为一维像素数组
        val width:Int=matrix.width
        val height:Int = matrix.height
        val pixels:IntArray = IntArray(width*height)
        for (i in 0 until height){
            for (j in 0 until width){
                // get takes (x, y), so j is the column; pixels are row-major at i*width+j,
                // matching setPixels with stride width.
                if (matrix.get(j,i)){
                    pixels[i*width + j] = Color.BLACK
                }else{
                    pixels[i*width + j] = Color.WHITE
                }
            }
        }
        //生成二维码图片
        val bitmap :Bitmap = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels,0,width,0,0,width,height)
        if (logo!=null){
            return overlayBitmap(bitmap,logo)
        }else{
            return bitmap
        }
    }

    /**
     * Returns silently unless the path names an existing regular file.
     */
    fun scanMediaFile(filePath:String?){
        if (TextUtils.isEmpty(filePath))return
        var file = File(filePath)
        if (!file.exists() || !file.isFile())return
        MediaScannerConnection.scanFile(AppUtil.getApplicationContext(),arrayOf(file.absolutePath),null,null)
    }

    /**
     * Writes a quality-100 JPEG named fileName, replacing any file of that name. It returns false
     * for a null bitmap or context or a write error, and only a successful write triggers a media
     * scan.
     */
    fun saveBitmap(context: Context?,bitmap: Bitmap?,fileName:String):Boolean{
        var result = false
        if (bitmap==null||context==null)return result
        var path = StoragePaths.getCameraPath()
        val dir = File(path)
        if (!dir.exists()){
            dir.mkdir()
        }
        val file = File(dir,fileName)
        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,bos)
            bos.flush()
            bos.close()
            result = true
        }catch (e:Exception){
            e.printStackTrace()
            return false
        }
        scanMediaFile(file.absolutePath)
        return result
    }

    fun saveImageView(context: Context?,image: ImageView?,fileName:String):Boolean{
        return saveBitmap(context, captureImageView(image),fileName)
    }

    fun saveViewAsImage(view:View?):Boolean{
        if (view==null)return false
        val bitmap = createBitmapFromView(view)
        if ( bitmap!=null){
            // The millisecond timestamp keeps names distinct between saves; the bitmap is recycled
            // after saving.
            var result = saveBitmap(view.context,bitmap,"qr_code_${System.currentTimeMillis()}.jpg")
            bitmap.recycle()
            return result
        }
        return false
    }

    /**
     * With needRecycle, bmp is recycled right after compressing, so the caller must not use it
     * afterwards.
     */
    fun bitmapToBytes(bmp: Bitmap,needRecycle:Boolean):ByteArray?{
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG,90,output)
        if (needRecycle)bmp.recycle()
        val result = output.toByteArray()
        try {
            output.close()
        }catch (e:Exception){
            e.printStackTrace()
        }
        return result
    }

    fun createBitmapFromView(view:View?):Bitmap?{
        if (view==null)return null
        // RGB_565 has no alpha, so transparent parts come out white from the fill. The view needs
        // a non-zero laid-out size, since Bitmap.createBitmap throws for zero.
        var config = Bitmap.Config.RGB_565;
        var bitmap = Bitmap.createBitmap(view.width,view.height,config)
        var canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

}
