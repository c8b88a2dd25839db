/*
 * Holds one answer option of a test item, with selection state, count, order and score; equals,
 * hashCode and copy use only id and type.
 */
package com.ellalio.zxwlpro.net.entity

import java.io.Serializable

data class MycsTestItemOptionEntity(
    var id: String? = "",
    var type: String? = ""
) : Serializable {
    var isSelected: Boolean = false
    var count: Int = 0
    var name: String? = ""
    var description: String? = ""
    var orderIndex: Int = 0
    var score: Double = 0.0
}
