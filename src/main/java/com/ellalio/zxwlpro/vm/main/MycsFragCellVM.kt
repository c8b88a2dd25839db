/*
 * Cell view model for one test list item that derives the date text, button label, button icon and
 * text color from finishSet and item.status. A true finishSet overrides the status and always
 * shows the finished state. At construction, an unfinished item that has a local cache entry is
 * moved to the continue status, so every getter shows it as in progress.
 */
package com.ellalio.zxwlpro.vm.main

import android.databinding.Bindable
import android.graphics.drawable.Drawable
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.base.vm.BaseCellVM
import com.ellalio.zxwlpro.db.DBHelper
import com.ellalio.zxwlpro.net.entity.MycsFragItemEntity
import com.ellalio.zxwlpro.utils.Constants

class MycsFragCellVM  (item: MycsFragItemEntity) : BaseCellVM<MycsFragItemEntity>(item) {

    @Bindable
    fun getDateTimeStr():String{
        // A null createTime becomes an empty string, and a longer value keeps its first 10
        // characters, so a 19-character timestamp shows only its date part.
        var createTime=item.createTime?:""
        if(createTime.length>10){
            createTime=createTime.substring(0,10)
        }
        return createTime
    }

    @Bindable
    fun getBtnText():String{
        // finishSet true forces the completed label whatever the status is; otherwise the status
        // picks it, and unknown statuses fall back to the join label.
        val btnText=when(finishSet){
            true->"已完成"
            else->when(item.status){
                Constants.TEST_STATU_CONTINUE->"继续测评"//进行中
                Constants.TEST_STATU_FINISHED->"已完成"//已完成
                else->"参与测评"
            }
        }
        return btnText
    }

    @Bindable
    fun getBtnImage(): Drawable {
        val image=when(finishSet){
            true->ZxwlApplication.instance.resources.getDrawable(R.mipmap.ic_cs_finish)
            else->when(item.status){
                Constants.TEST_STATU_CONTINUE->ZxwlApplication.instance.resources.getDrawable(R.mipmap.ic_cs_book)//进行中
                Constants.TEST_STATU_FINISHED->ZxwlApplication.instance.resources.getDrawable(R.mipmap.ic_cs_finish)//已完成
                else->ZxwlApplication.instance.resources.getDrawable(R.mipmap.ic_cs_pen)
            }
        }
        return image
    }

    @Bindable
    fun getBtnTextColor(): Int {
        // The zero start value is overwritten in every branch below.
        var textColor=0
        when(finishSet){
            true->textColor=ZxwlApplication.instance.resources.getColor(R.color.text_red)
            else->when(item.status){
                Constants.TEST_STATU_CONTINUE->textColor=ZxwlApplication.instance.resources.getColor(R.color.text_green)//进行中
                Constants.TEST_STATU_FINISHED->textColor=ZxwlApplication.instance.resources.getColor(R.color.text_red)//已完成
                else->textColor=ZxwlApplication.instance.resources.getColor(R.color.text_brown)
            }
        }
        return textColor
    }

    /**
     * Stays false for the one-argument constructor. The two-argument constructor sets it after
     * init has run, which is harmless because only the getters read it.
     */
    var finishSet=false

    constructor(item: MycsFragItemEntity,finishSet:Boolean):this(item){
        this.finishSet=finishSet
    }

    init {
        //未完成但存在缓存，置为 继续测评
        if(Constants.TEST_STATU_UNFINISH==item.status){
            val bean=DBHelper.getInstance().getTestCacheById(item.id,"")
            // Writes the status onto item, so later getter calls see the continue state.
            if(bean!=null) this.item.status=Constants.TEST_STATU_CONTINUE
        }
    }
}
