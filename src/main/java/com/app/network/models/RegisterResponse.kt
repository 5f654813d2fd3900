/*
 * Moshi model for a registration reply carrying only a success flag.
 */
package com.app.network.models

import com.squareup.moshi.Json

data class RegisterResponse(
    @Json(name = "success")
    val success: Boolean
)
