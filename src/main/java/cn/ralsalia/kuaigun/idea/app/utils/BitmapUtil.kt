/*
 * Provides image helpers that read an EXIF rotation and apply it, crop a bitmap to a circle, and
 * shrink image files. Shrinking works either by a fixed JPEG quality, by lowering quality until a
 * size limit is met, or by subsampling during decode. The size-based methods decode twice: first
 * bounds only with inJustDecodeBounds, then a real decode with the computed inSampleSize. The
 * compressing methods overwrite the file at the given path and return a path. compressImage and
 * comPressMaxImage return the input path unchanged when they fail.
 */
package cn.ralsalia.kuaigun.idea.app.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.media.ExifInterface

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtil {
    /**
     * 文件名称
     */
    private val PHOTO_FILE_NAME = "PMSManagerPhoto"

    /**
     * 获得照片的旋转角度
     *
     * @param filePath
     * @return
     */
    fun getRotateAngle(filePath: String): Int {
        // Stays 0 for ORIENTATION_NORMAL, for any other tag value such as a flip, and when the
        // EXIF data can't be read.
        var rotateAngle = 0
        try {
            val exifInterface = ExifInterface(filePath)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface
                    .ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateAngle = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateAngle = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateAngle = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return rotateAngle
    }

    /**
     * 选择矩阵变换
     *
     * @param angle
     * @param bitmap
     * @return
     */
    fun setRotateAngle(angle: Int, bitmap: Bitmap?): Bitmap? {
        var bitmap = bitmap
        // A null bitmap passes through; otherwise a new bitmap is returned, and for 90 or 270
        // degrees its sides swap, e.g. 400x300 becomes 300x400.
        if (bitmap != null) {
            val m = Matrix()
            m.postRotate(angle.toFloat())
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
        }
        return bitmap
    }

    fun createCircleImage(source: Bitmap): Bitmap {
        // The side is the shorter edge, e.g. a 400x300 source gives a 300x300 target; the source
        // is drawn at the origin, so only its left or top square is kept.
        val min = if (source.width < source.height) source.width else source.height
        val paint = Paint()
        paint.isAntiAlias = true
        // ARGB_8888 keeps an alpha channel. Because the circle is drawn first, SRC_IN keeps source
        // pixels only inside that circle, and the corners stay transparent.
        val target = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888)
        /**
         * 产生一个同样大小的画布
         */
        val canvas = Canvas(target)
        /**
         * 首先绘制圆形
         */canvas.drawCircle(
            (min / 2).toFloat(), (min / 2).toFloat(), (min / 2).toFloat(),
            paint
        )
        /**
         * 使用SRC_IN
         */
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        /**
         * 绘制图片
         */
        canvas.drawBitmap(source, 0f, 0f, paint)
        return target
    }

    /**
     * 按质量压缩图片并覆盖原文件
     *
     * @param filePath
     * @return
     */
    fun compressImage(filePath: String): String {
        val file = File(filePath)
        val targetPath = file.path
        // A missing or undecodable file leaves the file untouched and returns the path as given.
        val newBitmap = BitmapFactory.decodeFile(targetPath) ?: return filePath

        try {
            // The file is rewritten as JPEG at quality 50 whatever its original format; use closes
            // the stream even when compress fails.
            FileOutputStream(targetPath).use { outputStream ->
                newBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return filePath
        }

        return targetPath
    }

    fun comPressMaxImage(filePath: String): String {
        val file = File(filePath)
        val targetPath = file.path
        val newBitmap = BitmapFactory.decodeFile(targetPath)

        try {
            var quality = 100
            val baos = ByteArrayOutputStream()
            newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            // Quality steps 100, 90, 80 and so on until the buffer is under the limit. Integer
            // division means up to 82943 bytes counts as 80 KB and passes.
            while (baos.toByteArray().size / 1024 > 80) {
                // The lowest quality tried is 10, so the result may still exceed 80 KB.
                if (quality <= 10) {
                    break
                }
                baos.reset()
                quality -= 10
                newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            }

            val isBm = ByteArrayInputStream(baos.toByteArray())
            // The compressed bytes are decoded and encoded again at the same quality below. The
            // file therefore gets a second encoding, not the buffer that was measured.
            val bitmap = BitmapFactory.decodeStream(isBm, null, null)

            val outputStream = FileOutputStream(targetPath)
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return filePath
        }

        return targetPath
    }


    /**
     * 根据压缩比例按大小压缩
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // 保存原始图片的像素
        val height = options.outHeight
        val width = options.outWidth
        // 采样率
        var inSampleSize = 1
        // Subsampling happens only when a side exceeds its target. For 2000x3000 against 480x800,
        // widthRatio is round(4.17)=4 and heightRatio is round(3.75)=4, giving 4.
        if (height > reqHeight || width > reqWidth) {
            // 计算出图片像素和需要显示的像素的采样率
            val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
            // The smaller ratio is chosen, so more resolution is kept. A ratio can round to 0,
            // e.g. a height of 100 against 800, and BitmapFactory treats values below 1 as 1.
            val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())
            // 选较小的像素压缩比作为真实是呀的比例
            inSampleSize = if (widthRatio < heightRatio) widthRatio else heightRatio
        }
        return inSampleSize
    }

    fun getSmallBitmap(filePath: String): Bitmap {
        val options = BitmapFactory.Options()
        // 获取这个图片的宽和高，注意此处的bitmap为null
        options.inJustDecodeBounds = true
        // This pass only fills outWidth and outHeight; no pixels are decoded.
        BitmapFactory.decodeFile(filePath, options)
        // 计算采样率
        options.inSampleSize = calculateInSampleSize(options, 480, 800)
        // 使用获取到的InSampleSize再次解析图片
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(filePath, options)
    }

    /**
     * maxSize is used twice, as a pixel bound on each side and as a kilobyte bound on the encoded
     * file.
     */
    @Throws(IOException::class)
    fun compressImageToFile(filePath: String, maxSize: Int): String {
        val file = File(filePath)
        var scale = 1
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        val imagewidth = options.outWidth
        val imageheight = options.outHeight
        if (imagewidth > maxSize || imageheight > maxSize) {
            val powercount = Math.max(imagewidth.toFloat() / maxSize, imageheight.toFloat() / maxSize)

            // The scale is the ceiling of the larger ratio, e.g. 4000x3000 with maxSize 1000 gives
            // 4, and 2500x1000 gives ceil(2.5)=3.
            scale = Math.ceil(powercount.toDouble()).toInt()
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = scale

        var bm = BitmapFactory.decodeFile(filePath, options)
        val baos = ByteArrayOutputStream()
        var quality = 100
        bm.compress(Bitmap.CompressFormat.JPEG, quality, baos)

        // Quality falls by 10 from 100, and 0 is the last value tried, so the loop ends even if
        // the limit is never met.
        while (baos.toByteArray().size / 1024 > maxSize && quality > 0) {
            baos.reset()//重置baos即清空baos
            quality -= 10//每次都减少10
            bm.compress(Bitmap.CompressFormat.JPEG, quality, baos)//这里压缩quality%，把压缩后的数据存放到baos中
        }
        // The measured buffer is written directly over the original file, and the absolute path is
        // returned.
        val fos = FileOutputStream(file)
        fos.write(baos.toByteArray())
        fos.flush()
        fos.close()

        return file.absolutePath
    }
}
