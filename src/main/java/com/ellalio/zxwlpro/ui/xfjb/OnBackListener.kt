/*
 * Lets the top fragment of XfjbFragmentStack consume back by returning true.
 */
package com.ellalio.zxwlpro.ui.xfjb

interface OnBackListener {
    fun onBack(): Boolean

}
