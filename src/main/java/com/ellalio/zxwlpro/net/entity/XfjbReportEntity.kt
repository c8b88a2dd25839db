/*
 * Holds one petition or report record, with reporter, handler, reported party, results and
 * attached files; equality and hashCode use only id, sfzh and realName, since the other fields sit
 * in the class body.
 */
package com.ellalio.zxwlpro.net.entity

import java.util.ArrayList

/**
 * 信访举报数据
 */
data class XfjbReportEntity(
    var id: String?,
    var sfzh: String?,
    var realName: String?
) {
    var content: String? = ""
    var dealerName: String? = ""
    var dealerSfzh: String? = ""
    var reportedName: String? = ""
    var reportedOrgName: String? = ""
    var reportedPhoneNum: String? = ""
    var surveyResults: String? = ""
    var disposalResult: String? = ""
    var textContent: String? = ""
    var phoneNumber: String? = ""
    var createTime: String? = ""
    /**
     * Starts at -1, while acceptableStatus starts at 0.
     */
    var petitionStatus: Int = -1
    var acceptableStatus: Int = 0
    var fileList: ArrayList<FileRspEntity>? = null
    var fileInfoIds: String? = ""
    var uuid: String? = ""
    var idDel: Boolean = false
}
