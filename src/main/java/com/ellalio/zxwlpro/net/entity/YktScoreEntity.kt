/*
 * Serializable score record whose equality and copy depend only on id, uuid and cloudTestId.
 */
package com.ellalio.zxwlpro.net.entity

import java.io.Serializable

data class YktScoreEntity(var id: String = "",
                          var uuid: String = "",
                          var cloudTestId: String = ""): Serializable {
  var name: String?        = ""
  var type: String?        = ""
  /**
   * Nullable here, so readers must handle a null score.
   */
  var score: Double?       = 0.0
  var userName: String?    = ""
  var sfzh: String?        = ""
  var orgId: String?       = ""
  var orgName: String?     = ""
  var phoneNumber: String? = ""
}
