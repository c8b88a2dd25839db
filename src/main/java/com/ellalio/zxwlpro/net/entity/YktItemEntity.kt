/*
 * Mutable item record; only the four constructor fields take part in equals, hashCode, toString
 * and copy, not the body fields.
 */
package com.ellalio.zxwlpro.net.entity

data class YktItemEntity(var id: String = "",
                         var name: String? = "",
                         var type: String? = "",
                         var status: String? = "") {
  /**
   * Inferred as a non-null Double defaulting to zero, unlike the nullable strings.
   */
  var score        = 0.0
  var uuid: String?         = ""
  var createTime: String?   = ""
  var cloudTestId: String?  = ""
  var userName: String?     = ""
  var sfzh: String?         = ""
  var orgId: String?        = ""
  var orgName: String?      = ""
  var phoneNumber: String?  = ""
  var isDel: String?        = ""
}
