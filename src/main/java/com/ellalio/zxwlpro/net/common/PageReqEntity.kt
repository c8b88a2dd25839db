package com.ellalio.zxwlpro.net.common

import java.io.Serializable

/**
 * 分页 请求参数类
 */
data class PageReqEntity(var page: Int, var limit: Int):Serializable
