/*
 * Decodes a Data Matrix symbol from a binarized image into a Result. With the PURE_BARCODE hint,
 * the module grid is sampled directly from the image's set-bit bounds; otherwise a Detector
 * locates the symbol and returns its bits and corner points. Either bit matrix goes to the shared
 * Decoder, and the byte segments and error-correction level are copied into the result metadata
 * when present.
 */
package datamatrix;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

import com.google.zxing.datamatrix.decoder.Decoder;

import com.google.zxing.datamatrix.detector.Detector;

final public class DataMatrixReader implements Reader {

    public final Decoder decoder = new Decoder();
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];


    // Samples one bit per module from an unrotated image that holds only the barcode.
    public static BitMatrix sampleGrid(BitMatrix image) throws NotFoundException {
        int[] topleft = image.getTopLeftOnBit();
        int[] bottomRight = image.getBottomRightOnBit();

        // Both are null when the image has no set bit, so there is nothing to sample.
        if (topleft == null || bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = findModuleSize(topleft, image);

        int top = topleft[1];
        int bottom = bottomRight[1];
        int left = topleft[0];
        // Counts the whole modules spanned by the bounds, e.g. left 10, right 49 and module size 4
        // give (49 - 10 + 1) / 4 = 10 columns; any leftover pixels are dropped.
        int width = (bottomRight[0] - left + 1) / moduleSize;
        int height = (bottom - top + 1) / moduleSize;
        if (width <= 0 || height <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Sampling half a module in from each edge reads the centre of each module, e.g. module
        // size 4 from left 10 samples columns 12, 16, 20 and so on.
        int half = moduleSize / 2;
        int iTop = top + half;
        int iLeft = left + half;


        BitMatrix bits = new BitMatrix(width, height);
        for (int y = 0; y < height; y++) {
            int iOff = iTop + y * moduleSize;
            for (int x = 0; x < width; x++) {
                if (image.get(iLeft + x * moduleSize, iOff)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    // The module size is the length of the set run starting at the top-left bit.
    public static int findModuleSize(int[] topleft, BitMatrix image) throws NotFoundException {
        int width = image.getWidth();
        int x = topleft[0];
        int y = topleft[1];

        // Walks right from the top-left set bit along its row until it meets an unset bit, e.g.
        // bits set at 10 to 13 and clear at 14 give a size of 4.
        while (x < width && image.get(x, y)) {
            x++;
        }
        // A run that reaches the image edge gives no way to tell where the module ends, so the
        // image is rejected.
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = x - topleft[0];
        if (moduleSize == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return moduleSize;
    }


    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // Delegates with no hints, so the detector path is used.
        return decode(image, null);
    }

    // Nothing is kept between decodes.
    @Override
    public void reset() {
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = sampleGrid(image.getBlackMatrix());
            decoderResult = decoder.decode(bits);
            // The pure path has no located corners, so the shared empty array is reported.
            points = NO_POINTS;
        } else {
            DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect();
            decoderResult = decoder.decode(detectorResult.getBits());
            points = detectorResult.getPoints();
        }


        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }


        return result;
    }

}
