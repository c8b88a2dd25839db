/*
 * List cell view model for a test item that turns its status into a button colour and icon for
 * data binding. It also exposes score text and a date string. The init block runs on every
 * construction, including through the two-argument constructor. It changes the entity's status to
 * continue when the item is unfinished and the database holds a cached test for its id. finishSet
 * overrides status and forces the finished look.
 */
package com.ellalio.zxwlpro.vm.mycs

import android.databinding.Bindable
import android.graphics.drawable.Drawable

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.base.vm.BaseCellVM
import com.ellalio.zxwlpro.db.DBHelper
import com.ellalio.zxwlpro.net.entity.YktItemEntity
import com.ellalio.zxwlpro.utils.Constants

class YktCellVM(item: YktItemEntity)
    : BaseCellVM<YktItemEntity>(item) {


    var finishSet = false;
    init {
        // An unfinished test with a cached answer sheet can be continued
        if (Constants.TEST_STATU_UNFINISH == item.status && DBHelper.getInstance().getTestCacheById(item.id, "") != null)
            item.status = Constants.TEST_STATU_CONTINUE
    }

    /**
     * Delegating to the primary constructor runs init first, so the status change happens before
     * finishSet is assigned.
     */
    constructor(item: YktItemEntity ,  finishSet:Boolean):this(item)
    {
        this.finishSet = finishSet
    }

    @Bindable
    fun getBtnTextColor(): Int {
        if(finishSet){
            return ZxwlApplication.getInstance().getResources().getColor(R.color.text_red)
        }else{
            // The mapping is continue to green, finished to red, and any other status to brown.
            // The image getter below follows the same order.
            return when (item.status) {
                Constants.TEST_STATU_CONTINUE -> ZxwlApplication.getInstance().getResources().getColor(R.color.text_green)
                Constants.TEST_STATU_FINISHED -> ZxwlApplication.getInstance().getResources().getColor(R.color.text_red)
                else -> ZxwlApplication.getInstance().getResources().getColor(R.color.text_brown)
            }
        }

    }

    @Bindable
    fun getBtnImage(): Drawable {
        if(finishSet){
            return ZxwlApplication.getInstance().getResources().getDrawable(R.mipmap.ic_cs_finish)
        }else{
            return when (item.status) {
                Constants.TEST_STATU_CONTINUE -> ZxwlApplication.getInstance().getResources().getDrawable(R.mipmap.ic_cs_book)
                Constants.TEST_STATU_FINISHED -> ZxwlApplication.getInstance().getResources().getDrawable(R.mipmap.ic_cs_finish)
                else -> ZxwlApplication.getInstance().getResources().getDrawable(R.mipmap.ic_cs_pen)
            }
        }
    }


    @Bindable
    fun getScoreStr(): String {
        return "分数:" + item.score
    }

    @Bindable
    fun getDateTimeStr(): String {
        // A 19-character timestamp is cut to its first 10 characters, and shorter strings pass
        // through unchanged. A null value becomes an empty string.
        var createTime = item.createTime
        if (createTime != null) {
            if (createTime.length > 10) {
                createTime = createTime.substring(0, 10)
            }
        } else {
            createTime = ""
        }
        return createTime
    }


}
