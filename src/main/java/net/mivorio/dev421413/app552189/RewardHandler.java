package net.mivorio.dev421413.app552189;

/**
 * Stand-in for the rewarded ad network: ad services are not rebuilt here, so it shows no ads and
 * keeps every SwipeBehavior default.
 */
final class RewardHandler extends SwipeBehavior {
}
