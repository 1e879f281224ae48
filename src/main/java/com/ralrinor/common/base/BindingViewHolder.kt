/*
 * Holds a binding and hands its root view to RecyclerView as the row's item view.
 */
package com.ralrinor.common.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
