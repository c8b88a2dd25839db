/*
 * Holds one serializable item with its order, score and options; equality and copy() use only id
 * and type.
 */
package com.ellalio.zxwlpro.net.entity

import java.io.Serializable
import java.util.ArrayList

data class MycsTestItemEntity(
        var id: String? = "",
        var type: String? = ""
):Serializable {
    var orderIndex: Int = 0
    var score: Double = 0.0
    var name: String? = ""
    var description: String? = ""
    var isDel: String? = ""
    var status: String? = ""
    var answerOptions:String = "" //参考答案
    var answerText: String = "" //答案文本
    /**
     * Serializing this item also writes this list, so each option element must itself be
     * Serializable.
     */
    var options: ArrayList<MycsTestItemOptionEntity>? = ArrayList()
}
