/*
 * Declares a final class with no fields or methods.
 */
package net.mivorio.dev421413.app552189;

public final class EmptyHolder {
}
