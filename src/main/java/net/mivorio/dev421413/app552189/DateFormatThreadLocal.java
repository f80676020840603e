/*
 * Supplies each thread's first cache value: a soft reference to a new empty map, so
 * formatters.get() never returns null itself.
 */
package net.mivorio.dev421413.app552189;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

final class DateFormatThreadLocal extends ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>> {
    @Override
    protected final SoftReference<Map<String, SimpleDateFormat>> initialValue() {
        return new SoftReference<Map<String,SimpleDateFormat>>(new HashMap<String,SimpleDateFormat>());
    }
}
