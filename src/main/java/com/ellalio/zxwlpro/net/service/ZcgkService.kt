/*
 * Declares calls for organisation lists, a paged ZcgkListItemEntity list filtered by orgId, and an
 * attention call that pairs an orgId with a uuid.
 */
package com.ellalio.zxwlpro.net.service

import com.ellalio.baselibrary.net.entity.RespEntity
import com.ellalio.zxwlpro.net.entity.ZcgkFragItemEntiy
import com.ellalio.zxwlpro.net.entity.ZcgkListItemEntity

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ZcgkService{
    /**
     * Both org list calls return ZcgkFragItemEntiy lists keyed by uuid; only the path,
     * jwAttentionApp versus jwOpenPolicyApp, tells them apart.
     */
    @GET("jwAttentionApp/doOrgList")
    fun getZcgkOrgAttentionList(
        @Query("uuid") uuid:String
    ):Observable<Response<RespEntity<ArrayList<ZcgkFragItemEntiy>>>>

    @GET("jwOpenPolicyApp/doOrgList")
    fun getZcgkOrgList(
        @Query("uuid") uuid:String
    ):Observable<Response<RespEntity<ArrayList<ZcgkFragItemEntiy>>>>

    @GET("jwOpenPolicyApp/doList")
    fun getZcgkPageList(
        @Query("orgId") orgId:String,
        @Query("page") page:Int,
        @Query("limit") limit: Int
    ):Observable<Response<RespEntity<ArrayList<ZcgkListItemEntity>>>>

    /**
     * A plain GET carries the attention request, with both orgId and uuid in the query string.
     */
    @GET("jwAttentionApp/attention")
    fun sendAttention(
        @Query("orgId") orgId:String,
        @Query("uuid") uuid:String
    ):Observable<Response<RespEntity<String>>>

}
