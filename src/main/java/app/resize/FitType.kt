/*
 * Three fit modes a resize picks from; their declaration order sets each constant's ordinal, 0 to
 * 2.
 */
package app.resize

/**
 * How a decoded bitmap is fitted to the target size: both sides exactly, or one side exactly with
 * the other scaled in proportion.
 */
enum class FitType {
    FIT_EXACT,
    FIT_TO_WIDTH,
    FIT_TO_HEIGHT
}
