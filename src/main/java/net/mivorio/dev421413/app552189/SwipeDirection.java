/*
 * Vertical swipe directions, plus NONE for no direction.
 */
package net.mivorio.dev421413.app552189;

public enum SwipeDirection {
    NONE,
    DOWN,
    UP
}
