/*
 * Holds a score entity and gives data binding one HTML-formatted Spanned greeting built from it.
 * Setting scoreEntity notifies BR.scoreInfo, so the bound view reads getScoreInfo again.
 */
package com.ellalio.zxwlpro.vm.mycs

import android.databinding.Bindable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import com.ellalio.zxwlpro.BR
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.net.entity.YktScoreEntity
import com.ellalio.zxwlpro.ui.mycs.YktScoreActivity

/**
 * @PackageName : com.ellalio.zxwlpro.vm.mycs
 * @Description : 本次测评得分界面VM
 */
class YktScoreVM(activity: YktScoreActivity) : BaseVM<MycsPresent>(MycsPresent()) {
    var activity: YktScoreActivity = activity

    var scoreEntity: YktScoreEntity? = null
        set(value) {
            field = value
            // Without this notification the bound text would keep showing the previous entity.
            notifyPropertyChanged(BR.scoreInfo)
        }

    //获得 富文本标签，设置字体大小和颜色
    @Bindable
    fun getScoreInfo(): Spanned {
        // Before any entity is set, the binding gets an empty span instead of a greeting with
        // blank names.
        if (scoreEntity == null) return SpannableString("")
        // Each field is HTML-escaped before insertion, so characters such as < or & in names show
        // as text rather than markup. Missing values become empty strings, and the score is
        // wrapped in big red font tags.
        return Html.fromHtml(
                "" +
                        TextUtils.htmlEncode(scoreEntity?.userName ?: "") + "同志您好：" +
                        "<BR/>&emsp &emsp &emsp " +
                        "您在" +
                        TextUtils.htmlEncode(scoreEntity?.orgName ?: "") +

                        "单位的本次测评中获得了" +
                        "<big><font color='#e52919'>" +
                        TextUtils.htmlEncode((scoreEntity?.score ?: "").toString()) +
                        "</font></big>分！"
        )
    }
}
