/*
 * Pairs an uploaded file's path with its file_id; both fields are mutable.
 */
package com.ralrinor.logistics_android.data

data class FileUploadData(
    //文件路径
    var file: String,
    //文件file_id
    var file_id: String,
)
