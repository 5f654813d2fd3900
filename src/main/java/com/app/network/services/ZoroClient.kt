/*
 * Builds a second Retrofit service whose base URL comes from Preferences. It has its own plain
 * Moshi instance and an OkHttp client that adds fixed browser-style headers to every request. The
 * URL is read once, on first access to the object, so a later change to the preference takes
 * effect only in a new process.
 */
package com.app.network.services

import com.app.utility.Preferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ZoroClient {

    private val ZORO_BASE_URL = Preferences().zoroApi

    private val ZoroMoshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    private val zoroHttpClient: OkHttpClient
        get() {
            val zoroBuilder = OkHttpClient.Builder()
            val headerInterceptor =
                Interceptor { chain ->
                    val original = chain.request()
                    // addHeader appends instead of replacing, and the Referer is the same base URL
                    // the service is built on.
                    val requestBuilder = original.newBuilder()
                        .addHeader("Referer", ZORO_BASE_URL)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("X-Requested-With", "XMLHttpRequest")
                        .addHeader(
                            "User-Agent",
                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36"
                        )
                    val request = requestBuilder.build()
                    chain.proceed(request)
                }
            zoroBuilder.addInterceptor(headerInterceptor)
            return zoroBuilder.build()
        }

    private val zoroRetrofit: ZoroService
        get() {
            return Retrofit.Builder()
                .baseUrl(ZORO_BASE_URL)
                .client(zoroHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(ZoroMoshi))
                .build()
                .create(ZoroService::class.java)
        }

    val Zoro = zoroRetrofit
}
