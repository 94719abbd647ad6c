/*
 * Provides Hilt singletons for two Retrofit services that share the same base URL, Gson conversion
 * and RxJava3 call adapter. Each provider builds its own OkHttpClient, whose interceptors run in
 * the order they are added. The token interceptor first adds the headers. The logging interceptor
 * then executes that request and logs both sides. Because the logging step reads the whole
 * response body, it hands on a rebuilt response so callers can still read it.
 */
package com.sytatia.texaschicken.data.di

import android.app.ActivityManager
import android.content.Context

import com.sytatia.texaschicken.data.services.ApiService
import com.sytatia.texaschicken.data.services.PaymentService
import com.sytatia.texaschicken.utils.AndroidApplication
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.EncryptionHelper

import dagger.Module
import dagger.Provides

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

import okio.Buffer

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
object RetrofitModule {

    /**
     * Declared as a var, but it is read only when a provider first builds its Retrofit instance.
     */
    var REST_API_URL =
        "https://api.backend.example/"

    /**
     * [apiService] provides retrofit
     */
    @Provides
    @Singleton
    fun apiService(): ApiService {
        return Retrofit.Builder()
            .baseUrl(REST_API_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(provideOkHttpClient()).build().create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun paymentService(): PaymentService {
        return Retrofit.Builder()
            .baseUrl(REST_API_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(provideOkHttpClient()).build().create(PaymentService::class.java)
    }

    /**
     * OkkHttp client
     */
    private fun provideOkHttpClient(): OkHttpClient {
        // Called once per provider, so the two services get separate clients and connection pools.
        return OkHttpClient.Builder()
            .addInterceptor(provideSentTokenInterceptor())
            .addInterceptor(provideLogInterceptor())
            .addInterceptor() { chain -> chain.proceed(chain.request()) }
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .callTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .build()
    }

    /**
     * A URL containing Retrieve gets the token header only when it lacks V6/Data, so a URL with
     * both sends AccessToken as an empty string. Any URL without Retrieve always gets the token.
     */
    private fun provideSentTokenInterceptor(): Interceptor = Interceptor { chain ->
        var HeaderBody = ""
        if (chain.request().url.toString().contains("Retrieve")) {
            if (!chain.request().url.toString().contains("V6/Data")) {

                // Line breaks are stripped from the encryptAES output because OkHttp rejects
                // header values that contain newline characters.
                HeaderBody = EncryptionHelper.encryptAES(
                    CommonUtil.getDataFromSharedPref(
                        "ACCESS_TOKEN"
                    )
                ).trim().lines()
                    .joinToString("")
            }

        } else {
            HeaderBody =
                EncryptionHelper.encryptAES(CommonUtil.getDataFromSharedPref("ACCESS_TOKEN")).trim().lines()
                    .joinToString("")

        }
        chain.proceed(
            chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("AccessToken", HeaderBody)
                .addHeader("RequestSource", "Android")
                .build()
        )
    }


    fun provideLogInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            // This request already carries the headers added by the token interceptor, which runs
            // earlier in the chain.
            val response = chain.proceed(request)
            // Handle 401 Unauthorized status code
            if (response.code == 401) {
                val activityManager =
                    AndroidApplication.appContext!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val runningTaskInfo = activityManager.getRunningTasks(1)
                val componentInfo = runningTaskInfo.firstOrNull()?.topActivity
                val activityName = componentInfo?.className.orEmpty()

                if (activityName.contains("MainActivity")) {
                }
            }
            val responseBody = response.body!!
            // string() consumes the body stream, which is why the response is rebuilt from rawJson
            // at the end. Returning the original response would hand callers an already-read body.
            val rawJson = responseBody.string()
            val requestBody =
                if (request.body != null) bodyToString(request) else request.body.toString()

            val msg = String.format(
                "Sending request %s \n\n with body %s \n\n with headers %s ",
                request.url,
                requestBody,
                request.headers.newBuilder().removeAll("AccessToken").build()
            )
            Timber.d(msg)

            val logMessage = String.format(
                "Got response HTTP %s %s \n\n with body %s \n\n with headers %s ",
                response.code,
                response.message,
                rawJson,
                response.headers
            )
            Timber.d(logMessage)
            response.newBuilder()
                .body(ResponseBody.create(responseBody.contentType(), rawJson))
                .build()
        }
    }

    private fun bodyToString(request: Request): String {
        return try {
            // The body is written into an in-memory Buffer and decoded as UTF-8. An IOException
            // yields a placeholder string instead of failing the call.
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body!!.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }

    }

}
