/*
 * Lists four states: DEFAULT and UNDEFINED alongside the FOREGROUND and BACKGROUND answers.
 */
package app.report

/** Whether the activity of an exposure job is in front. */
enum class ForegroundState {
    DEFAULT,
    UNDEFINED,
    FOREGROUND,
    BACKGROUND
}
