/*
 * Moshi model that holds the list read from the JSON "categories" key.
 */
package com.app.network.models

import com.app.data_models.Category
import com.squareup.moshi.Json

data class CategoriesResponse(
    @Json(name = "categories")
    val categories: List<Category>
)
