/*
 * Declares GET calls that fetch a detail record by id as a String payload, and calls that check,
 * add or remove a collection entry keyed by uuid, type and infoId.
 */
package com.ellalio.zxwlpro.net.service

import com.ellalio.baselibrary.net.entity.RespEntity

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DetailDisplayService {

    @GET("jwEductionApp/view")
    fun getXcjyDetail(
        @Query("id") id: String
    ):Observable<Response<RespEntity<String>>>

    @GET("jwOpenPolicyApp/view")
    fun getZcgkDetail(
        @Query("id") id: String
    ):Observable<Response<RespEntity<String>>>

    /**
     * All three collection calls use the same uuid, type and infoId query keys, so callers pass
     * the same triple to check, save and cancel one entry.
     */
    @GET("jwCollectionApp/doCancelCollection")
    fun doCancelCollection(
        @Query("uuid") uuid: String,
        @Query("type") type: String,
        @Query("infoId") infoId: String
    ):Observable<Response<RespEntity<String>>>

    @GET("jwCollectionApp/doIsCollection")
    fun doIsCollection(
        @Query("uuid") uuid: String,
        @Query("type") type: String,
        @Query("infoId") infoId: String
    ):Observable<Response<RespEntity<String>>>

    @GET("jwCollectionApp/doSaveCollection")
    fun doSaveCollection(
        @Query("uuid") uuid: String,
        @Query("type") type: String,
        @Query("infoId") infoId: String
    ):Observable<Response<RespEntity<String>>>

}
