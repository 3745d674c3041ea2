/*
 * Builds the tab shell: it sets the layout, makes a FragmentSwitcher over the support fragment
 * manager, and binds the tabs to the R.id.tabs view. The checked-change listener maps each radio
 * button to a switcher position, and checking a button afterwards triggers it, which is how the
 * first page appears.
 */
package com.dorlarex.libui.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorlarex.libui.R
import com.dorlarex.libui.utils.FragmentSwitcher
import com.dorlarex.touping.databinding.LibRadioGroupWifiBinding

/**
 * The main shell: the bottom tabs switch the pages in content_frame through [FragmentSwitcher];
 * a pinned page, where one is set, is shown under its own tab.
 */
class AuditMainActivity : AppCompatActivity() {

    lateinit var fragmentSwitcher: FragmentSwitcher
    lateinit var tabs: LibRadioGroupWifiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit_main)
        fragmentSwitcher = FragmentSwitcher(supportFragmentManager)
        tabs = LibRadioGroupWifiBinding.bind(findViewById<View>(R.id.tabs)!!)
        // The listener must be in place before any button is checked below, or the first page
        // would never be shown.
        tabs.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                tabs.rbConnect.id -> fragmentSwitcher.showTab(FragmentSwitcher.POSITION_TAB_0)
                tabs.rbAssistant.id -> fragmentSwitcher.showTab(FragmentSwitcher.POSITION_TAB_1)
                tabs.rbTool.id -> fragmentSwitcher.showTab(FragmentSwitcher.POSITION_TAB_2)
                tabs.rbMy.id -> fragmentSwitcher.showTab(FragmentSwitcher.POSITION_TAB_3)
                tabs.rbNotAudit.id -> fragmentSwitcher.showTab(FragmentSwitcher.POSITION_PINNED)
            }
        }
        if (FragmentSwitcher.pinnedFragment != null) {
            tabs.rbNotAudit.isChecked = true
        } else {
            // Hidden so that the pinned position cannot be chosen when nothing is pinned.
            tabs.rbNotAudit.visibility = View.GONE
            tabs.rbConnect.isChecked = true
        }
    }
}
