/*
 * Holds one employment list item with titles, images and a link; equality uses only id, title and
 * fullTitle.
 */
package com.ellalio.zxwlpro.net.entity

/**
 * 用工
 */
data class YgwlFragItemEntiy(
    var id: String = "",
    var title: String = "",
    var fullTitle: String = ""
) {
    var imgUrl: String = ""
    var type: String = ""
    var link: String = ""
    var titleImage: String = ""
    var description: String = ""
}
