/*
 * Runs through the loader's Handler to pass a drawable the worker has just decoded to the
 * request's target. A request without a target is dropped.
 */
package net.mivorio.dev421413.app552189;

import android.graphics.drawable.BitmapDrawable;

final class BitmapDrawableDelivery implements Runnable {
    final BitmapLoadWorker worker;
    final BitmapRequest request;
    final BitmapDrawable drawable;

    BitmapDrawableDelivery(BitmapLoadWorker worker, BitmapRequest request, BitmapDrawable d) {
        this.worker = worker;
        this.request = request;
        this.drawable = d;
    }

    @Override
    public void run() {
        if (request.target != null) {
            request.target.onBitmapLoaded(drawable);
        }
    }
}
