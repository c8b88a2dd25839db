/*
 * Declares one GET call that pages YgwlFragItemEntiy records by page and limit; no uuid is sent,
 * so the request carries no user key.
 */
package com.ellalio.zxwlpro.net.service

import com.ellalio.baselibrary.net.entity.RespEntity
import com.ellalio.zxwlpro.net.entity.YgwlFragItemEntiy

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface YgwlService{
    @GET("jwVideoApp/doList")
    fun getYgwlPageList(
        @Query("page") page:Int,
        @Query("limit") limit: Int
    ):Observable<Response<RespEntity<ArrayList<YgwlFragItemEntiy>>>>
}
