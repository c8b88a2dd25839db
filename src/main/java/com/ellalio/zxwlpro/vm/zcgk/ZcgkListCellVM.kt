/*
 * Builds the labelled releaseUser, reviewer and appraiser lines for a list cell. When the name is
 * null or empty, each getter returns only the label, so the text "null" never appears.
 */
package com.ellalio.zxwlpro.vm.zcgk

import com.ellalio.zxwlpro.base.vm.BaseCellVM
import com.ellalio.zxwlpro.net.entity.ZcgkListItemEntity

class ZcgkListCellVM(item: ZcgkListItemEntity) : BaseCellVM<ZcgkListItemEntity>(item) {


    fun getFbrInfo(): String {
        var fbr = item.releaseUser
        if (fbr.isNullOrEmpty())
            return "发布人："
        else
            return "发布人：" + item.releaseUser
    }

    fun getShrInfo(): String {
        var shr = item.reviewer
        if (shr.isNullOrEmpty())
            return "审核人："
        else
            return "审核人：" + item.reviewer
    }

    fun getSqrInfo(): String {
        var sqr = item.appraiser
        if (sqr.isNullOrEmpty())
            return "审签人："
        else
            return "审签人：" + item.appraiser
    }
}
