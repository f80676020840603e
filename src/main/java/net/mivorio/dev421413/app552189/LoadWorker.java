/*
 * Background loop that drains a DrawableLoader queue from the front. A cached icon index is
 * answered through DrawableRedelivery. Otherwise the drawable is read from the loader's TypedArray
 * of icons, cached and posted through DrawableDelivery. Targets are called through the loader's
 * Handler. When the queue is empty, the loop leaves a fresh Thread in the loader and ends.
 */
package net.mivorio.dev421413.app552189;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoadWorker implements Runnable {
    final DrawableLoader owner;

    LoadWorker(DrawableLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        // Serializes runs of this Runnable, so a Thread started while an older one is finishing
        // waits for it.
        synchronized (this) {
            while (true) {
                final LoadRequest request;
                // The queue is shared with queue(). A worker that finds it empty leaves a new
                // Thread while it still holds the lock, so a request queued as it ends starts it.
                synchronized (owner.queue) {
                    if (owner.queue.size() == 0) {
                        owner.workerThread = new Thread(this);
                        break;
                    }
                    request = owner.queue.remove(0);
                }
                if (request != null) {
                    // Both tests are kept, so a cache whose contains and get disagree still leads
                    // to reading the icon again.
                    if (owner.cache.contains(request.iconIndex) && owner.cache.get(request.iconIndex) != null) {
                        // Drawable can be retrieved from cache
                        owner.handler.post(new DrawableRedelivery(this, request));
                    } else {
                        int iconIndex = request.iconIndex;
                        Context context = null;
                        if (this.owner.contextRef != null) {
                            context = this.owner.contextRef.get();
                        }
                        TypedArray array = null;

                        if (this.owner.typedArrayRef != null) {
                            array = this.owner.typedArrayRef.get();
                        }
                        // If the weak array has been collected or recycled, it is obtained again
                        // from the current resources.
                        if (array == null && context != null) {
                            this.owner.reloadIcons(context.getResources());
                            if (this.owner.typedArrayRef != null) {
                                array = this.owner.typedArrayRef.get();
                            }
                        }
                        // Without a Context or an array, the request is dropped and no callback is
                        // made.
                        if (context != null && array != null && request != null) {
                            // Indexes below 0 or from 16777215 up are rejected, and so are indexes
                            // past the array's end. With 12 icons, index 12 is skipped.
                            if (iconIndex >= 0 && iconIndex < 16777215) {
                                if (iconIndex < array.length()) {
                                    try {
                                        // A NotFoundException here is caught and ignored, and the
                                        // target is never called.
                                        final Drawable d = array.getDrawable(iconIndex);
                                        if (d != null) {
                                            owner.cache.put(iconIndex, d);
                                            owner.handler.post(new DrawableDelivery(this, request, d));
                                        }
                                    } catch (Resources.NotFoundException nfe) {
                                        // Ignore..
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
