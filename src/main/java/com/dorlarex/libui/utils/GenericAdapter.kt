/*
 * A RecyclerView ListAdapter for any item type and ViewBinding class. Each row's binding is
 * created by reflection on viewBindingClass, and the rows are filled by the caller's bindingBlock.
 */
package com.dorlarex.libui.utils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import java.lang.reflect.Method

import kotlin.reflect.KClass

class GenericAdapter<T, VB : ViewBinding>(
    private val bindingBlock: (VB, T) -> Unit,
    private val viewBindingClass: KClass<VB>
) : ListAdapter<T, GenericAdapter.ViewHolder<T, VB>>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        // Returning false means every item matched by equality is still rebound whenever a new
        // list is submitted.
        return false
    }
}) {

    override fun onBindViewHolder(holder: ViewHolder<T, VB>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T, VB> {
        // Looks up a public static method taking (LayoutInflater, ViewGroup, Boolean); getMethod
        // throws NoSuchMethodException if the binding class has none.
        val inflater: Method =
            viewBindingClass.java.getMethod(
                r3.a_2.a("", ""),
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        // The null receiver fits a static method, and false leaves attaching the row to
        // RecyclerView.
        val binding = inflater.invoke(null, LayoutInflater.from(parent.context), parent, false)
        // This cast is unchecked, so a wrong return type fails only when the binding is used.
        return ViewHolder<T, VB>(binding as VB, bindingBlock)
    }

    class ViewHolder<T, VB : ViewBinding>(
        private val binding: VB,
        private val bindingBlock: (VB, T) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T) {
            bindingBlock(binding, item)
        }
    }
}
