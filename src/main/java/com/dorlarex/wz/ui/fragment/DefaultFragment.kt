package com.dorlarex.wz.ui.fragment

import androidx.fragment.app.Fragment

/**
 * The empty fragment shown where no page is configured.
 */
class DefaultFragment : Fragment()
