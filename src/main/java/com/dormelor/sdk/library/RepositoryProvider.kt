/*
 * Builds the collection repository from a Retrofit-backed API repository and the local data
 * source, with each piece obtained through its getInstance.
 */
package com.dormelor.sdk.library

/**
 * 仓库提供者
 */
public class RepositoryProvider {

    companion object factory {
        /**
         * 提供仓库实例
         */
        @JvmStatic
        fun provideRepository(): CollectionRepository = CollectionRepository.getInstance(
            ApiRepository.getInstance(RetrofitClient.getInstance().create(RetrofitApiService::class.java)),
            LocalDataSource.getInstance()
        )
    }

}
