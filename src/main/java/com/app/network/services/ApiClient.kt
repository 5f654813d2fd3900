/*
 * Builds the one ApiService used for the app's main backend. A Moshi instance decodes polymorphic
 * Media and FeedItem payloads by their "type" field. An OkHttp client gives every request a
 * version-based User-Agent, plus a Stetho network interceptor when that class is present, and both
 * feed the Retrofit builder. All of this is created on first access to the object, which reads a
 * string resource through MyApplication.appContext, so that context must already be set.
 */
package com.app.network.services

import com.app.BuildConfig
import com.app.MyApplication
import com.app.R
import com.app.data_models.FeedItem
import com.app.data_models.Media
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.InvocationTargetException

object ApiClient {

    private val BASE_URL = MyApplication.appContext.getString(R.string.main_api)

    /**
     * Moshi asks factories in the order they were added, so the two polymorphic factories handle
     * Media and FeedItem before the reflective Kotlin factory does. A "type" value with no
     * registered subtype, for example "episode", makes decoding throw, because no default is set.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(Media::class.java, "type")
                .withSubtype(Media.Movie::class.java, "movie")
                .withSubtype(Media.Tv::class.java, "serie")
        )
        .add(
            PolymorphicJsonAdapterFactory.of(FeedItem::class.java, "type")
                .withSubtype(FeedItem.Header::class.java, "header")
                .withSubtype(FeedItem.HorizontalList::class.java, "horizontal_list")
                .withSubtype(FeedItem.AdSpace::class.java, "ad_space")
        )
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * This is a getter, not a stored value, so each read builds a new client. In the code shown it
     * is read once, through retrofit, when API is initialised.
     */
    private val client: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            val headerInterceptor =
                Interceptor { chain ->
                    val original = chain.request()
                    val requestBuilder = original.newBuilder()
                        .addHeader("User-Agent", "app_version_${BuildConfig.VERSION_CODE}")
                    val request = requestBuilder.build()
                    chain.proceed(request)
                }
            builder.addInterceptor(headerInterceptor)
            // Stetho is loaded reflectively so the interceptor is only attached when it is on the classpath.
            try {
                val stethoInterceptor = Class.forName("com.facebook.stetho.okhttp3.StethoInterceptor")
                    .getConstructor().newInstance()
                // It is registered as a network interceptor, so it sees the request as it is
                // actually sent, including the User-Agent added above.
                builder.addNetworkInterceptor(stethoInterceptor as Interceptor)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            return builder.build()
        }

    private val retrofit: ApiService
        get() {
            return Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(ApiService::class.java)
        }

    val API = retrofit
}
