/*
 * Shows the category list. On each view creation the fragment attaches an adapter it holds and
 * starts a coroutine that fetches all categories; a tap on a category opens the category screen.
 */
package com.app.screens

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.app.adapters.CategoryItemsAdapter
import com.app.data_models.Category
import com.app.databinding.FragmentListBinding
import com.app.network.services.ApiClient
import kotlinx.coroutines.launch

class CategoriesFragment : BottomNavFragment() {
    private lateinit var binding: FragmentListBinding
    /**
     * The adapter is created with the fragment, so it outlives a destroyed and rebuilt view;
     * handleCategoryClick is passed as a reference and runs for each tapped row.
     */
    private val categoriesAdapter = CategoryItemsAdapter(::handleCategoryClick)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.adapter = categoriesAdapter
        lifecycleScope.launch {
            try {
                categoriesAdapter.submitList(ApiClient.API.fetchCategories().categories)
            } catch (e: Exception) {
                Log.e("fetchCategories", e.message.toString())
            }
        }
    }

    override fun toTop() {
        binding.list.scrollToPosition(0)
    }

    private fun handleCategoryClick(category: Category) {
        val intent = Intent(requireContext(), CategoryActivity::class.java)
        // Extras keyed "cat_id" and "title" carry the category's id and name to the started
        // screen.
        intent.putExtra("cat_id", category.id)
        intent.putExtra("title", category.name)
        startActivity(intent)
    }
}
