/*
 * Decodes an image file into a bitmap no larger than 512 pixels on its long side, in three passes:
 * read the bounds only, decode with a subsample factor from calculateInSampleSize, then draw onto
 * a canvas of the exact target size. The result is rotated by its EXIF orientation and
 * round-tripped through JPEG. A static byte stream is replaced on each call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BitmapLoader {
    /**
     * Replaced with a new stream on every call and left holding the last JPEG bytes until the next
     * one.
     */
    private static ByteArrayOutputStream byteStream;

    /**
     * Takes the smaller of the rounded height and width ratios, then raises the factor until the
     * subsampled pixel count is at most twice the requested area. Example: 4000x3000 to 512x384
     * gives both ratios round(7.81) = 8; 12,000,000 / 64 = 187,500 is below 512*384*2 = 393,216,
     * so 8 is returned. An image already within the request starts at 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / reqHeight);
            inSampleSize = heightRatio;
            int widthRatio = Math.round((float) width / reqWidth);
            // Keeps the smaller ratio, so the decoded image stays at least as large as the request
            // on the side that needs less reduction.
            if (inSampleSize >= widthRatio) {
                inSampleSize = widthRatio;
            }
        }
        float targetSize = reqWidth * reqHeight * 2;
        while ((float) (width * height) / (inSampleSize * inSampleSize) > targetSize) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    /**
     * Fits the image within 512 on its long side, applies EXIF rotation, and returns a copy
     * re-decoded from quality-100 JPEG, so alpha is lost. Returns null when the file can't be
     * decoded or memory runs out.
     */
    public static Bitmap loadScaledBitmap(String filePath) {
        Bitmap bitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opts);
        int imageHeight = opts.outHeight;
        int imageWidth = opts.outWidth;
        // Width over height: below 1 is portrait, above 1 is landscape, exactly 1 is square.
        float ratio = (float) imageWidth / imageHeight;
        int targetHeight = 512;
        int targetWidth = 512;
        // Example: 2048x1536 gives ratio > 1 and targetHeight 1536*(512/2048) = 384, at width 512.
        // Larger square images become 512x512.
        if (imageHeight > 512.0f || imageWidth > 512.0f) {
            // Portrait case: height stays 512 and width is scaled down, e.g. 1536x2048 gives width
            // 384.
            if (ratio < 1.0f) {
                float scaledWidth = imageWidth * (512.0f / imageHeight);
                targetWidth = (int) scaledWidth;
            } else if (ratio > 1.0f) {
                float scaledHeight = imageHeight * (512.0f / imageWidth);
                targetHeight = (int) scaledHeight;
            }
        } else {
            // An image already within 512 on both sides keeps its own size.
            targetWidth = imageWidth;
            targetHeight = imageHeight;
        }
        opts.inSampleSize = calculateInSampleSize(opts, targetWidth, targetHeight);
        // Turns the second pass into a real decode that applies the sample size and fills outWidth
        // and outHeight with the subsampled size.
        opts.inJustDecodeBounds = false;
        opts.inDither = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        // Gives the decoder a 16 KB scratch buffer.
        opts.inTempStorage = new byte[16384];
        try {
            bitmap = BitmapFactory.decodeFile(filePath, opts);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // A file that can't be decoded, or no memory for it, gives no bitmap.
        if (bitmap == null) return null;
        Bitmap scaledBitmap = null;
        try {
            scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (scaledBitmap == null) return null;
        // After the full decode, outWidth and outHeight hold the subsampled size, so these ratios
        // stretch that bitmap to exactly targetWidth x targetHeight.
        float ratioX = (float) targetWidth / opts.outWidth;
        float ratioY = (float) targetHeight / opts.outHeight;
        // drawBitmap centres the subsampled bitmap on this point and the matrix scales about the
        // same point, so the image covers the target exactly. Example: a 480x360 decode in a
        // 512x384 target is drawn at (16, 12) and scaled by 512/480 about (256, 192), which moves
        // its left edge from 16 to 0.
        float middleX = targetWidth / 2.0f;
        float middleY = targetHeight / 2.0f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // FILTER_BITMAP_FLAG smooths the scaling.
        canvas.drawBitmap(bitmap, middleX - (bitmap.getWidth() / 2), middleY - (bitmap.getHeight() / 2), new Paint(Paint.FILTER_BITMAP_FLAG));
        try {
            ExifInterface exif = new ExifInterface(filePath);
            // Only the three rotation values change the matrix; normal, flipped or undefined
            // orientations leave it as identity, so the copy below is unrotated.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Matrix m = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                m.postRotate(90.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                m.postRotate(180.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                m.postRotate(270.0f);
            }
            // For 90 or 270 degrees the width and height swap, e.g. 512x384 becomes 384x512.
            Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), m, true);
            byteStream = new ByteArrayOutputStream();
            // Encoding and then decoding gives the caller a new bitmap, separate from
            // rotatedBitmap and scaledBitmap.
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteStream);
            byte[] byteArray = byteStream.toByteArray();
            return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        } catch (IOException e) {
            e.printStackTrace();
            byteStream = new ByteArrayOutputStream();
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteStream);
            byte[] byteArray = byteStream.toByteArray();
            return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        }
    }
}
