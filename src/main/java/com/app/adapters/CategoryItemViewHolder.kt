/*
 * Holds one category row. It shows the category name and passes the whole Category to the
 * adapter's click callback when the row is tapped.
 */
package com.app.adapters

import androidx.recyclerview.widget.RecyclerView
import com.app.data_models.Category
import com.app.databinding.ItemCategoryBinding

class CategoryItemViewHolder(
    private val binding: ItemCategoryBinding,
    private val onItemClick: (category: Category) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(category: Category, position: Int) {
        binding.nameText.setText(category.name)
        binding.catItem.setOnClickListener {
            onItemClick(category)
        }
    }
}
