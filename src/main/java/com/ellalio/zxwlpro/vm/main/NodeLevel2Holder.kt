/*
 * Builds the row view for a second-level node in a TreeNode tree. createNodeView inflates the
 * layout, caches the four child views in the lateinit fields, and stores the entity. It then draws
 * the connector lines, the name and the status icon before wiring the clicks. The drawing depends
 * on the entity's isLastRow and status and on the node's place among its siblings. Both click
 * handlers read the stored value and the optional ZcgkTreeListener at click time and pass the
 * entity to the concern or the detail callback; with a null listener or value a click does
 * nothing.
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

/*
二级节点 NodeHolder
* */
class NodeLevel2Holder(context: Context, listener: ZcgkTreeListener?) : TreeNode.BaseNodeViewHolder<ZcgkFragItemEntiy>(context) {
    var value: ZcgkFragItemEntiy? = null
    var listener: ZcgkTreeListener? = listener
    /**
     * These are set in createNodeView, and reading any of them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var img_link_colum: ImageView
    lateinit var img_link: ImageView
    lateinit var img_concern: ImageView
    lateinit var txv_node: TextView

    override fun createNodeView(node: TreeNode?, value: ZcgkFragItemEntiy?): View {
        var view: View = LayoutInflater.from(context).inflate(R.layout.layout_zcgk_secondlevel_node, null, false)
        img_link_colum = view.findViewById(R.id.img_link_colum)
        img_link = view.findViewById(R.id.img_link)
        img_concern = view.findViewById(R.id.img_concern)
        txv_node = view.findViewById(R.id.txv_node)
        this.value = value
        setViewDisplay(node, value)
        setListener(view)
        return view
    }

    private fun setViewDisplay(node: TreeNode?, value: ZcgkFragItemEntiy?) {
        if (node != null && value != null) {//正常有值的情况下设置 竖线的显示消息
            txv_node.setText(value.name)
            img_link.setVisibility(View.VISIBLE)
            if (value.isLastRow) {//是最后一行的是 不显示
                img_link_colum.setVisibility(View.INVISIBLE)
            } else {
                img_link_colum.setVisibility(View.VISIBLE)
                img_link_colum.setImageResource(R.mipmap.ic_stock_colum_center)
            }
            // First and middle children both get the center connector, and only a last child gets
            // the footer image. A single child, which is both first and last, also shows the
            // center image because the first-child test runs first.
            if (node.isFirstChild) {
                img_link.setImageResource(R.mipmap.ic_stock_row_center)
            } else if (node.isLastChild) {
                img_link.setImageResource(R.mipmap.ic_stock_row_footer)
            } else {
                img_link.setImageResource(R.mipmap.ic_stock_row_center)
            }

            // A status of 1 picks the filled icon, and any other value, including 0, shows the
            // empty one.
            if (value.status == 1) {
                img_concern.setImageResource(R.mipmap.ic_node_l3)
            } else {
                img_concern.setImageResource(R.mipmap.ic_node_l3_empty)
            }

        } else {//空节点
            // With a missing node or entity only the placeholder text shows, and img_concern keeps
            // whatever image the layout gives it.
            txv_node.setText("暂无")
            img_link_colum.setVisibility(View.INVISIBLE)
            img_link.setVisibility(View.INVISIBLE)
        }

    }

    private fun setListener(view: View) {
        view.findViewById<ImageView>(R.id.img_concern).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.let { treeListener ->
                    value?.let { entity ->
                        treeListener.onConernClick(entity)
                    }
                }

            }
        })
        view.findViewById<LinearLayout>(R.id.lin_content).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.let { treeListener ->
                    value?.let { entity ->
                        treeListener.onDetailOpenClick(entity)
                    }
                }

            }
        })
    }
}
