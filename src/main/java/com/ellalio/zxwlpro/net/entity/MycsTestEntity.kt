/*
 * Holds a serializable record that owns a list of item entities; equality and copy() use only id
 * and name.
 */
package com.ellalio.zxwlpro.net.entity

import java.io.Serializable
import java.util.ArrayList

data class MycsTestEntity(
        var id: String? = "",
        var name: String? = ""
):Serializable {
    var type: String? = ""
    var fullTitle: String? = ""
    var image: String? = ""
    var description: String? = ""
    var isDel: String? = ""
    var status: String? = ""
    var awardTime: String? = ""
    var awardAddress: String? = ""
    /**
     * Starts as an empty list although the type allows null; serializing this record also writes
     * every element.
     */
    var items: ArrayList<MycsTestItemEntity>? = ArrayList()
    var isWinning: Boolean = false
}
