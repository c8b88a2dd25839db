/*
 * Holds one item's text fields; equals, hashCode and copy() use only id, name, type and status,
 * not the body properties.
 */
package com.ellalio.zxwlpro.net.entity

data class MycsFragItemEntity(
        var id: String = "",
        var name: String? = "",
        var type: String? = "",
        var status: String? = ""
) {
    var fullTitle: String? = ""
    var image: String? = ""
    var description: String? = ""
    var createTime: String? = ""
    var questionId: String? = ""
}
