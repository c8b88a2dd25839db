/*
 * Turns one message-board entry into display text, visibility flags and image URLs for a row with
 * four image slots, and opens a full-screen image view when a slot is tapped. Each slot's URL
 * getter checks that slot's own visibility getter first. A slot beyond the photo count therefore
 * yields an empty URL, and goImageDisplay ignores taps on it.
 */
package com.ellalio.zxwlpro.vm.main

import android.content.Context
import android.content.Intent
import android.view.View

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.vm.BaseCellVM
import com.ellalio.zxwlpro.net.entity.MsgBoardItemEntity
import com.ellalio.zxwlpro.ui.common.ImageDisplayActivity

class MsgBoardCellVM(item: MsgBoardItemEntity, var context: Context) : BaseCellVM<MsgBoardItemEntity>(item) {

    fun getFromStr() = "来自" + item.phoneModel
    /**
     * Keeps at most the first ten characters of createTime; a 19-character timestamp is cut to 10,
     * shorter values are shown whole, and null shows the placeholder text.
     */
    fun getTimeStr() = if (item.createTime == null) "暂无" else if (item.createTime!!.length >= 10) item.createTime!!.substring(0, 10) else item.createTime!!

    /**
     * The whole row is GONE when there are no photos, while single slots below use INVISIBLE, so
     * the filled slots keep their grid positions.
     */
    fun getImageRowVisible() = if (item.photos == null || item.photos!!.size == 0) View.GONE else View.VISIBLE

    fun getImage0Visible() = if (item.photos == null || item.photos!!.size < 1) View.INVISIBLE else View.VISIBLE
    /**
     * The path of an existing photo is force-unwrapped, so a photo with a null path throws here.
     */
    fun getImage0Url() = if (getImage0Visible() == View.VISIBLE) item.photos!![0].path!! else ""
    fun getImage1Visible() = if (item.photos == null || item.photos!!.size < 2) View.INVISIBLE else View.VISIBLE
    fun getImage1Url() = if (getImage1Visible() == View.VISIBLE) item.photos!![1].path!! else ""
    fun getImage2Visible() = if (item.photos == null || item.photos!!.size < 3) View.INVISIBLE else View.VISIBLE
    fun getImage2Url() = if (getImage2Visible() == View.VISIBLE) item.photos!![2].path!! else ""
    fun getImage3Visible() = if (item.photos == null || item.photos!!.size < 4) View.INVISIBLE else View.VISIBLE
    fun getImage3Url() = if (getImage3Visible() == View.VISIBLE) item.photos!![3].path!! else ""

    fun onImgClick(view: View) {
        when (view.id) {
            R.id.img_0 -> {
                goImageDisplay(getImage0Url())
            }
            R.id.img_1 -> {
                goImageDisplay(getImage1Url())
            }
            R.id.img_2 -> {
                goImageDisplay(getImage2Url())
            }
            R.id.img_3 -> {
                goImageDisplay(getImage3Url())
            }
        }
    }

    private fun goImageDisplay(url: String) {
        // An empty URL comes from a slot with no photo, so no activity is started.
        if (url.isEmpty()) return
        context.startActivity(Intent(context, ImageDisplayActivity::class.java)
                .putExtra("EXTRA_STRING_URL", url))

    }

}
