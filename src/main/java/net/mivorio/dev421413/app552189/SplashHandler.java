package net.mivorio.dev421413.app552189;

/**
 * Stand-in for the splash ad network: ad services are not rebuilt here, so it shows no ads and
 * keeps every SwipeBehavior default.
 */
final class SplashHandler extends SwipeBehavior {
}
