/*
 * Holds one list item; equals, hashCode and copy() cover only id, title and description.
 */
package com.ellalio.zxwlpro.net.entity

data class LdbzFragItemEntity(

        var id: String = "",
        var title: String? = "",
        var description: String? = ""
) {
    var rank: Int = 0
    var image: String? = ""
    var createTime: String? = ""
}
