/*
 * Image item with local and network locations, plus flags for the add placeholder and editing.
 */
package com.ellalio.zxwlpro.net.entity

/**
 * Generated equals and hashCode use only constructor fields, so editable and position never affect
 * equality.
 */
data class ImageEntity(
        /**图片id*/
    var id: String,
        /**图片本地位置*/
        var localUrl: String,
        /**图片网络位置*/
        var netUrl: String?,
        /**是否是添加图片的占位图*/
        var addMark: Boolean = false
) {
    /**是否可编辑，默认可编辑*/
    var editable: Boolean = true
    /**图片位置标记*/
    var position: Int = -1
}
