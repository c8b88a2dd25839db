/*
 * Holds the department or person to follow; body fields default to empty and are filled from
 * returned data.
 */
package com.ellalio.zxwlpro.net.entity

/**
 * As a plain class, instances compare by reference, not by field values.
 */
class AttentionEntity(
        /**
         * 被关注者id，部门或人员id
         */
        var id: String,

        /**
         * 部门id，关注一个人员时需要传此值，需要人员的部门信息
         */
        var orgId: String = ""
) {
    /**=====这部分基本都是返回数据中有的字段===================*/

    /**
     * 被关注人员的openid
     */
    var uuid: String? = ""

    /**
     * 部门名称
     */
    var orgName: String? = ""
}
