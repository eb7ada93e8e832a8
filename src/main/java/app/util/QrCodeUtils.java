/*
 * Builds square black-and-white QR code bitmaps from text with ZXing and reads text back from a
 * bitmap. Encoding goes from content to a BitMatrix, then to an ARGB pixel array, then to a
 * Bitmap. Decoding goes from bitmap pixels to luminance, then to a binarized image that the reader
 * scans. Nothing is shared between calls.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtils {

    /**
     * 生成二维码
     *
     * @param content 二维码content
     */
    public static Bitmap createQrCode(String content) {
        // Fixed 150-pixel side; it returns null in the same failure case as createQrBitmap.
        return QrCodeUtils.createQrBitmap(content, 150);
    }

    /**
     * 使用ZXing生成二维码 Bitmap
     *
     * @param content       二维码中包含的文本信息，比如网址url
     * @param bitmap_width  最终生成的二维码 Bitmap 的宽和高
     */
    public static Bitmap createQrBitmap(String content, int bitmap_width) {
        Bitmap bitmap = null;
        try {
            // 配置参数
            int bitmapWidth, bitmapHeight;
            bitmapWidth = bitmapHeight = bitmap_width;
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H lets the code survive about 30% damage at the cost of a denser matrix; the
            // margin is a quiet zone one module wide.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            // 生成二维码矩阵信息
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, bitmapWidth, bitmapHeight, hints);
            // 定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[bitmapWidth * bitmapHeight];
            for (int y = 0; y < bitmapHeight; y++) {
                for (int x = 0; x < bitmapWidth; x++) {
                    // The pixel array is row-major, so (x, y) lands at y * width + x, e.g. x=3,
                    // y=2 at width 150 is index 303.
                    if (matrix.get(x, y)) {
                        // 记录黑块信息
                        pixels[y * bitmapWidth + x] = Color.BLACK;
                    } else {
                        pixels[y * bitmapWidth + x] = Color.WHITE;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
            return bitmap;
        } catch (WriterException e) {
            // Only WriterException is caught, leading to a null return; other runtime exceptions
            // from encode reach the caller.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 从二维码图片中解析二维码内容
     *
     * @param bitmap 二维码图片
     * @return 二维码内容
     */
    public static String decodeQrCode(Bitmap bitmap) {
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        //设置编码方式
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            // Copies ARGB pixels row by row with a stride equal to the width, the layout
            // RGBLuminanceSource expects.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource rl = new RGBLuminanceSource(width, height, pixels);
            // HybridBinarizer thresholds in local blocks, which copes with uneven lighting better
            // than one global threshold.
            BinaryBitmap bb = new BinaryBitmap(new HybridBinarizer(rl));
            return new MultiFormatReader().decode(bb, hints).getText();
        } catch (Exception e) {
            // Any failure, including no code found or a null bitmap, yields an empty string, so
            // callers can't tell "no code" from a code holding empty text.
            return "";
        }
    }
}
