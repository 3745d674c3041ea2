/*
 * Switches one container, R.id.content_frame, among six lazily built tab fragments and one shared
 * pinned fragment. Each showTab call opens a single transaction, hides every known fragment
 * through hideAll, builds and adds the requested tab on first use, shows it, then commits. Built
 * tabs stay cached in the tabFragment fields and are reused on later calls. pinnedFragment lives
 * in the companion object and must be set elsewhere before POSITION_PINNED shows anything. After
 * the commit, the chosen fragment gets userVisibleHint true and every other added fragment in the
 * manager gets false.
 */
package com.dorlarex.libui.utils

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.dorlarex.libui.R
import com.dorlarex.libui.ui.fragment.WebViewFragment
import com.dorlarex.wz.ui.fragment.DefaultFragment

class FragmentSwitcher(private val fragmentManager: FragmentManager) {

    /**
     * Each slot stays null until showTab first builds that tab, then holds the same instance for
     * reuse.
     */
    var tabFragment0: Fragment? = null
    var tabFragment1: Fragment? = null
    var tabFragment2: Fragment? = null
    var tabFragment3: Fragment? = null
    var tabFragment4: Fragment? = null
    var tabFragment5: Fragment? = null

    /**
     * Hides are only queued on the caller's transaction and apply when it commits, but
     * userVisibleHint is cleared at once; the caller owns ft and must commit it.
     */
    fun hideAll(ft: FragmentTransaction) {
        tabFragment0?.let { ft.hide(it); it.userVisibleHint = false }
        tabFragment1?.let { ft.hide(it); it.userVisibleHint = false }
        tabFragment2?.let { ft.hide(it); it.userVisibleHint = false }
        tabFragment3?.let { ft.hide(it); it.userVisibleHint = false }
        tabFragment4?.let { ft.hide(it); it.userVisibleHint = false }
        tabFragment5?.let { ft.hide(it); it.userVisibleHint = false }
        pinnedFragment?.let { ft.hide(it); it.userVisibleHint = false }
    }

    fun showTab(position: Int) {
        val ft = fragmentManager.beginTransaction()
        hideAll(ft)

        var fragment: Fragment? = null

        // A position outside -1..5 matches no branch, so everything is hidden, fragment stays null
        // and the loop below marks every added fragment invisible.
        when (position) {
            POSITION_PINNED -> {
                pinnedFragment?.let {
                    // The contains check keeps the same pinned instance from being added to the
                    // manager a second time.
                    if (!fragmentManager.fragments.contains(it)) {
                        ft.add(R.id.content_frame, it)
                    }
                    ft.show(it)
                }
                fragment = pinnedFragment
            }

            POSITION_TAB_0 -> {
                // The tab is chosen by finding AppConfig.defaultLabel among the tertiary label
                // keys; for example, a label that is not a key gives DefaultFragment, and an
                // unsupported one gives a WebViewFragment with no arguments.
                if (tabFragment0 == null) {
                    val tertiaryLabels = LinkBundles.getTertiaryLabels()
                    val defaultLabel = AppConfig.defaultLabel
                    val foundLabel = tertiaryLabels.keys.find { defaultLabel == it }
                    tabFragment0 = when {
                        foundLabel == null -> DefaultFragment()
                        LinkBundles.isUnsupported(foundLabel) -> WebViewFragment()
                        else -> {
                            val path = tertiaryLabels.getValue(foundLabel)
                            // The routed path must resolve to a Fragment, or the cast throws.
                            ARouter.getInstance().build(path).navigation() as Fragment
                        }
                    }
                    Log.d(r3.a_2.a("", ""), r3.a_2.a("", "") + tabFragment0!!.javaClass.simpleName)
                    // Only a freshly built fragment is added; a cached one is already in the
                    // container.
                    ft.add(R.id.content_frame, tabFragment0!!)
                }
                // Showing here overrides the hide that hideAll queued for this fragment in the
                // same transaction.
                ft.show(tabFragment0!!)
                fragment = tabFragment0
            }

            POSITION_TAB_1 -> {
                if (tabFragment1 == null) {
                    val routes = LinkBundles.getPrimaryLabels()
                    val defaultLabel = AppConfig.defaultLabel
                    val foundLabel = routes.keys.find { defaultLabel == it }
                    tabFragment1 = when {
                        foundLabel == null -> DefaultFragment()
                        // Unlike tab 0, an empty route string selects the web view; arguments are
                        // set only when buildBundle returns non-null.
                        routes.getValue(foundLabel).isEmpty() -> WebViewFragment().apply {
                            LinkBundles.buildBundle(foundLabel)?.let { arguments = it }
                        }
                        else -> ARouter.getInstance().build(routes.getValue(foundLabel)).navigation() as Fragment
                    }
                    Log.d(r3.a_2.a("", ""), r3.a_2.a("", "") + tabFragment1!!.javaClass.simpleName)
                    ft.add(R.id.content_frame, tabFragment1!!)
                }
                ft.show(tabFragment1!!)
                fragment = tabFragment1
            }

            POSITION_TAB_2 -> {
                if (tabFragment2 == null) {
                    // Tab 2 skips the label lookup and always routes to one fixed path.
                    tabFragment2 = ARouter.getInstance().build(r3.a_2.a("", "")).navigation() as Fragment
                    ft.add(R.id.content_frame, tabFragment2!!)
                }
                ft.show(tabFragment2!!)
                fragment = tabFragment2
            }

            POSITION_TAB_3 -> {
                if (tabFragment3 == null) {
                    val secondaryLabels = LinkBundles.getSecondaryLabels()
                    val defaultLabel = AppConfig.defaultLabel
                    val foundLabel = secondaryLabels.keys.find { defaultLabel == it }
                    tabFragment3 = when {
                        foundLabel == null -> DefaultFragment()
                        // Same pattern as tab 1, but arguments come from buildNullBundleFor.
                        secondaryLabels.getValue(foundLabel).isEmpty() -> WebViewFragment().apply {
                            LinkBundles.buildNullBundleFor(foundLabel)?.let { arguments = it }
                        }
                        else -> {
                            val path = secondaryLabels.getValue(foundLabel)
                            ARouter.getInstance().build(path).navigation() as Fragment
                        }
                    }
                    Log.d(r3.a_2.a("", ""), r3.a_2.a("", "") + tabFragment3!!.javaClass.simpleName)
                    ft.add(R.id.content_frame, tabFragment3!!)
                }
                ft.show(tabFragment3!!)
                fragment = tabFragment3
            }

            POSITION_TAB_4 -> {
                if (tabFragment4 == null) {
                    val allLabels = LinkBundles.getAllLabels()
                    val defaultLabel = AppConfig.defaultLabel
                    val foundLabel = allLabels.keys.find { defaultLabel == it }
                    tabFragment4 = when {
                        foundLabel == null -> DefaultFragment()
                        // Tabs 4 and 5 both take arguments from buildDetailBundle and differ only
                        // in which label map they search.
                        allLabels.getValue(foundLabel).isEmpty() -> WebViewFragment().apply {
                            LinkBundles.buildDetailBundle(foundLabel)?.let { arguments = it }
                        }
                        else -> ARouter.getInstance().build(allLabels.getValue(foundLabel)).navigation() as Fragment
                    }
                    Log.d(r3.a_2.a("", ""), r3.a_2.a("", "") + tabFragment4!!.javaClass.simpleName)
                    ft.add(R.id.content_frame, tabFragment4!!)
                }
                ft.show(tabFragment4!!)
                fragment = tabFragment4
            }

            POSITION_TAB_5 -> {
                if (tabFragment5 == null) {
                    val quaternaryLabels = LinkBundles.getQuaternaryLabels()
                    val defaultLabel = AppConfig.defaultLabel
                    val foundLabel = quaternaryLabels.keys.find { defaultLabel == it }
                    tabFragment5 = when {
                        foundLabel == null -> DefaultFragment()
                        quaternaryLabels.getValue(foundLabel).isEmpty() -> WebViewFragment().apply {
                            LinkBundles.buildDetailBundle(foundLabel)?.let { arguments = it }
                        }
                        else -> ARouter.getInstance().build(quaternaryLabels.getValue(foundLabel)).navigation() as Fragment
                    }
                    Log.d(r3.a_2.a("", ""), r3.a_2.a("", "") + tabFragment5!!.javaClass.simpleName)
                    ft.add(R.id.content_frame, tabFragment5!!)
                }
                ft.show(tabFragment5!!)
                fragment = tabFragment5
            }
        }

        // commitAllowingStateLoss lets the switch go through even after the host's state has been
        // saved, at the cost that it may be lost on restore; the transaction runs later, not on
        // this line.
        ft.commitAllowingStateLoss()

        // 先设置当前 fragment 可见
        if (fragment != null && fragment!!.isAdded) {
            // The hint is raised only if the manager already reports the fragment as added.
            fragment!!.userVisibleHint = true
        }

        // 再让其他所有 fragment 不可见
        for (f in fragmentManager.fragments) {
            // Comparison is by reference, so fragments the manager holds but this switcher never
            // built are also marked invisible.
            if (f != fragment && f.isAdded) {
                f.userVisibleHint = false
            }
        }

    }

    companion object {
        /**
         * -1 selects the pinned fragment instead of a tab slot.
         */
        const val POSITION_PINNED  = -1
        @JvmStatic
        var pinnedFragment: Fragment? = null
        /**
         * Positions 0 to 5 map one to one onto tabFragment0 to tabFragment5.
         */
        const val POSITION_TAB_0   = 0
        const val POSITION_TAB_1   = 1
        const val POSITION_TAB_2   = 2
        const val POSITION_TAB_3   = 3
        const val POSITION_TAB_4   = 4
        const val POSITION_TAB_5   = 5
    }
}
