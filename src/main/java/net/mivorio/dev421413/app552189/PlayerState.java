/*
 * The four states of a media player: stopped, preparing, playing and paused.
 */
package net.mivorio.dev421413.app552189;

enum PlayerState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
