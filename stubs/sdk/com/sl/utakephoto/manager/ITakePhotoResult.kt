// Stand-in for uTakePhoto (camera and gallery are the device's): the result of taking or picking a photo.
package com.sl.utakephoto.manager

import android.net.Uri
import com.sl.utakephoto.exception.TakeException

interface ITakePhotoResult {
    fun takeSuccess(uriList: List<Uri>?)
    fun takeFailure(ex: TakeException?)
    fun takeCancel()
}
