/*
 * Collects a petition or report for saving, with non-null empty-string defaults; equality uses
 * only uuid and content.
 */
package com.ellalio.zxwlpro.net.entity

import java.io.Serializable

/**
 * 信访举报数据
 */
data class XfjbSaveEntity(
    var uuid: String = "",
    var content: String = ""
) : Serializable {
    var realName: String = ""
    var sfzh: String = ""
    var phoneNumber: String = ""
    var address: String = ""
    var fileInfoIds: String = ""
    var reportedName: String = ""
    var reportedOrgName: String = ""
    var reportedPhoneNum: String = ""
}
