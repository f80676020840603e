/*
 * Holds one shared PrivateToken, created when the class is first initialized.
 */
package net.mivorio.dev421413.app552189;

final class TokenHolder {
    public static final PrivateToken INSTANCE = new PrivateToken();
}
