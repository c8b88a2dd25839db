/*
 * Renders a first-level tree row. It chooses a connector image from the node's position among its
 * siblings and a concern icon from the entity's status, then connects three click targets to the
 * listener. createNodeView must run first because it binds the lateinit views and stores value,
 * which the click handlers read later. Taps on the concern icon and the content area pass the
 * entity, and taps on the expand icon pass the node.
 */
package com.ellalio.zxwlpro.vm.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.net.entity.ZcgkFragItemEntiy
import com.ellalio.zxwlpro.ui.zcgk.ZcgkTreeListener
import com.unnamed.b.atv.model.TreeNode

/**
 * 持仓股票-一级别节点（股票）
 */
class NodeLevel1Holder(context: Context, var listener: ZcgkTreeListener?) : TreeNode.BaseNodeViewHolder<ZcgkFragItemEntiy>(context) {
    lateinit var img_link: ImageView
    lateinit var img_concern: ImageView
    lateinit var txv_node: TextView
    var value: ZcgkFragItemEntiy? = null

    override fun createNodeView(node: TreeNode?, value: ZcgkFragItemEntiy?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_zcgk_firstlevel_node, null, false)

        img_link = view.findViewById(R.id.img_link)
        img_concern = view.findViewById(R.id.img_concern)
        txv_node = view.findViewById(R.id.txv_node)

        this.value = value

        setViewDisplay(node, value)
        setListener(view, node)


        return view
    }

    private fun setViewDisplay(node: TreeNode?, value: ZcgkFragItemEntiy?) {
        if (node != null && value != null) {
            img_link.visibility = View.VISIBLE
            txv_node.text = value.name
            // The first-child check comes before the last-child check, so a node that is the only
            // child gets the head image.
            if (node.isFirstChild) {
                img_link.setImageResource(R.mipmap.ic_stock_row_head_noupper)
            } else if (node.isLastChild) {
                img_link.setImageResource(R.mipmap.ic_stock_row_footer)
            } else {
                img_link.setImageResource(R.mipmap.ic_stock_row_center)
            }

            // Only a status of 1 shows the filled icon; every other value shows the empty one.
            if (value.status == 1) {
                img_concern.setImageResource(R.mipmap.ic_node_l2)
            } else {
                img_concern.setImageResource(R.mipmap.ic_node_l2_empty)
            }

        } else {
            // When node or value is null, the row shows a placeholder and hides the connector
            // image, which still keeps its space because it is INVISIBLE.
            txv_node.text = "暂无"
            img_link.visibility = View.INVISIBLE

        }
    }

    private fun setListener(view: View, node: TreeNode?) {
        view.findViewById<ImageView>(R.id.img_concern).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (listener != null && value != null) {
                    listener!!.onConernClick(value!!)
                }
            }
        })

        view.findViewById<ImageView>(R.id.img_expand).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The node is passed on even when it is null, so the listener must handle that
                // case.
                if (listener != null) {
                    listener!!.onToggleClick(node)
                }
            }
        })

        view.findViewById<LinearLayout>(R.id.lin_content).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (listener != null && value != null) {
                    listener!!.onDetailOpenClick(value!!)
                }
            }
        })
    }

}
