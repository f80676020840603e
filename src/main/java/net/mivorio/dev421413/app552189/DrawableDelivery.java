/*
 * Runs through the DrawableLoader Handler to hand a freshly read drawable to the request's target.
 * A request with no target is dropped.
 */
package net.mivorio.dev421413.app552189;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
    final LoadWorker worker;
    final LoadRequest request;
    final Drawable drawable;

    DrawableDelivery(LoadWorker worker, LoadRequest request, Drawable d) {
        this.worker = worker;
        this.request = request;
        this.drawable = d;
    }

    @Override
    public void run() {
        if (request.target != null) {
            request.target.onDrawableLoaded(drawable);
        }
    }
}
