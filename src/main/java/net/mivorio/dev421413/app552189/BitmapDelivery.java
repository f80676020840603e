/*
 * Runs through the loader's Handler to hand a cached bitmap to the request's target, wrapped in a
 * new BitmapDrawable.
 */
package net.mivorio.dev421413.app552189;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class BitmapDelivery implements Runnable {
    final BitmapLoadWorker worker;
    final BitmapRequest request;

    BitmapDelivery(BitmapLoadWorker worker, BitmapRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public void run() {
        if (request.target != null) {
            // The cache is read again at delivery time. If the bitmap was cleared after the worker
            // checked it, the target is not called.
            final Bitmap b = worker.loader.cache.get(request.path);
            if (b != null) {
                BitmapDrawable bd = new BitmapDrawable(b);
                request.target.onBitmapLoaded(bd);
            }
        }
    }
}
