/*
 * Callbacks for a tree of ZcgkFragItemEntiy items: two item actions, plus toggling a node, which
 * may be null.
 */
package com.ellalio.zxwlpro.ui.zcgk

import com.ellalio.zxwlpro.net.entity.ZcgkFragItemEntiy
import com.unnamed.b.atv.model.TreeNode

interface ZcgkTreeListener
{
    fun onConernClick(item: ZcgkFragItemEntiy)
    fun onDetailOpenClick(item:ZcgkFragItemEntiy)
    fun onToggleClick(node:TreeNode?)
}
