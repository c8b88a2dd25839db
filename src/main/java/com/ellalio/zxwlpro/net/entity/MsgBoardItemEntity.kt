/*
 * Holds one item's string fields plus an optional photo list; equals, hashCode and copy() compare
 * only id and type.
 */
package com.ellalio.zxwlpro.net.entity

import java.util.ArrayList

data class MsgBoardItemEntity(
        var id: String? = "",
        var type: String? = ""
) {
    /**
     * Stays null until assigned, so callers must null-check before iterating.
     */
    var photos: ArrayList<FileRspEntity>? = null
    var uuid: String? = ""
    var phoneModel: String? = ""
    var description: String? = ""
    var status: String? = ""
    var isDel: String? = ""
    var isRelease: String? = ""
    var createTime: String? = ""
    var fileInfoIds: String? = ""
}
