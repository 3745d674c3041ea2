/*
 * Holds fixed ad settings: the SDK app id, the ad source tag, and an enum giving each ad placement
 * a tag and a code id, which getCodeIdFor returns.
 */
package app.ui

/**
 * The app's ad settings: the ad SDK's app id, the network the ads come from, and the code id of each ad slot.
 */
object AdConfig {
    const val APP_ID = "5417265"

    @JvmField
    val adSource = "csj"

    enum class AdEnvironment(val tag: String, val codeId: String) {
        /** Full-screen video on a first run or in the first day after install. */
        PRIMARY("full_screen_primary", "103568201"),
        /** Full-screen video once the app has been opened before, or a day after install. */
        SECONDARY("full_screen_secondary", "103568202"),
        /** Express feed ads of the home and result screens. */
        NATIVE_FEED("native_feed", "103568203");
    }

    fun getCodeIdFor(environment: AdEnvironment): String = environment.codeId
}
