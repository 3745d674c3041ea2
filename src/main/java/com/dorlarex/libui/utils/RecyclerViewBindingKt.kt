/*
 * Sets a RecyclerView's adapter to a GenericAdapter built from an item-binding callback and the
 * binding class.
 */
package com.dorlarex.libui.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    noinline bindingBlock: (VB, T) -> Unit
) {
    // Reified VB supplies its KClass here, so callers name only the type arguments.
    adapter = GenericAdapter(bindingBlock, VB::class)
}
