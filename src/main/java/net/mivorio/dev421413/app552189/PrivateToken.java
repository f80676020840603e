/*
 * Final class whose package-private constructor limits creation to this package.
 */
package net.mivorio.dev421413.app552189;

public final class PrivateToken {
    PrivateToken() {
    }
}
