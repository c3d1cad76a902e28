package com.dormelor.sdk.library

import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.mvvm.library.httpCommon.BaseInitResponse
import retrofit2.HttpException

/**
 * The two steps every API call goes through: toSimpleSingle runs the request on the IO pool and
 * delivers on the main thread; exceptionTransformers turns an HTTP error that carries the API's
 * error envelope into that envelope, so callers read its code and message like any answer.
 */
object RxTransformers {

    @JvmStatic
    fun <T> toSimpleSingle(upstream: Single<T>): SingleSource<T> {
        return upstream.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> exceptionTransformers(upstream: Single<T>): Single<T> {
        return upstream.onErrorResumeNext { throwable: Throwable ->
            val envelope = errorEnvelope(throwable)
            @Suppress("UNCHECKED_CAST")
            if (envelope != null) Single.just(envelope as T) else Single.error(throwable)
        }
    }

    private fun errorEnvelope(throwable: Throwable): BaseInitResponse<*>? {
        if (throwable !is HttpException) return null
        return try {
            val body = throwable.response()?.errorBody()?.string() ?: return null
            Gson().fromJson(body, BaseInitResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }
}

fun <T> toSimpleSingle(upstream: Single<T>): SingleSource<T> = RxTransformers.toSimpleSingle(upstream)

fun <T> exceptionTransformers(upstream: Single<T>): Single<T> = RxTransformers.exceptionTransformers(upstream)

@JvmName("toSimpleSingleOf")
fun <T> Single<T>.toSimpleSingle(): SingleSource<T> = RxTransformers.toSimpleSingle(this)

@JvmName("exceptionTransformersOf")
fun <T> Single<T>.exceptionTransformers(): Single<T> = RxTransformers.exceptionTransformers(this)
