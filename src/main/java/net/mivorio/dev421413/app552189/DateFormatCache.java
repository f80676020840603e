/*
 * Gives each thread its own map from pattern to SimpleDateFormat, since SimpleDateFormat must not
 * be shared between threads without locking. The map sits behind a SoftReference, so the collector
 * may drop it under memory pressure, and it is rebuilt on the next call. Every format created here
 * is set to UTC.
 */
package net.mivorio.dev421413.app552189;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class DateFormatCache {
    private static final ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>> formatters = new DateFormatThreadLocal();

    public static SimpleDateFormat getCachedFormat(final String format, final boolean localized) {
        Map<String, SimpleDateFormat> map = formatters.get().get();
        // A cleared soft reference yields null; a new map is then made and stored for this thread.
        if (map == null) {
            map = new HashMap<String, SimpleDateFormat>();
            formatters.set(new SoftReference<Map<String, SimpleDateFormat>>(map));
        }

        // The key is the pattern alone, so the localized flag only matters the first time a
        // pattern is requested on this thread.
        SimpleDateFormat result = map.get(format);
        if (result == null) {
            if (localized) {
                result = new SimpleDateFormat(format, Locale.getDefault());
            }
            else {
                result = new SimpleDateFormat(format, Locale.US);
            }

            result.setTimeZone(TimeZone.getTimeZone("UTC"));
            map.put(format, result);
        }

        return result;
    }
}
