/*
 * Shows organisations as a collapsible three-level tree and lets the user open an organisation's
 * list or follow it. The flat list fetched by queryOrgList is turned into TreeNodes by
 * refreshTreeNode off the UI path, then attached by updateTopNode under the fixed root that
 * treeView renders into treeContainer. treeListener handles row events: level-1 rows expand as an
 * accordion tracked in nowExpandNode, and a successful follow triggers queryOrgList again so the
 * rebuilt tree shows the new status. treeContainer must be set before the first result arrives, or
 * the tree view is never added.
 */
package com.ellalio.zxwlpro.vm.main

import android.content.Intent
import android.widget.LinearLayout

import com.ellalio.baselibrary.db.WeakAsyncTask
import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.net.retrofit.BaseReqCallback
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.vm.BaseSwipListVM
import com.ellalio.zxwlpro.db.ZcgkPresent
import com.ellalio.zxwlpro.net.entity.ZcgkFragItemEntiy
import com.ellalio.zxwlpro.ui.main.ZcgkAdapter
import com.ellalio.zxwlpro.ui.main.ZcgkFragment
import com.ellalio.zxwlpro.ui.zcgk.ZcgkListActivity
import com.ellalio.zxwlpro.ui.zcgk.ZcgkTreeListener
import com.unnamed.b.atv.model.TreeNode
import com.unnamed.b.atv.view.AndroidTreeView

/**
 * fragment.context!! throws if the fragment is not attached to a context when this view model is
 * built.
 */
class ZcgkFragVM(fragment: ZcgkFragment) : BaseSwipListVM<ZcgkPresent, ZcgkAdapter>(fragment.context!!, ZcgkPresent()) {
    /**
     * Holds the single level-1 node that onToggleClick considers open, so opening another one can
     * collapse it first.
     */
    var nowExpandNode: TreeNode? = null     //当前的一级节点
    var topNode: TreeNode? = null
    var treeContainer: LinearLayout? = null
    var fragment: ZcgkFragment = fragment

    //初始化根节点
    var root: TreeNode = TreeNode.root()
    /**
     * The tree view renders root; root keeps at most one child, the top node swapped in by
     * updateTopNode.
     */
    var treeView: AndroidTreeView = AndroidTreeView(fragment.context, root)

    init {
        treeView.setDefaultAnimation(true)
        // With auto toggle off, expanding and collapsing happen only through
        // treeListener.onToggleClick.
        treeView.setUseAutoToggle(false)//不自动缩放
        // Replaces the default node click with a no-op, so a tap on a row does nothing by itself.
        treeView.setDefaultNodeClickListener(TreeNode.TreeNodeClickListener { node, value -> Unit })
    }

    var treeListener: ZcgkTreeListener = object : ZcgkTreeListener {

        override fun onToggleClick(node: TreeNode?) {
            node?.let {
                // Only level-1 rows toggle; other holders are ignored.
                if (node.viewHolder is NodeLevel1Holder) {
                    // Accordion rule: opening node A while B is open collapses B first, so at most
                    // one level-1 node is expanded.
                    if (!node.isExpanded) {
                        if (nowExpandNode != null) {
                            treeView.collapseNode(nowExpandNode)
                        }
                        treeView.expandNode(node)
                        nowExpandNode = node
                    } else {
                        // An expanded node that is not the tracked one is left as it is.
                        if (nowExpandNode != null && nowExpandNode == node) {
                            treeView.collapseNode(nowExpandNode)
                            nowExpandNode = null
                        }
                    }
                }
            }
        }

        override fun onDetailOpenClick(item: ZcgkFragItemEntiy) {
            var intent = Intent(mContext, ZcgkListActivity::class.java)
            intent.putExtra("EXTRA_STRING_ID", item.id)
            intent.putExtra("EXTRA_STRING_TITLE", item.name)
            mContext.startActivity(intent)
        }

        override fun onConernClick(item: ZcgkFragItemEntiy) {
            // Status 1 means the organisation is already followed, so no request is sent and a
            // notice is shown instead.
            if (item.status == 1) {
                ToastUtil.show(mContext, "您已经关注过该机构了")
                return
            }
            mPresent?.sendAttention(item.id, object : ReqCallback<String> {
                override fun onReqStart() {
                    fragment.showProgressDialog()
                }

                override fun onNetResp(response: String?) {
                    fragment.hideProgressDialog()
                    // The list is fetched again so the row's status reflects the new follow.
                    queryOrgList()

                }

                override fun onReqError(httpEvent: HttpEvent?) {
                    fragment.hideProgressDialog()
                    ToastUtil.show(fragment.context, "关注失败，请稍后再试")
                }
            })
        }
    }


    fun updateTopNode(topNode: TreeNode) {
        if (this.topNode != null) {
            root.deleteChild(this.topNode)
        }
        // The top node is expanded so its level-1 rows show as soon as it is attached.
        topNode.setExpanded(true)
        root.addChild(topNode)
        this.topNode = topNode
        // Both branches leave the container holding only the tree view; nothing is shown while
        // treeContainer is null.
        if (treeContainer?.childCount == 0) {
            treeContainer?.addView(treeView.view)
        } else {
            treeContainer?.removeAllViews()
            treeContainer?.addView(treeView.view)
        }
    }

    override fun refreshList() {
        queryOrgList()
    }

    override fun loadMoreList() {
        // All rows arrive in one request, so loading more only stops the indicators.
        setRefreshing(false)
        setLoadingMore(false)
    }

    fun queryOrgList() {
        present.getZcgkOrgList(object : BaseReqCallback<ArrayList<ZcgkFragItemEntiy>>() {
            override fun onNetResp(response: ArrayList<ZcgkFragItemEntiy>?) {
                // A null response keeps the current tree, but the indicators are still cleared.
                response?.let {
                    refreshTreeHandler(it)
                }
                setRefreshing(false)
                setLoadingMore(false)

            }

            override fun onReqError(httpEvent: HttpEvent?) {
                super.onReqError(httpEvent)
                setRefreshing(false)
                setLoadingMore(false)
            }
        }
        )
    }

    private fun refreshTreeHandler(datalist: ArrayList<ZcgkFragItemEntiy>) {

        object :
            WeakAsyncTask<ArrayList<ZcgkFragItemEntiy>, Int, TreeNode, String>("") {


            override fun doInBackground(target: String?, vararg params: ArrayList<ZcgkFragItemEntiy>): TreeNode? {
                // The tree is built in doInBackground from the captured datalist; params are not
                // read.
                return refreshTreeNode(datalist)
            }

            override fun onPostExecute(target: String?, result: TreeNode?) {
                // A null result, when the list has no level-0 entry, leaves the displayed tree
                // unchanged.
                result?.let {
                    updateTopNode(it)
                }
            }
        }.execute()
    }

    /**
     * Relies on list order: each parent must come before its children, since a child whose
     * parentId is not yet in temp is dropped, and level-1 entries before any level-0 entry are
     * kept in temp but attached to nothing.
     */
    private fun refreshTreeNode(list: ArrayList<ZcgkFragItemEntiy>): TreeNode? {
        var root: TreeNode? = null
        val temp = LinkedHashMap<String, TreeNode>()
        list.forEach {
            when (it.treeLevel) {
                0L -> {
                    // A second level-0 entry replaces root, and later rows attach to the new one.
                    root = TreeNode(it).setViewHolder(NodeHeaderHolder(fragment.context!!, treeListener))
                }
                1L -> {
                    //如果没有一级子节点， 或者子节点数量为0  则将他设置为第一个子节点
                    if (root?.children == null || root!!.children.isEmpty()) {
                        it.isFirstNode = true
                    } else {
                        // 否则 将之前最后一个一级子节点 设置为 不是最后一个子节点
                        val lastNode = root!!.children.last()
                        val nodevalue = lastNode.value
                        if (nodevalue is ZcgkFragItemEntiy) {
                            nodevalue.isLastNode = false
                        }
                        // Its children are no longer on the last row either.
                        lastNode.children.forEach { child -> (child.value as? ZcgkFragItemEntiy)?.isLastRow = false }
                    }
                    // Example for [R(0), A(1), a1(2), a2(2), B(1), b1(2)]: A starts first and
                    // last, then B clears A's last flag and the last-row flags of a1 and a2; B
                    // ends last.
                    it.isLastNode = true    //默认一次加载一个的话 每一个都是最后一个子节点
                    temp.put(it.id, TreeNode(it).setViewHolder(NodeLevel1Holder(fragment.context!!, treeListener)))
                    root?.addChild(temp[it.id])
                }
                else -> {
                    // Continuing the example: a1 is first, last and last-row; a2 takes the last
                    // flag from a1 and is last-row; b1 is first, last and last-row.
                    temp[it.parentId]?.let { parentNode ->
                        if (parentNode.size() == 0) {
                            it.isFirstNode = true  // 如果没有子节点 则为第一个子节点
                        } else {
                            // Only the previous sibling's last flag is cleared here; its last-row
                            // flag is left as set.
                            val lastNode = parentNode.children.last()
                            val nodevalue = lastNode.value
                            if (nodevalue is ZcgkFragItemEntiy) {
                                nodevalue.isLastNode = false
                            }
                        }
                        it.isLastNode = true
                        // isLastChild is read when the child is inserted; a later level-1 entry
                        // clears the mark again.
                        if (parentNode.isLastChild) {
                            it.isLastRow = true
                        }
                        val node = TreeNode(it)
                        parentNode.addChild(node
                            .setViewHolder(NodeLevel2Holder(fragment.context!!, treeListener)))
                    }
                }
            }
        }
        return root
    }

    /**
     * Builds a fixed sample tree by hand, setting the same first, last and last-row flags that
     * refreshTreeNode would compute for this shape.
     */
    private fun initTestData() {
        val province = TreeNode(ZcgkFragItemEntiy("1", "测试县")).setViewHolder(NodeHeaderHolder(fragment.context!!, treeListener))

        val zz = TreeNode(ZcgkFragItemEntiy("2", "纪委").let { it.isFirstNode = true;return@let it }).setViewHolder(NodeLevel1Holder(fragment.context!!, treeListener))
        val zz1 = TreeNode(ZcgkFragItemEntiy("21", "纪委1").let { it.isFirstNode = true;return@let it }).setViewHolder(NodeLevel2Holder(fragment.context!!, treeListener))
        val zz2 = TreeNode(ZcgkFragItemEntiy("22", "纪委2")).setViewHolder(NodeLevel2Holder(fragment.context!!, treeListener))
        val zz3 = TreeNode(ZcgkFragItemEntiy("23", "纪委3").let { it.isLastNode = true;return@let it }).setViewHolder(NodeLevel2Holder(fragment.context!!, treeListener))
        zz.addChildren(zz1, zz2, zz3)

        val xcb = TreeNode(ZcgkFragItemEntiy("3", "宣传部")).setViewHolder(NodeLevel1Holder(fragment.context!!, treeListener))
        val xcb1 = TreeNode(ZcgkFragItemEntiy("31", "宣传部1").let { it.isFirstNode = true;return@let it }).setViewHolder(NodeLevel2Holder(fragment.context!!, treeListener))
        val xcb2 = TreeNode(ZcgkFragItemEntiy("32", "宣传部2")).setViewHolder(NodeLevel2Holder(fragment.context!!, treeListener))
        val xcb3 = TreeNode(ZcgkFragItemEntiy("33", "宣传部3").let { it.isLastNode = true;return@let it }).setViewHolder(NodeLevel2Holder(fragment.context!!, treeListener))
        xcb.addChildren(xcb1, xcb2, xcb3)

        val jkz = TreeNode(ZcgkFragItemEntiy("4", "江口镇").let { it.isLastNode = true;return@let it }).setViewHolder(NodeLevel1Holder(fragment.context!!, treeListener))
        // Only jkz's children carry isLastRow, because jkz is the last level-1 node.
        val jkz1 = TreeNode(ZcgkFragItemEntiy("41", "江口镇1").let { it.isFirstNode = true;it.isLastRow = true;return@let it }).setViewHolder(NodeLevel2Holder(fragment.context!!, treeListener))
        val jkz2 = TreeNode(ZcgkFragItemEntiy("42", "江口镇2").let { it.isLastRow = true;return@let it }).setViewHolder(NodeLevel2Holder(fragment.context!!, treeListener))
        val jkz3 = TreeNode(ZcgkFragItemEntiy("43", "江口镇3").let { it.isLastNode = true;it.isLastRow = true;return@let it }).setViewHolder(NodeLevel2Holder(fragment.context!!, treeListener))
        jkz.addChildren(jkz1, jkz2, jkz3)

        // jkz starts open and is recorded in nowExpandNode so the accordion collapses it when
        // another level-1 row is opened.
        jkz.isExpanded = true
        //设置第二层节点的默认展开树
        nowExpandNode = jkz

        province.addChildren(zz, xcb, jkz)
        province.isExpanded = true

        // A no-op click listener on the header node, so tapping it does nothing.
        province.setClickListener(TreeNode.TreeNodeClickListener { node, value -> })
        // Putting the sample tree in place uses the same path as fetched data, replacing any
        // previous top node.
        updateTopNode(province)
    }
}
