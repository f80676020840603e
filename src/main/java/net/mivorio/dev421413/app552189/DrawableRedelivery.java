/*
 * Runs through the loader's Handler for requests the worker found cached. It reads the cache again
 * at run time and calls the target only if the drawable is still there.
 */
package net.mivorio.dev421413.app552189;

import android.graphics.drawable.Drawable;

final class DrawableRedelivery implements Runnable {
    final LoadWorker worker;
    final LoadRequest request;

    DrawableRedelivery(LoadWorker worker, LoadRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public void run() {
        if (request.target != null) {
            final Drawable d = worker.owner.cache.get(request.iconIndex);
            if (d != null) {
                request.target.onDrawableLoaded(d);
            }
        }
    }
}
