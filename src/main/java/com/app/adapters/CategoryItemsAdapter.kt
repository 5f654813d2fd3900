/*
 * List adapter for categories that inflates one row binding per view holder and gives every holder
 * the same click callback. CategoryItemDiffCallback decides which rows change when a new list is
 * submitted.
 */
package com.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.data_models.Category
import com.app.databinding.ItemCategoryBinding

class CategoryItemsAdapter(
    private val onItemClick: (category: Category) -> Unit
) : ListAdapter<Category, CategoryItemViewHolder>(CategoryItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val binding =
            ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category, position)
    }
}
