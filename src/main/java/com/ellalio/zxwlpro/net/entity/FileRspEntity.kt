package com.ellalio.zxwlpro.net.entity

/**资料库文件实体*/
data class FileRspEntity(
        /**ID*/
        var id: String,
        /**服务器储存地址*/
        var localUrl: String? = "",
        /**路径*/
        var path: String? = ""
) {
    /**名称*/
    var name: String? = ""
    /**类型 0：文件夹 1：文档*/
    var type: Int = -1
    /*** 文件扩展名*/
    var fileExtension: String? = ""
    /**大小*/
    var size: String? = ""
    /**是否已删除 0：正常 1：已删除*/
    var status: Int = 0
    /**最后修改人姓名 */
    var associatedName: String? = ""
    /**修改人ID*/
    var associatedId: String? = ""
    /**最后修改时间*/
    var createTime: String? = ""

}
