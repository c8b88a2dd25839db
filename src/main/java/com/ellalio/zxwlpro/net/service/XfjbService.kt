/*
 * Declares calls for report records: a multipart file upload, a paged XfjbReportEntity list by
 * uuid, a single-record fetch by id and a form-encoded save.
 */
package com.ellalio.zxwlpro.net.service

import com.ellalio.baselibrary.net.entity.RespEntity
import com.ellalio.zxwlpro.net.entity.FileRspEntity
import com.ellalio.zxwlpro.net.entity.XfjbReportEntity

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface XfjbService{
    /**
     * type travels in the URL query string rather than as a multipart part, so it sits beside the
     * file and not inside the body.
     */
    @Multipart
    @POST("jwFileApp/uploadFile")
    fun uploadFile(
        @Part file:MultipartBody.Part,
        @Query("type") type:Int
    ):Observable<Response<RespEntity<FileRspEntity>>>

    @GET("jwReportApp/doList")
    fun getMyXfjbPageList(
        @Query("uuid") uuid:String,
        @Query("page") page:Int,
        @Query("limit") limit: Int
    ):Observable<Response<RespEntity<ArrayList<XfjbReportEntity>>>>

    @GET("jwReportApp/doGet")
    fun getXfjbInfo(
        @Query("id") id:String
    ):Observable<Response<RespEntity<XfjbReportEntity>>>

    /**
     * Each map entry becomes one form field, and a null value makes Retrofit fail while building
     * the request.
     */
    @FormUrlEncoded
    @POST("jwReportApp/doSave")
    fun saveXfjb(
        @FieldMap map: Map<String,String?>
    ):Observable<Response<RespEntity<String>>>
}
