/*
 * Base fragment that inflates a subclass-supplied view binding in onCreateView, runs init in
 * onViewCreated and drops the binding in onDestroyView. The binding is therefore non-null only
 * while the view exists, and init can rely on it.
 */
package com.dorlarex.libui.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class AppBaseFragment<VB: ViewBinding>: Fragment() {

    var binding: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateViewBinding(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Lets callbacks that may outlive the view check this before touching binding.
     */
    fun isBindingNotNull() = binding != null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    abstract fun init()

    abstract fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB
}
