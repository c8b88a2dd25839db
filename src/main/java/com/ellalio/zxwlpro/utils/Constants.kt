/*
 * Holds shared values: the server root, detail-type tags, integer report status codes, page size,
 * splash duration, test type, status and source codes, keys for report parts, and integer
 * file-type codes.
 */
package com.ellalio.zxwlpro.utils

object Constants {
    /**
     * Read once, when Constants is first accessed, from the JVM system property zxwl.server. A
     * built-in default is used when the property is unset.
     */
    val SERVER_ROOT: String = System.getProperty("zxwl.server", "http://203.0.113.10:8099/")
    val DETAILTYPE_LDBZ = "DETAILTYPE_LDBZ"
    val DETAILTYPE_ZCGK = "DETAILTYPE_ZCGK"
    val DETAILTYPE_JGSZ = "DETAILTYPE_JGSZ"
    val DETAILTYPE_JYXC = "DETAILTYPE_JYXC"
    val DETAILTYPE_VIDEO = "DETAILTYPE_VIDEO"
    val XFJB_STATU_UNHANDLE = 0
    val XFJB_STATU_HANDING = 1
    val XFJB_STATU_HANDED = 2
    val PAGE_SIZE = 10

    val SPLASH_DURATION:Long = 2500
    val TEST_TYPE_DANX = "1"
    val TEST_TYPE_DUOX = "2"
    val TEST_TYPE_WDT = "3"

    val TEST_STATU_UNFINISH = "1"
    val TEST_STATU_FINISHED = "2"
    val TEST_STATU_CONTINUE = "3"

    val TEST_FROMTYPE_MYCS = "MYCS"
    val TEST_FROMTYPE_YKT = "YKT"


    val XFJB_INFO = "XFJB_INFO" //举报内容信息
    /**
     * The value "XFJB_IMAGES_", with a trailing underscore, differs from the constant's name, so
     * anything matching it must use the value.
     */
    val XFJB_IMAGE = "XFJB_IMAGES_"//举报内容图片
    val XFJB_AUDIO = "XFJB_AUDIO"//举报内容音频
    val XFJB_VIDEO = "XFJB_VIDEO"//举报内容视频
    val XFJB_REPORTEDINFO = "XFJB_REPORTEDINFO"//被举报人信息
    val XFJB_CONTENT = "XFJB_CONTENT"//举报
    val FILE_TYPE_IMAGE = 1
    val FILE_TYPE_AUDIO = 2
    val FILE_TYPE_VIDEO = 3

    //收藏类型
    val SC_TYPE_SXLQ = "1"
    val SC_TYPE_LQGS = "2"
}
