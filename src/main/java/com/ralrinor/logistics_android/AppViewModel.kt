package com.ralrinor.logistics_android

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralrinor.logistics_android.data.LoginData
import com.ralrinor.logistics_android.network.MyRepo

class AppViewModel(application: Application) : AndroidViewModel(application) {

    private var repo = MyRepo()

    var userInfo: LoginData

    /**
     * The callback assigns userInfo whenever it fires; if it fires synchronously, the assignment
     * below overwrites the loaded value with an empty LoginData.
     */
    init {
        repo.getUserInfo {
            userInfo = it
        }
        userInfo = LoginData()
    }

    fun saveUserInfo() {
        repo.saveUserInfo(userInfo)
    }

    fun clearDbDataExceptUserInfo() {
        repo.clearDbDataExceptUserInfo()
    }
}
