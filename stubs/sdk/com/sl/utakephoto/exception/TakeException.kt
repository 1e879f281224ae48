// Stand-in for uTakePhoto (camera and gallery are the device's): why taking a photo failed.
package com.sl.utakephoto.exception

class TakeException(message: String?) : Exception(message)
