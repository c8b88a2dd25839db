package com.ellalio.zxwlpro.net.entity

import java.util.ArrayList

//教育学习、教育学习资料和教育训练对应的实体类
data class JyxcFragItemEntity(
        var id: String = "",
        var title: String = "",
        //内容描述	description	varchar
        var description: String = "") {

    //创建时间	create_time
    var createTime = ""

    /**
     * The default -1 matches none of the listed codes 0 to 3.
     */
    var type = -1 // 0：typeBannerPic 1：typePDF 2：typeAudio 3：typeNormal

    var fullTitle = ""

    //标题图片	title_image	Files
    var titleImage = ""
    /**
     * 是否是教育学习列表
     */
    var bannerFlag: Boolean = false
    //封面	file_urls	Files
    var banner = ""

    /**
     * Null until filled, so callers must null-check before reading.
     */
    var tabList: ArrayList<TabEntity>? = null
    //此处存放根据子目录重新排序后的资料库file的树结构列表，ArrayList<TABEntity>长度为1
}
