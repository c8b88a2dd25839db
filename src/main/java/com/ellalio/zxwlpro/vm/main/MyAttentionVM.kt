/*
 * Shows the followed organizations as one unpaged list. An item's action click calls sendAttention
 * with its orgId and reloads the whole list after a successful response. Tapping an item opens
 * ZcgkListActivity with the item's id and name. refreshList replaces the adapter contents on
 * success and clears them on error, and loadMoreList does nothing because the list has no pages.
 */
package com.ellalio.zxwlpro.vm.main

import android.content.Intent
import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.interfaces.listeners.OnBaseItemActionListener
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener
import com.ellalio.baselibrary.net.retrofit.BaseReqCallback
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.MainPresent
import com.ellalio.zxwlpro.net.entity.AttentionEntity
import com.ellalio.zxwlpro.ui.main.MyAttentionActivity
import com.ellalio.zxwlpro.ui.main.MyAttentionAdapter
import com.ellalio.zxwlpro.ui.zcgk.ZcgkListActivity

class MyAttentionVM(activity: MyAttentionActivity) : BaseSwipListVM<MainPresent, MyAttentionAdapter>(activity, MainPresent()) {
    init {
        adapter = MyAttentionAdapter()

        adapter?.setOnItemActionListener (object:OnBaseItemActionListener<AttentionEntity>(){
            override fun onActionClick(info: AttentionEntity?) {
                info?.let {
                    // Items with a null or empty orgId are ignored, and no request is sent.
                    if (!it.orgId.isNullOrEmpty()) {
                        // Only onNetResp is overridden, so the list is reloaded only after a
                        // successful response.
                        mPresent?.sendAttention(info.orgId,object :BaseReqCallback<String>(){
                            override fun onNetResp(response: String?) {
                                refreshList()
                            }
                        })
                    }
                }
            }
        })

        adapter?.setOnItemClickListener(object : OnItemClickListener<AttentionEntity> {
            override fun onItemClick(entity: AttentionEntity) {
                val intent = Intent(mContext, ZcgkListActivity::class.java)
                // These extra keys must match the ones ZcgkListActivity reads.
                intent.putExtra("EXTRA_STRING_ID", entity.orgId)
                intent.putExtra("EXTRA_STRING_TITLE", entity.orgName)
                mContext.startActivity(intent)
            }
        })
    }

    override fun refreshList() {
        mPresent?.getAttentionList(object : ReqCallback<ArrayList<AttentionEntity>> {

            // Nothing is cleared here, so the current items stay visible until the response
            // replaces them.
            override fun onReqStart() {

            }

            override fun onNetResp(response: ArrayList<AttentionEntity>?) {
                isRefreshing = false
                isLoadingMore = false
                adapter?.setList(response ?: ArrayList())
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                isRefreshing = false
                isLoadingMore = false
                // A failed load leaves the list empty rather than showing stale entries.
                adapter?.clearList()
            }
        })
    }

    /**
     * Left empty because getAttentionList returns the whole list in one call.
     */
    override fun loadMoreList() {

    }

}
