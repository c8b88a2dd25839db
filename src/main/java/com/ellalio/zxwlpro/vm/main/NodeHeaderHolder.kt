/*
 * Builds the view for a header node in the tree. It inflates the header layout, shows the entity's
 * name or a placeholder when the value is null, and passes taps on the root row to the listener's
 * onDetailOpenClick. When toggle is activated, it collapses the stored node rather than expanding
 * it.
 */
package com.ellalio.zxwlpro.vm.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.net.entity.ZcgkFragItemEntiy
import com.ellalio.zxwlpro.ui.zcgk.ZcgkTreeListener
import com.unnamed.b.atv.model.TreeNode

class NodeHeaderHolder(context: Context,var listener:ZcgkTreeListener?) : TreeNode.BaseNodeViewHolder<ZcgkFragItemEntiy>(context) {
    lateinit var txv_header: TextView
    /**
     * Stored in createNodeView so that toggle can reach it; it stays null until that call.
     */
    var node: TreeNode? = null
    override fun createNodeView(node: TreeNode?, value: ZcgkFragItemEntiy?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_zcgk_header_node, null, false)
        txv_header = view.findViewById(R.id.txv_header)

        if (value != null) {
            txv_header.text = value.name
        } else {
            txv_header.text = "暂无"
        }

        this.node = node

        view.findViewById<LinearLayout>(R.id.lin_root).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if(listener!=null&&value!=null){
                    listener!!.onDetailOpenClick(value)
                }
            }


        })

        return view
    }

    override fun toggle(active: Boolean) {
        if (active) {
            node?.setExpanded(false)
        }
    }

}
