/*
 * Sets up the account menu screen. Each row gets a click listener that opens another screen:
 * either a plain activity or the shared web view, given a URL and the row's own label as its
 * title. The fragment is registered under an ARouter path, so it can be created by route name.
 */
package com.dorlarex.touping.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.ui.activity.CancelAccountActivity
import com.dorlarex.libui.ui.activity.LibAboutUsActivity
import com.dorlarex.libui.ui.activity.LibHelpAndFeedbackActivity
import com.dorlarex.libui.ui.activity.LibWebViewActivity
import com.dorlarex.touping.R
import com.dorlarex.touping.databinding.FragmentHomeMyAuditBinding
import app.ui.WebUrls

// "我的"界面
@Route(path = "/liuliang/fragment/myfragment")
class MyFragment : AppBaseFragment<FragmentHomeMyAuditBinding>() {
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeMyAuditBinding {
        return FragmentHomeMyAuditBinding.inflate(inflater)
    }

    override fun init() {
        // If binding is null, the block is skipped and no row gets a listener.
        binding?.run {
            aboutUsLayout.setOnClickListener {
                startActivity(Intent(requireContext(), LibAboutUsActivity::class.java))
            }
            helpAndFeedbackLayout.setOnClickListener {
                startActivity(Intent(requireContext(), LibHelpAndFeedbackActivity::class.java))
            }
            privacyPolicyLayout.setOnClickListener {
                // The web view title is read from the row's text when the row is clicked, so it
                // always matches what the row shows.
                LibWebViewActivity.start(requireContext(), WebUrls.INSTANCE.privacyPolicyUrl, privacyPolicyLayout.text.toString())
            }
            userServiceAgreementLayout.setOnClickListener {
                LibWebViewActivity.start(requireContext(), WebUrls.INSTANCE.userServiceAgreementUrl, userServiceAgreementLayout.text.toString())
            }
            goIcp.setOnClickListener {
                // This URL comes from a string resource of the com.zenberia.rmon module, not from
                // WebUrls.
                LibWebViewActivity.start(requireContext(), getString(com.zenberia.rmon.R.string.icp_url), goIcp.text.toString())
            }
            // Looked up by id rather than through a binding field. The !! throws if the inflated
            // layout has no cancel_account view.
            root.findViewById<View>(R.id.cancel_account)!!.setOnClickListener {
                startActivity(Intent(requireContext(), CancelAccountActivity::class.java))
            }
        }
    }
}
