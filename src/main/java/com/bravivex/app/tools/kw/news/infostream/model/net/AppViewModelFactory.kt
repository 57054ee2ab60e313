/*
 * Builds the app's ViewModels, giving each one the same Application and one shared MainRepository.
 * getInstance lazily creates a single factory with double-checked locking on the volatile
 * INSTANCE. The repository is built once from Injection on that first call. create picks a class
 * by assignability or throws for an unknown class.
 */
package com.bravivex.app.tools.kw.news.infostream.model.net

import android.annotation.SuppressLint
import android.app.Application

import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bravivex.app.tools.kw.news.infostream.business.vm.ApiAuditVm
import com.bravivex.app.tools.kw.news.infostream.business.vm.CommonWebVM
import com.bravivex.app.tools.kw.news.infostream.business.vm.MainVM

/**
 * Factory for all ViewModels.
 */
@Keep
class AppViewModelFactory private constructor(
    private val mApplication: Application,
    private val mRepository: MainRepository
) : ViewModelProvider.NewInstanceFactory() {

    companion object {
        @Keep
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: AppViewModelFactory? = null

        @Keep
        fun getInstance(application: Application): AppViewModelFactory? {
            if (INSTANCE == null) {
                synchronized(AppViewModelFactory::class.java) {
                    // The second check stops two threads that both passed the outer check from
                    // building two factories.
                    if (INSTANCE == null) {
                        // Only the first call's application is kept; later arguments are ignored
                        // until destroyInstance runs.
                        INSTANCE = AppViewModelFactory(
                            application, Injection.provideDemoRepository()
                        )
                    }
                }
            }
            return INSTANCE
        }

        @VisibleForTesting
        fun destroyInstance() {
            // The next getInstance builds a new factory and a new repository.
            INSTANCE = null
        }
    }


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true when modelClass is MainVM or one of its supertypes, so asking for
        // ViewModel::class.java returns a MainVM because this branch is checked first.
        if (modelClass.isAssignableFrom(MainVM::class.java)) {
            return MainVM(mApplication, mRepository) as T
        } else if (modelClass.isAssignableFrom(CommonWebVM::class.java)) {
            return CommonWebVM(mApplication, mRepository) as T
        } else if (modelClass.isAssignableFrom(ApiAuditVm::class.java)) {
            return ApiAuditVm(mApplication, mRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
