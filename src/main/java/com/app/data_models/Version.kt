/*
 * Holds one named video version with up to two optional servers.
 */
package com.app.data_models

import com.squareup.moshi.Json

/**
 * Each server is a name and zoro id pair, and every server field may be null.
 */
data class Version(
    @Json(name = "name")
    val name: String,

    @Json(name = "server1_name")
    val server1Name: String?,

    @Json(name = "server1_zoro_id")
    val server1ZoroId: Long?,

    @Json(name = "server2_name")
    val server2Name: String?,

    @Json(name = "server2_zoro_id")
    val server2ZoroId: Long?
)
