package net.mivorio.dev421413.app552189;

/**
 * Stand-in for the banner ad network: ad services are not rebuilt here, so it shows no ads and
 * keeps every SwipeBehavior default.
 */
final class BannerHandler extends SwipeBehavior {
}
