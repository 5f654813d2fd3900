/*
 * A category's id and name, read by Moshi under those JSON keys.
 */
package com.app.data_models

import com.squareup.moshi.Json

data class Category(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
)
