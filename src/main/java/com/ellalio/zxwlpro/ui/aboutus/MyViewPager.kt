package com.ellalio.zxwlpro.ui.aboutus

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

class MyViewPager : ViewPager{

    /**
     * Fixed at true, so both overrides below always return false.
     */
    val isScrollDisabled = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // Touch paging is swallowed while isScrollDisabled is set; pages change only through the tabs
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScrollDisabled) false else super.onTouchEvent(ev)
    }

    /**
     * Returning false never intercepts, so child views receive every touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScrollDisabled) false else super.onInterceptTouchEvent(ev)
    }
}
