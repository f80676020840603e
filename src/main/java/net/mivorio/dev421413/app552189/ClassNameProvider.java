/*
 * Declares a source of class names, supplied as an array and looked up through an Android Context.
 */
package net.mivorio.dev421413.app552189;

import android.content.Context;

public interface ClassNameProvider {
    String[] getClassNamesArray(Context ctx);
}
