/*
 * Background loop that drains the BitmapLoader queue one request at a time, from the front. A path
 * with a live cached bitmap is answered through BitmapDelivery. Otherwise the asset is decoded,
 * cached and sent through BitmapDrawableDelivery. Both reach the target through the loader's
 * Handler, not on this thread. The loop ends when the queue is empty.
 */
package net.mivorio.dev421413.app552189;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class BitmapLoadWorker implements Runnable {
    final BitmapLoader loader;

    BitmapLoadWorker(BitmapLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {

        // Holding this worker's lock means a new Thread started while an older one is finishing
        // waits until that one leaves, so two runs never drain the queue at once.
        synchronized (this) {
            while (true) {
                final BitmapRequest request;
                // The queue is shared with load. A worker that finds it empty leaves a new Thread
                // while it still holds the lock, so a request queued as it ends starts that Thread.
                synchronized (loader.queue) {
                    if (loader.queue.size() == 0) {
                        loader.workerThread = new Thread(this);
                        break;
                    }
                    request = loader.queue.remove(0);
                }
                if (request != null) {
                    // Both tests are needed because the cache can keep a key whose bitmap has been
                    // cleared. Such an entry is decoded again from the asset.
                    if (loader.cache.contains(request.path) && loader.cache.get(request.path) != null) {
                        // Bitmap can be retrieved from cache
                        loader.handler.post(new BitmapDelivery(this, request));
                    } else {
                        String path = request.path;
                        Context context = null;
                        if (this.loader.contextRef != null) {
                            context = this.loader.contextRef.get();
                        }

                        // If the Context has been collected, the request is dropped and its target
                        // is never called.
                        if (context != null) {
                            // Read the asset file and decode it into a bitmap and drawable
                            InputStream is = null;
                            Bitmap bmp = null;
                            BitmapDrawable bd = null;

                            // An IOException while opening or closing the asset ends this request
                            // with no callback, and the loop goes on to the next one.
                            try {
                                is = context.getResources().getAssets().open(path);
                                try {
                                    bmp = BitmapDecoder.decode(is);
                                    if (bmp != null) {
                                        this.loader.cache.put(path, bmp);
                                        bd = new BitmapDrawable(context.getResources(), bmp);
                                        this.loader.handler.post(new BitmapDrawableDelivery(this, request, bd));
                                    }
                                } finally {
                                    is.close();
                                }
                            } catch (IOException ioe) {
                            }

                        }
                    }
                } else {
                    break;
                }

            }
        }
    }
}
