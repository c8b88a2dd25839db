package com.ellalio.zxwlpro.net.service

import com.ellalio.baselibrary.net.entity.RespEntity
import com.ellalio.zxwlpro.net.entity.JyxcFragItemEntity

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Education list of one category (type is the header tab id, 1..5); no uuid is sent.
 */
interface XcjyService {
    @GET("jwEductionApp/doList")
    fun getXcjyPageList(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<Response<RespEntity<ArrayList<JyxcFragItemEntity>>>>
}
