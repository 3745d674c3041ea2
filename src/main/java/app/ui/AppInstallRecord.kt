/*
 * Keeps the install info set at run time and decides audit mode from a true or false setting.
 */
package app.ui

import java.util.Properties

/**
 * The install record (the first-install time) and whether the app runs in audit mode, in which it shows the casting
 * tabs and no ads: the setting app.audit.mode (audit.properties beside this class, or a system property of that name).
 */
object AppInstallRecord {
    const val AUDIT_SETTING = "app.audit.mode"

    @JvmField
    var installInfo: InstallInfo? = null

    /**
     * Read once when the object loads, and a missing resource or key gives "false".
     */
    private val auditSetting = AppInstallRecord::class.java.getResourceAsStream("/app/ui/audit.properties")
        ?.use { Properties().apply { load(it) } }?.getProperty(AUDIT_SETTING) ?: "false"

    /**
     * Read on every access, so a system property set later overrides the resource value. Anything
     * but "true", in any case, counts as false.
     */
    val isAuditMode: Boolean
        get() = System.getProperty(AUDIT_SETTING, auditSetting).toBoolean()

    class InstallInfo(val firstTime: String)
}
