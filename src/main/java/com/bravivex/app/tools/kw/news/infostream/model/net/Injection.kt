/*
 * Builds a MainRepository from a Retrofit-backed HTTP source and a local source.
 */
package com.bravivex.app.tools.kw.news.infostream.model.net

import com.bravivex.app.tools.kw.news.infostream.model.net.source.local.LocalDataSourceImpl
import com.bravivex.app.tools.kw.news.infostream.model.net.source.net.HttpDataSourceImpl

/**
 * Enables injection of data sources.
 */
class Injection {
    companion object {
        fun provideDemoRepository(): MainRepository {
            // The !! throws if create returns null.
            val service = RetrofitClient.getInstance().create(IApiService::class.java)!!

            val httpDataSourceImpl: HttpDataSourceImpl = HttpDataSourceImpl(service)
            val localDataSourceImpl: LocalDataSourceImpl = LocalDataSourceImpl()
            // Each call builds a new repository; the view-model factory calls this once per
            // factory instance.
            return MainRepository(localDataSourceImpl,httpDataSourceImpl)
        }
    }
}
