/*
 * Holds the logged-in user for the whole app. userInfo starts as an empty LoginData and is
 * replaced when the repository's callback delivers the stored value, so readers see the empty
 * default until then.
 */
package com.ralrinor.logistics_android

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralrinor.logistics_android.data.LoginData
import com.ralrinor.logistics_android.network.MyRepo

class AppViewModel(application: Application) : AndroidViewModel(application) {

    private var repo = MyRepo()

    var userInfo: LoginData

    init {
        userInfo = LoginData()
        repo.getUserInfo {
            userInfo = it
        }
    }

    fun saveUserInfo() {
        repo.saveUserInfo(userInfo)
    }

    fun clearDbDataExceptUserInfo() {
        repo.clearDbDataExceptUserInfo()
    }
}
