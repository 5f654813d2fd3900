/*
 * Lets DiffUtil match Category rows by id and rebind a matched row only when its name differs,
 * since data-class equality compares both fields.
 */
package com.app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.app.data_models.Category

class CategoryItemDiffCallback : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
        return oldItem == newItem
    }
}
