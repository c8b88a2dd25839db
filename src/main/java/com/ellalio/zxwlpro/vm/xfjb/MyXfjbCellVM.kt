/*
 * Maps one report's acceptableStatus to the colour, icon and label of a list row's button, and
 * shortens its createTime for display. Each getter reads item again on every call, so the cell
 * always reflects the entity it currently holds. XFJB_STATU_HANDING and XFJB_STATU_HANDED each
 * pick their own resources, and any other status falls to a third default.
 */
package com.ellalio.zxwlpro.vm.xfjb

import android.databinding.Bindable
import android.graphics.drawable.Drawable

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.base.vm.BaseCellVM
import com.ellalio.zxwlpro.net.entity.XfjbReportEntity
import com.ellalio.zxwlpro.utils.Constants

class MyXfjbCellVM(item: XfjbReportEntity) : BaseCellVM<XfjbReportEntity>(item) {

    @get:Bindable
    val btnTextColor: Int
        get() {
            // Only the two status constants are matched; every other value skips the when and gets
            // the brown default below.
            when (item.acceptableStatus) {
                Constants.XFJB_STATU_HANDING -> return ZxwlApplication
                        .instance.resources.getColor(R.color.text_green)
                Constants.XFJB_STATU_HANDED -> return ZxwlApplication
                        .instance.resources.getColor(R.color.text_red)
            }
            return ZxwlApplication.instance.resources.getColor(R.color.text_brown)
        }

    @get:Bindable
    val btnImage: Drawable
        get() {

            var drawable: Drawable
            // The else branch makes this a three-way split, like the colour and label getters; a
            // new status has to be added to all three to stay consistent.
            when (item.acceptableStatus) {
                Constants.XFJB_STATU_HANDING -> drawable = ZxwlApplication
                        .instance.resources.getDrawable(R.mipmap.ic_jb_statu_1)
                Constants.XFJB_STATU_HANDED -> drawable = ZxwlApplication
                        .instance.resources.getDrawable(R.mipmap.ic_jb_statu_2)
                else -> drawable = ZxwlApplication
                        .instance.resources.getDrawable(R.mipmap.ic_jb_statu_0)
            }
            return drawable
        }

    @get:Bindable
    val btnText: String
        get() {
            // The labels follow the same split as the colour and icon, with the last one as the
            // default for any unmatched status.
            when (item.acceptableStatus) {
                Constants.XFJB_STATU_HANDING -> return "已受理"
                Constants.XFJB_STATU_HANDED -> return "已完结"
            }
            return "未受理"
        }
    @get:Bindable
    val dateTimeStr: String
        get() {
            // A null createTime becomes an empty string, and anything longer than ten characters
            // is cut to its first ten. For example, a 19-character value keeps characters 0 to 9,
            // while an 8-character value passes through unchanged.
            var dateStr=item.createTime
            if(dateStr==null){
                dateStr=""
            }
            if(dateStr.length>10){
                dateStr=dateStr.substring(0,10)
            }
            return dateStr
        }
}
