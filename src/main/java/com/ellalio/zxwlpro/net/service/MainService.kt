/*
 * Declares GET calls for a paged CollectionEntity list, an AttentionEntity list and a push
 * registration call, each keyed by the uuid query parameter.
 */
package com.ellalio.zxwlpro.net.service

import com.ellalio.baselibrary.net.entity.RespEntity
import com.ellalio.zxwlpro.net.entity.AttentionEntity
import com.ellalio.zxwlpro.net.entity.CollectionEntity

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MainService{

    @GET("jwCollectionApp/doList")
    fun getCollectionList(
        @Query("uuid") uuid: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ):Observable<Response<RespEntity<ArrayList<CollectionEntity>>>>

    /**
     * ZcgkService parses the same jwAttentionApp/doOrgList path as ZcgkFragItemEntiy, so the
     * response JSON has to fit both entity types.
     */
    @GET("jwAttentionApp/doOrgList")
    fun getAttentionList(
        @Query("uuid") uuid: String
    ):Observable<Response<RespEntity<ArrayList<AttentionEntity>>>>

    @GET("jwQuestionApp/doPush")
    fun setPushCount(
        @Query("uuid") uuid: String,
        @Query("registrationId") registrationId: String
    ):Observable<Response<RespEntity<String>>>

}
