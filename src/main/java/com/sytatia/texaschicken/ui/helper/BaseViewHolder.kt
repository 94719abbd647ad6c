package com.sytatia.texaschicken.ui.helper

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that keeps its item's binding; the adapters read the views through binding.
 */
open class BaseViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
