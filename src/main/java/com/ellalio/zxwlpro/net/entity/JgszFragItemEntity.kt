package com.ellalio.zxwlpro.net.entity

/**
 * equals() and hashCode() use only id and name; the tree and type fields are ignored.
 */
data class JgszFragItemEntity(/**部门ID*/
    var id: String? = "",
                              /** 部门名称*/
                              var name: String? = ""
) {
    /*** 部门类型*/
    var type: String? = ""
    /***部门全名*/
    var fullName: String? = ""
    /*** 部门描述*/
    var description: String? = ""
    /*** 部门云码*/
    var code: String? = ""
    /***数据权限：id范围是 treeNumber到 treeLevel+treeMax*/
    /*** 部门树狀位置*/
    var treeNumber: String? = ""
    /*** 树根数字码*/
    var treeLevel: String? = ""
    /*** 部门树狀位置结束点，用以做范范围查询*/
    var treeMax: String? = ""
    /*** 创建时间*/
    var createTime: String? = ""

}
