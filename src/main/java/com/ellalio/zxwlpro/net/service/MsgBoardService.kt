/*
 * Supports a message board: uploadFile posts one multipart part and returns a FileRspEntity,
 * saveMessage sends the description and a filePhotoIds string as query parameters, and
 * getMessageList pages MsgBoardItemEntity records.
 */
package com.ellalio.zxwlpro.net.service

import com.ellalio.baselibrary.net.entity.RespEntity
import com.ellalio.zxwlpro.net.entity.FileRspEntity
import com.ellalio.zxwlpro.net.entity.MsgBoardItemEntity

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MsgBoardService{
    @Multipart
    @POST("jwFilePhotoApp/uploadFile")
    fun uploadFile(
        @Part file:MultipartBody.Part
    ):Observable<Response<RespEntity<FileRspEntity>>>

    @GET("jwMessageApp/saveMessage")
    fun saveMessage(
        @Query("uuid") uuid: String,
        @Query("phoneModel") phoneModel: String,
        @Query("description") description: String,
        @Query("filePhotoIds") filePhotoIds: String
    ):Observable<Response<RespEntity<String>>>

    @GET("jwMessageApp/doMessageList")
    fun getMessageList(
        @Query("page") page:Int,
        @Query("limit") limit: Int
    ):Observable<Response<RespEntity<ArrayList<MsgBoardItemEntity>>>>

}
