/*
 * Declares calls for question lists and tests: paged list fetches by uuid, detail and
 * finished-result fetches that return MycsTestEntity, and form POSTs that submit answers as a
 * field map. Paths under jwQuestionApp and jwCloudTestApp are mixed in one interface, and only
 * saveYktTest returns a YktScoreEntity.
 */
package com.ellalio.zxwlpro.net.service

import com.ellalio.baselibrary.net.entity.RespEntity
import com.ellalio.zxwlpro.net.entity.MycsFragItemEntity
import com.ellalio.zxwlpro.net.entity.MycsTestEntity
import com.ellalio.zxwlpro.net.entity.YktItemEntity
import com.ellalio.zxwlpro.net.entity.YktScoreEntity

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MycsService{

    /*
    在线测试接口
     */
    @GET("jwQuestionApp/doList")
    fun getMycsPageList(
        @Query("uuid") uuid: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ):Observable<Response<RespEntity<ArrayList<MycsFragItemEntity>>>>

    @GET("jwQuestionApp/doListFinished")
    fun getMyMycsPageList(
        @Query("uuid") uuid: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ):Observable<Response<RespEntity<ArrayList<MycsFragItemEntity>>>>

    /**
     * Sends both the item id and the uuid, whereas getMycsTestDetailList sends only the id.
     */
    @GET("jwQuestionApp/doGetFinished")
    fun getMycsTestFinishedList(
        @Query("id") id: String,
        @Query("uuid") uuid: String
    ):Observable<Response<RespEntity<MycsTestEntity>>>

    @GET("jwQuestionApp/doGet")
    fun getMycsTestDetailList(
        @Query("id") id: String
    ):Observable<Response<RespEntity<MycsTestEntity>>>

    /**
     * Each map entry becomes one form-encoded body field, and a null key or value makes Retrofit
     * throw IllegalArgumentException when the request is built, so every value must be non-null
     * despite the String? type.
     */
    @FormUrlEncoded
    @POST("jwQuestionApp/doSave")
    fun saveMycsTest(
        @FieldMap map: Map<String,String?>
    ):Observable<Response<RespEntity<String>>>

    //查询云课堂详细信息
    @GET("jwQuestionApp/doListCloud")
    fun getYktMycsPageList(
        @Query("uuid") uuid: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ):Observable<Response<RespEntity<ArrayList<MycsFragItemEntity>>>>

    //提交云课堂详细信息
    @FormUrlEncoded
    @POST("jwQuestionApp/doSaveCloud")
    fun saveYktInfo(
        @FieldMap map: Map<String,String?>
    ):Observable<Response<RespEntity<String>>>

    /**
     * The id argument goes out as cloudTestId; only the annotation names reach the server.
     */
    @GET("jwCloudTestApp/doGetFinished")
    fun getYktTestFinishedList(
        @Query("cloudTestId") id: String,
        @Query("uuid") uuid: String
    ):Observable<Response<RespEntity<MycsTestEntity>>>

    /**
     * Sends no query parameters at all, so nothing in the request built here identifies a test or
     * a user.
     */
    @GET("jwCloudTestApp/doGet")
    fun getYktTestDetailList(
    ):Observable<Response<RespEntity<MycsTestEntity>>>

    /**
     * Unlike the other save calls, this one parses the reply body as YktScoreEntity rather than as
     * a String.
     */
    @FormUrlEncoded
    @POST("jwCloudTestApp/doSave")
    fun saveYktTest(
        @FieldMap map: Map<String, String?>
    ):Observable<Response<RespEntity<YktScoreEntity>>>

    @GET("jwQuestionApp/doVerify")
    fun getYktVerify(
        @Query("uuid") uuid: String
    ):Observable<Response<RespEntity<String>>>

    /**
     * Pages by uuid, page and limit like the other list calls, but parses YktItemEntity instead of
     * MycsFragItemEntity.
     */
    @GET("jwCloudTestApp/doListFinished")
    fun getMyYktPageList(
        @Query("uuid") uuid: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ):Observable<Response<RespEntity<ArrayList<YktItemEntity>>>>

}
