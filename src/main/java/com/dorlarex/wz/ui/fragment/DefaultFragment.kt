package com.dorlarex.wz.ui.fragment

import androidx.fragment.app.Fragment

/** An empty page for a position or label that has no screen. */
class DefaultFragment : Fragment()
