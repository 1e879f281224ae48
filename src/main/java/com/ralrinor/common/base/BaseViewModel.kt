/*
 * Gives each view model a repository, created by getRepository the first time repo is read.
 */
package com.ralrinor.common.base

import androidx.lifecycle.ViewModel

/**
 * ViewModel
 */
abstract class BaseViewModel<Repo: BaseRepository> : ViewModel() {

    val repo: Repo by lazy {
        getRepository()
    }

    abstract fun getRepository(): Repo

}
