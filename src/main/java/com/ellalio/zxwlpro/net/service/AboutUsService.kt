/*
 * Declares two parameterless GET calls that fetch lists of LdbzFragItemEntity and
 * JgszFragItemEntity; each Observable wraps the HTTP Response, so status codes stay visible to the
 * subscriber.
 */
package com.ellalio.zxwlpro.net.service

import com.ellalio.baselibrary.net.entity.RespEntity
import com.ellalio.zxwlpro.net.entity.JgszFragItemEntity
import com.ellalio.zxwlpro.net.entity.LdbzFragItemEntity

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.GET

interface AboutUsService{
    @GET("jwOurApp/ourLeader")
    fun getLeaderList():Observable<Response<RespEntity<ArrayList<LdbzFragItemEntity>>>>

    @GET("jwOurApp/orgOur")
    fun getOrgList():Observable<Response<RespEntity<ArrayList<JgszFragItemEntity>>>>
}
