/*
 * Pager adapter backed by two parallel lists. addItem appends a fragment and its title together,
 * so their indices stay equal, and then tells the pager that the data changed.
 */
package com.ellalio.zxwlpro.ui.aboutus

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class MyFragmentAdapter(fgManager: FragmentManager ) : FragmentPagerAdapter(fgManager){
    /**
     * Index i here pairs with titleList[i], so adding to either list directly breaks getPageTitle.
     */
    var list = ArrayList<Fragment>()
    var titleList = ArrayList<String>()
    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    fun addItem(fragment: Fragment,title:String){
        list.add(fragment)
        titleList.add(title)
        // Notifying after each add lets a pager that is already attached pick up the new page
        // count.
        this.notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position]
    }

}
