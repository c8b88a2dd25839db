package com.ellalio.zxwlpro.net.entity

/**
 * Plain class, not a data class: equality is by reference, so entries sharing an id stay distinct.
 */
class CollectionEntity(
    var id: String,
        /**
         * 0：资讯 1：党建学习 2：教育学院 3：教育学习 4：教育培训
         */
        var type: String? = "",

        var infoId: String? = ""
) {

    var title: String? = ""

    var uuid: String? = ""
    //标题图
    var titleImage: String? = ""
    //链接，点击时打开
    var link: String? = ""
    //内容描述
    var description: String? = ""
    //状态 0：正常 1：异常
    var stauts: String? = ""
    //是否删除 0：未删除
    var isDel: String? = ""

    //收藏时间
    var createTime: String? = ""
}
