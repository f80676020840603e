package net.mivorio.dev421413.app552189;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Decodes an image stream; null when the data is not an image.
 */
final class BitmapDecoder {
    static Bitmap decode(InputStream is) {
        // The stream stays open here; whoever opened it closes it.
        return BitmapFactory.decodeStream(is);
    }
}
