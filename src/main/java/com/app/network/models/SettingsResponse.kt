/*
 * Moshi model for app settings: a latest version number, demo flag and URL, an API string, and two
 * groups of title, message, action text and link, each beside a boolean.
 */
package com.app.network.models

import com.squareup.moshi.Json

/**
 * Every property is non-null with no default, so Moshi's Kotlin adapters reject a payload missing
 * any key.
 */
data class SettingsResponse(
    @Json(name = "latest_version")
    val latest_version: Int,

    @Json(name = "is_demo")
    val is_demo: Boolean,

    @Json(name = "demo_url")
    val demoUrl: String,

    @Json(name = "zoro_api")
    val zoroApi: String,

    @Json(name = "secure")
    val secure: Boolean,

    @Json(name = "secure_title")
    val secure_title: String,

    @Json(name = "secure_message")
    val secure_message: String,

    @Json(name = "secure_action_text")
    val secure_action_text: String,

    @Json(name = "secure_action_link")
    val secure_action_link: String,

    @Json(name = "dialog_force")
    val dialog_force: Boolean,

    @Json(name = "dialog_title")
    val dialog_title: String,

    @Json(name = "dialog_message")
    val dialog_message: String,

    @Json(name = "dialog_action_text")
    val dialog_action_text: String,

    @Json(name = "dialog_action_link")
    val dialog_action_link: String
)
