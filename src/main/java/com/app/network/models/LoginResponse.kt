/*
 * Moshi model of a login reply carrying a success flag, message text and premium status.
 */
package com.app.network.models

import com.squareup.moshi.Json

data class LoginResponse(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "message")
    val message: String,
    @Json(name = "premium")
    val premium: Boolean,
)
