/*
 * Base fragment that inflates a subclass-supplied view binding in onCreateView and calls the
 * subclass's init hook before returning the root. It keeps the host activity between onAttach and
 * onDetach. On detach it quietly closes every collected event subscription and empties the list.
 * binding is lateinit, so subclasses may read it only from init onward.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.subscription.EventSubscription
import com.blankj.utilcode.util.CloseUtils
import app.util2.StatusBarUtils

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    var mActivity: Activity? = null

    var mSubList: MutableList<EventSubscription> = mutableListOf()

    private fun releaseSub(){
        mSubList.forEach {
            CloseUtils.closeIOQuietly(it)
        }
        mSubList.clear()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getBinding(inflater, container)
        init()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
        releaseSub()
    }

    // Shifts the view down by the status bar height
    fun setTitleBarMarginTop(titleBarView: View) {
        val params = titleBarView.layoutParams as ViewGroup.MarginLayoutParams
        val topMargin = params.topMargin
        // Adds the status bar height to the existing margin: a 10px margin with a 24px bar becomes
        // 34px, and each further call on the same view adds the height again.
        params.topMargin = StatusBarUtils.getStatusBarHeight(requireActivity()) + topMargin
    }

    abstract fun init()

    abstract fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

}
