/*
 * Holds a per-component on/off flag, and components never seen count as disabled.
 */
package app.report

import app.api.AppComponents

object FeatureFlags {
    @JvmField
    val flags: MutableMap<AppComponents, Boolean> = LinkedHashMap()

    @JvmStatic
    fun isEnabled(component: AppComponents): Boolean = flags[component] ?: false

    /**
     * The first call stores true and returns Unit; later calls return the stored Boolean.
     */
    @JvmStatic
    fun enableOnce(component: AppComponents): Any {
        val enabled = flags[component]
        if (enabled == null) {
            flags[component] = true
            return Unit
        }
        return enabled
    }
}
