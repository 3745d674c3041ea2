package app.ui

/**
 * The install record (the first-install time) and whether the app runs in audit mode, in which it shows the casting
 * tabs and no ads.
 */
object AppInstallRecord {
    @JvmField
    var installInfo: InstallInfo? = null

    var isAuditMode: Boolean = false

    class InstallInfo(val firstTime: String)
}
