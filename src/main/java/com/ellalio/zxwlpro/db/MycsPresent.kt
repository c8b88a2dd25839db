/*
 * Sends this screen group's list, detail and submit requests to a single MycsWorker, and keeps
 * per-question answers in a local cache through DBHelper. saveAnswerToCache writes one cache row
 * per answered question. getLastTestInCache reads the cache to pick the question to resume on.
 * saveMycsTest and saveYtkTest read all cached answers for a test, turn them into a JSON array and
 * submit them. An answer reaches the server only if it was cached before the save call.
 */
package com.ellalio.zxwlpro.db

import com.alibaba.fastjson.JSONArray
import com.ellalio.baselibrary.db.BasePresent
import com.ellalio.baselibrary.db.WeakAsyncTask
import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.net.entity.MycsFragItemEntity
import com.ellalio.zxwlpro.net.entity.MycsTestEntity
import com.ellalio.zxwlpro.net.entity.MycsTestItemEntity
import com.ellalio.zxwlpro.net.entity.YktItemEntity
import com.ellalio.zxwlpro.net.entity.YktScoreEntity
import com.ellalio.zxwlpro.net.worker.MycsWorker
import com.ellalio.zxwlpro.utils.Constants
import com.jf.greedaolib.MycsTestItemDB

class MycsPresent : BasePresent() {

    /**
     * One worker instance serves every request made through this presenter.
     */
    private val mycsWorker = MycsWorker()

    /**
     * Each paged request here passes the caller's page number unchanged, with the fixed
     * Constants.PAGE_SIZE as the page length.
     */
    fun getPageList(page: Int, callback: ReqCallback<ArrayList<MycsFragItemEntity>>) {
        mycsWorker.getMycsPageList(page, Constants.PAGE_SIZE, callback)
    }


    fun getMyYktPageList(page: Int, callback: ReqCallback<ArrayList<YktItemEntity>>) {
        mycsWorker.getMyYktPageList(page, Constants.PAGE_SIZE, callback)
    }

    fun getMyMycsPageList(page: Int, callback: ReqCallback<ArrayList<MycsFragItemEntity>>) {
        mycsWorker.getMyMycsPageList(page, Constants.PAGE_SIZE, callback)
    }

    fun getYktMycsPageList(page: Int, callback: ReqCallback<ArrayList<MycsFragItemEntity>>) {
        mycsWorker.getYktMycsPageList(page, Constants.PAGE_SIZE, callback)
    }

    fun getMycsTestDetailList(id: String, callback: ReqCallback<MycsTestEntity>) {
        mycsWorker.getMycsTestDetailList(id, callback)
    }

    fun getYktTestDetailList(callback: ReqCallback<MycsTestEntity>) {
        mycsWorker.getYktTestDetailList(callback)
    }


    fun getMycsTestFinishedList(id: String, callback: ReqCallback<MycsTestEntity>) {
        mycsWorker.getMycsTestFinishedList(id, callback)
    }

    fun getYktTestFinishedList(id: String, callback: ReqCallback<MycsTestEntity>) {
        mycsWorker.getYktTestFinishedList(id, callback)
    }

    fun saveMycsTest(id: String, callback: ReqCallback<String>) {
        // Reads back the rows that saveAnswerToCache stored, looked up by this test id as parent
        // id.
        val answerList = DBHelper.getInstance().getMycsTestItemListByParentId(id)
        var answersStr = ""
        // A null or empty answer list still sends the request, with an empty string as the answers
        // value instead of a JSON array.
        if (answerList != null && !answerList.isEmpty()) {
            answersStr = JSONArray.toJSONString(answerList)
        }
        mycsWorker.saveMycsTest(id, answersStr, callback)
    }
    /**
     * Builds its answers the same way as saveMycsTest; only the worker call and the YktScoreEntity
     * reply type differ.
     */
    fun saveYtkTest(id: String, callback: ReqCallback<YktScoreEntity>) {
        val answerList = DBHelper.getInstance().getMycsTestItemListByParentId(id)
        var answersStr = ""
        if (answerList != null && !answerList.isEmpty()) {
            answersStr = JSONArray.toJSONString(answerList)
        }
        mycsWorker.saveYtkTest(id, answersStr, callback)
    }

    fun getLastTestInCache(
            id: String,
            testType: String,
            testList: ArrayList<MycsTestItemEntity>,
            callback: ReqCallback<MycsTestItemEntity>
    ) {


        // The lookup runs in doInBackground. The task holds its target weakly, and nothing else
        // holds the caller's callback, so the result is handed to callback itself.
        object : WeakAsyncTask<String, Void, MycsTestItemEntity?, ReqCallback<MycsTestItemEntity>?>(callback) {
            // Resumes after the last finished test; on the last test, restores its cached answer instead.
            override fun doInBackground(
                    target: ReqCallback<MycsTestItemEntity>?,
                    vararg params: String?
            ): MycsTestItemEntity? {
                // An empty list makes the result null, which onPostExecute turns into error 4004.
                if (testList == null || testList.isEmpty()) {
                    return null
                }
                // With no cache row for this id and testType, the first test in the list is
                // returned.
                val lastTestCache = DBHelper.getInstance().getTestCacheById(id, testType)
                        ?: return testList[0]
                testList.forEach {
                    // The match is by orderIndex, not by list position. For orderIndex 1, 2, 3 and
                    // lastFinishIndex 2, curIndex is 1, so the test with orderIndex 3 is returned.
                    if (lastTestCache.lastFinishIndex == it.orderIndex) {
                        val curIndex = testList.indexOf(it)
                        // For lastFinishIndex 3 in that list, curIndex is 2, which equals
                        // lastIndex, so the last test is returned again with its cached answer.
                        if (curIndex >= testList.lastIndex) {
                            // If the id is null or no cached item exists, the test is returned
                            // without a restored answer.
                            val testId = it.id ?: return it
                            val testItemCache = DBHelper.getInstance().getMycsTestItemById(testId)
                                    ?: return it
                            // The cached selectedIndex and content are written onto the entity
                            // inside testList, so the caller's list changes as well.
                            it.answerOptions = testItemCache.selectedIndex
                            it.answerText = testItemCache.content
                            return it
                        }
                        return testList[curIndex + 1]
                    }
                }
                // If no test's orderIndex equals lastFinishIndex, resuming starts over at the
                // first test.
                return testList[0]
            }

            override fun onPostExecute(
                    target: ReqCallback<MycsTestItemEntity>?,
                    result: MycsTestItemEntity?
            ) {
                // A null result gets the fixed code 4004 through onReqError; any test found goes
                // to onNetResp.
                if (result==null) {
                    callback.onReqError(HttpEvent(4004,"读取数据失败"))
                }else{
                    callback.onNetResp(result)
                }
            }
        }.execute()
    }

    fun saveAnswerToCache(
            mainTestId: String?,
            type: String?,
            test: MycsTestItemEntity?,
            selectIndexs: String,
            selectIds: String,
            answerText: String,
            testType: String
    ) {
        // With a missing main test id, test or test id, the method returns without writing
        // anything and without telling the caller.
        if (mainTestId == null || mainTestId.isEmpty() || test == null || test.id == null || test.id!!.isEmpty()) {
            return
        }
        val testCache = MycsTestItemDB()
        testCache.id = test.id
        testCache.mainId = mainTestId
        testCache.selectedIndex = selectIndexs
        testCache.selectedOptionId = selectIds
        testCache.content = answerText
        // A null type is stored as an empty string, and an empty testType falls back to
        // Constants.TEST_FROMTYPE_MYCS.
        testCache.type = type ?: ""
        if (testType.isEmpty()) {
            testCache.testType = Constants.TEST_FROMTYPE_MYCS
        } else {
            testCache.testType = testType
        }
        // The test's orderIndex is passed to DBHelper next to the row.
        DBHelper.getInstance().saveTestToCache(test.orderIndex, testCache)
    }
}
