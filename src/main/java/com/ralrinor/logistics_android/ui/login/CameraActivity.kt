/*
 * Screen with a back button that closes it and a right-hand icon that calls changeLensFace. The
 * binding receives this activity as its click handler, and onClick picks the action from the view
 * id.
 */
package com.ralrinor.logistics_android.ui.login

import android.view.View
import com.ralrinor.common.base.BaseActivity
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.ActCameraBinding

class CameraActivity : BaseActivity<ActCameraBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.act_camera
    }

    private var displayId: Int = -1

    override fun onCreate() {
        // The layout presumably calls the binding's click handler for its clickable views, so
        // onClick must cover each id that should react.
        binding.setOnClick(this)
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id falls through and does nothing.
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.iv_right -> changeLensFace()
        }
    }

    private fun changeLensFace() {

    }

    private fun updateCameraUi() {

    }

    private fun bindCameraUseCases() {

    }

    companion object {
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0

        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"

    }
}
