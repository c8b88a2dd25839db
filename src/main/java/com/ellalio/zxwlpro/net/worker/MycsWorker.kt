/*
 * Serves test data through MycsService and defaultCall from BaseWorker: paged lists of tests,
 * finished tests and Ykt items, a Ykt verify check, test detail lists and past results, plus
 * saving scores and Ykt personal details. Most reads send ZxwlApplication.deviceID;
 * getMycsTestDetailList and getYktTestDetailList send none, so their results are not tied to the
 * device. The three save methods collect their fields in a HashMap instead of separate arguments,
 * and each map sets uuid to the device ID.
 */
package com.ellalio.zxwlpro.net.worker

import com.ellalio.baselibrary.net.retrofit.BaseWorker
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.net.retrofit.RetrofitHelper
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.net.entity.MycsFragItemEntity
import com.ellalio.zxwlpro.net.entity.MycsTestEntity
import com.ellalio.zxwlpro.net.entity.YktItemEntity
import com.ellalio.zxwlpro.net.entity.YktScoreEntity
import com.ellalio.zxwlpro.net.service.MycsService

import java.util.ArrayList
import java.util.HashMap

class MycsWorker : BaseWorker() {
    /**
     * Resolved once at construction and used by every method below.
     */
    private val mycsService: MycsService = RetrofitHelper.getInstance().callAPI(MycsService::class.java)

    /**
     * 获取我的测试列表
     */
    fun getMycsPageList(page: Int, limit: Int, callback: ReqCallback<ArrayList<MycsFragItemEntity>>) = defaultCall(
        mycsService.getMycsPageList(ZxwlApplication.deviceID, page, limit),
        callback
    )

    /**
     * 获取我的测试完成列表
     */
    fun getMyMycsPageList(page: Int, limit: Int, callback: ReqCallback<ArrayList<MycsFragItemEntity>>) = defaultCall(
        mycsService.getMyMycsPageList(ZxwlApplication.deviceID, page, limit),
        callback
    )

    /**
     * 获取我的预考题列表
     */
    fun getMyYktPageList(page: Int, limit: Int, callback: ReqCallback<ArrayList<YktItemEntity>>) = defaultCall(
        mycsService.getMyYktPageList(ZxwlApplication.deviceID, page, limit),
        callback
    )

    /**
     * 获取我的预考里测试列表
     */
    fun getYktMycsPageList(page: Int, limit: Int, callback: ReqCallback<ArrayList<MycsFragItemEntity>>) = defaultCall(
        mycsService.getYktMycsPageList(ZxwlApplication.deviceID, page, limit),
        callback
    )

    /**
     * 预考验证
     */
    fun getYktVerify(callback: ReqCallback<String>) = defaultCall(
        mycsService.getYktVerify(ZxwlApplication.deviceID),
        callback
    )


    /**
     * 获取测试题详情列表
     */
    fun getMycsTestDetailList(id: String, callback: ReqCallback<MycsTestEntity>) = defaultCall(
        mycsService.getMycsTestDetailList(id),
        callback
    )

    /**
     * 获取预考题测试题
     */
    fun getYktTestDetailList(callback: ReqCallback<MycsTestEntity>) = defaultCall(
        mycsService.getYktTestDetailList(),
        callback
    )

    /**
     * 获取测试历史结果
     */
    fun getMycsTestFinishedList(id: String, callback: ReqCallback<MycsTestEntity>) = defaultCall(
        mycsService.getMycsTestFinishedList(id, ZxwlApplication.deviceID),
        callback
    )

    /**
     * 获取预考测试历史结果
     */
    fun getYktTestFinishedList(id: String, callback: ReqCallback<MycsTestEntity>) = defaultCall(
        mycsService.getYktTestFinishedList(id, ZxwlApplication.deviceID),
        callback
    )

    /**
     * 保存测试成绩
     */
    fun saveMycsTest(id: String, json: String, callback: ReqCallback<String>) {
        // A new map is built on each call, so nothing carries over between saves. The id names the
        // test, and result carries the caller's JSON text unchanged.
        val map = HashMap<String, String>()
        // deviceID is read at call time, so the score is filed under whatever device ID is current
        // when the save runs.
        map["uuid"] = ZxwlApplication.deviceID
        map["id"] = id
        map["result"] = json
        defaultCall(mycsService.saveMycsTest(map), callback)
    }

    /**
     * 保存预考测试成绩
     */
    fun saveYtkTest(id: String, json: String, callback: ReqCallback<YktScoreEntity>) {
        // Builds the same three fields as saveMycsTest, but sends them to saveYktTest, which
        // answers with a YktScoreEntity instead of a String.
        val map = HashMap<String, String>()
        map["uuid"] = ZxwlApplication.deviceID
        map["id"] = id
        map["result"] = json
        defaultCall(mycsService.saveYktTest(map), callback)
    }

    /**
     * 保存预考基本信息
     */
    fun saveYktInfo(name: String, sfzh: String, orgName: String, phoneNumber: String, callback: ReqCallback<String>) {
        // Collects name, sfzh, orgName and phoneNumber alongside uuid. The values go as given,
        // with no checks in this method, so empty strings are passed on unchanged.
        val map = HashMap<String, String>()
        map["uuid"] = ZxwlApplication.deviceID
        map["name"] = name
        map["sfzh"] = sfzh
        map["orgName"] = orgName
        map["phoneNumber"] = phoneNumber
        defaultCall(mycsService.saveYktInfo(map), callback)
    }
}
