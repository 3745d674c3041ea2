/*
 * A RecyclerView list adapter for any item type and any generated view binding. It builds each
 * row's binding by reflection from the binding class. On bind, it passes the binding, the item and
 * the row's adapter position to the caller's bindingBlock, which does all the view work.
 */
package com.dorlarex.libui.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

class IndexedGenericAdapter<T, VB : ViewBinding>(
    private val bindingBlock: (VB, T, Int) -> Unit,
    private val viewBindingClass: KClass<VB>
) : ListAdapter<T, IndexedGenericAdapter.ViewHolder<T, VB>>(object : DiffUtil.ItemCallback<T>() {
    /**
     * Items match only by equals. For a data class, a changed field therefore turns the entry into
     * a different item, giving a removal plus an insertion rather than an update.
     */
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
    /**
     * Contents are never reported equal, so every kept item counts as changed and is rebound after
     * each submitList.
     */
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = false
}) {

    class ViewHolder<T, VB : ViewBinding>(
        private val binding: VB,
        private val bindingBlock: (VB, T, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T) {
            bindingBlock(binding, item,adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T, VB> {
        val inflater = LayoutInflater.from(parent.context)
        // Static inflate(LayoutInflater, ViewGroup, boolean) factory of the binding class
        val method = viewBindingClass.java.getMethod(r3.a_2.a("", ""), LayoutInflater::class.java,
            ViewGroup::class.java, Boolean::class.java)
        // The receiver is null because the factory is static. Passing false leaves attaching the
        // row to RecyclerView.
        val binding = method.invoke(null, inflater, parent, false) as VB
        return ViewHolder(binding, bindingBlock)
    }

    override fun onBindViewHolder(holder: ViewHolder<T, VB>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
