/*
 * Bottom sheet that lets the user pick an image from the album or take one with the camera through
 * UTakePhoto, and hands it to a callback as a File. Taps arrive through the binding's onClick
 * variable and go to getPic. getPic sets up either a square crop or compression, depending on
 * isNeedZoom, then starts the request and closes the sheet. Register the callback with
 * setOnPicSelected before a result arrives, or the file is dropped.
 */
package com.ralrinor.logistics_android.view

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrinor.common.base.BaseActivity
import com.ralrinor.common.util.LogUtil
import com.ralrinor.logistics_android.R
import com.ralrinor.logistics_android.databinding.DialogBottomPhotoBinding
import com.ralrinor.logistics_android.util.FileUtil
import com.sl.utakephoto.compress.CompressConfig
import com.sl.utakephoto.crop.CropOptions
import com.sl.utakephoto.exception.TakeException
import com.sl.utakephoto.manager.ITakePhotoResult
import com.sl.utakephoto.manager.UTakePhoto
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

/**
 * @explain 底部选择图片
 * */
class BottomPhotoDialog(
    context: Context,
    private val act: BaseActivity<*>,
    private val isNeedZoom: Boolean = false     // true= 拍照裁剪 false = 拍照压缩
):
    BottomSheetDialog(context),
    View.OnClickListener {

    private val binding: DialogBottomPhotoBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_bottom_photo,
            null,
            false
        )

    /**
     * Receives the chosen image file, and stays null until setOnPicSelected is called.
     */
    private var onPicSelected: ((File) -> Unit)? = null

    init {
        // Anchors the sheet window to the bottom of the screen at full width; the non-null
        // assertion needs the dialog to already have a window at construction.
        window!!.attributes.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the attributes back to the window is what makes the changed gravity and
            // width take effect.
            window!!.attributes = this
        }

        setContentView(binding.root)
        binding.onClick = this
    }

    override fun onClick(v: View?) {
        // Type 0 opens the album and type 1 the camera, while cancel only dismisses.
        when (v?.id) {
            R.id.choose -> {
                getPic(0)
            }
            R.id.take_photo -> {
                getPic(1)
            }
            R.id.cancel -> {
                dismiss()
            }
        }
    }

    /**
     * Builds one UTakePhoto request against the host activity. The source is chosen by type.
     * isNeedZoom then picks a 1:1 crop with 600 by 600 output, or else a compress configuration
     * with alpha focus off and a least compress size of 300.
     */
    private fun getPic(type: Int){
        UTakePhoto
            .with(act)
            .run {
                if (type == 0)//相册
                    openAlbum()
                else  //相机
                    openCamera()
                if (isNeedZoom){
                    setCrop(
                        CropOptions.Builder()
                            .setAspectX(1)
                            .setAspectY(1)
                            .setOutputX(600)
                            .setOutputY(600)
                            .setWithOwnCrop(false)
                            .create()
                    )
                }else{
                    setCompressConfig(
                        CompressConfig.Builder()
                            .setFocusAlpha(false)
                            .setLeastCompressSize(300)
                            .create()
                    )
                }
            }
            .build(object : ITakePhotoResult {
                override fun takeSuccess(uriList: List<Uri>?) {
                    // Only the first returned Uri is used; it is converted to a File and passed on
                    // only when the conversion gives a non-null file.
                    uriList?.getOrNull(0)?.let {
                        val file = FileUtil.uriToFile(context, it)
                        if (file != null){
                            LogUtil.i("qwe",it.path ?: "")
                            onPicSelected?.invoke(file)
                        }

                    }
                }

                override fun takeFailure(ex: TakeException?) {

                }

                override fun takeCancel() {

                }
            })
        // The sheet is dismissed as soon as the request is built, without waiting for a result;
        // the result object above reads onPicSelected only when it is invoked.
        dismiss()
    }

    fun setOnPicSelected(onPicSelected: ((File) -> Unit)) {
        this.onPicSelected = onPicSelected
    }

    private fun compress(uri: Uri){
        Luban
            .with(context)
            .load(uri)
            .setTargetDir(FileUtil.getOutputDirectory(context).path)
            .filter { path ->
                !TextUtils.isEmpty(path) && !(path.lowercase(Locale.getDefault())).endsWith(
                    ".gif"
                )
            }
            .setRenameListener { filePath ->
                File(filePath).name
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                        file?.let {
                            onPicSelected?.invoke(it)
                        }
                }

                override fun onError(e: Throwable?) {
                    LogUtil.i(e.toString())
                }

            }).launch()
    }
}
