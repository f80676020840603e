package net.mivorio.dev421413.app552189;

/**
 * Whatever a SwipeBehavior belongs to.
 */
interface BehaviorOwner {
}
