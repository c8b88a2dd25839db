/*
 * List entry record; equality and copy use only id and title.
 */
package com.ellalio.zxwlpro.net.entity

data class ZcgkListItemEntity(var id: String = "",
                              var title: String?= ""){
  /**
   * Non-null, like releaseUser, reviewer and appraiser below.
   */
  var orgId        = ""
  var fullTitle: String?    = ""
  var titleImage: String?   = ""
  var description: String?  = ""
  var createTime: String?   = ""
  var releaseUser  = ""
  var reviewer     = ""
  var appraiser    = ""
}
