/*
 * Keeps a list that mirrors the fragments this class places in container R.id.fram_realtabcontent,
 * with the bottom at index 0 and the top last. Each operation updates the list and issues one
 * FragmentManager transaction, so that the top entry is shown and the entries below it are hidden.
 * show pushes a fragment or jumps back to one found by tag. back pops the top unless an
 * OnBackListener consumes the press. addToStack, showTopView, resetShow and remove re-sync the
 * list with the manager. Fragments that reach the manager by other means are missing from the
 * list, and lookups for them log an error.
 */
package com.ellalio.zxwlpro.ui.xfjb

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.inputmethod.InputMethodManager

import com.ellalio.baselibrary.log.LogUtil
import com.ellalio.baselibrary.log.LogW
import com.ellalio.zxwlpro.R

//展示方式为replace或者add
class XfjbFragmentStack(var activity: Activity, var frmanger: FragmentManager) {
    /**
     * Ordered from bottom to top. Several methods reassign it to a leading subList of itself.
     */
    private var fragments: MutableList<Fragment> = java.util.ArrayList<Fragment>()

    fun back(): Boolean {
        return back(true)
    }

    fun back(checkListener: Boolean): Boolean {
        // The top is the last entry, or null when the list is empty.
        var topFragment = if (fragments.size > 0) fragments[fragments.size - 1] else null
        // Passing false skips asking the top fragment, so the pop happens unconditionally.
        if (checkListener && topFragment != null && topFragment is OnBackListener) {
            //如果可以消化，则直接返回
            val handled = topFragment.onBack()
            if (handled) {
                return true
            }
        }

        hideKeyboard()
        if (topFragment == null) {
            return false
        }
        // The bottom fragment is never popped. False lets the caller handle back itself. Example:
        // [A] returns false, while [A,B] removes B, shows A and returns true.
        if (fragments.size <= 1) {
            return false
        }
        val tran = frmanger.beginTransaction()
        // removeAt shrinks the list first, so the next line reads the new top.
        tran.remove(fragments.removeAt(fragments.size - 1))
        val newTopFm = fragments[fragments.size - 1]
        tran.show(newTopFm)
        tran.commit()
        return true
    }

    /**
     * A tag that the manager already knows means going back to that fragment, and the fragment
     * argument is then ignored. Otherwise the fragment is added on top.
     */
    fun show(fragment: Fragment?, tag: String?, isReplace: Boolean) {
        hideKeyboard()
        val tran = frmanger.beginTransaction()

        if (tag != null) {
            LogUtil.i("showFragment,tag=$tag,fragment=" + frmanger.findFragmentByTag(tag))
            val cFm = frmanger.findFragmentByTag(tag)
            if (cFm != null) {
                var index = fragments.indexOf(cFm)
                if (index == -1) {
                    LogUtil.e("编程错误，使用了其它方式添加fragment=%s", tag)
                    // The fragment exists in the manager but not in the list. The method returns
                    // without committing, so nothing changes.
                    return
                } else {
                    // Index now counts the entries to keep. Example: with [A,B,C,D] and the tag of
                    // B, indexOf gives 1 and index becomes 2. A is hidden if visible, C and D are
                    // removed, B is shown and the list becomes [A,B].
                    index++
                    //隐藏之前显示的
                    for (i in 0 until index - 1) {
                        if (fragments[i].isVisible)
                            tran.hide(fragments[i])
                    }
                    //移除之后的
                    for (i in index until fragments.size) {
                        tran.remove(fragments[i])
                    }
                    tran.show(cFm)
                    tran.commit()
                    fragments = fragments.subList(0, index)
                    return
                }
            }
        }

        // This is reached when tag is null or no fragment with that tag exists. If the fragment is
        // also null, nothing is committed.
        if (fragment != null) {
            //隐藏之前显示的
            for (i in 0 until fragments.size) {
                if (fragments[i].isVisible)
                    tran.hide(fragments[i])
            }
            //先删除当前显示的
            if (isReplace && fragments.size > 0) {
                tran.remove(fragments.removeAt(fragments.size - 1))
            }
            //实际执行replace和add的是Fragment所添加到的容器的Id,tag实际上只是一个tag
            tran.add(R.id.fram_realtabcontent, fragment, tag)
            tran.show(fragment)
            tran.commit()
            fragments.add(fragment)
        }
    }

    private fun hideKeyboard() {
        // peekDecorView gives null while the window has no decor yet, and then there is nothing to
        // hide.
        val v = activity.window.peekDecorView()
        if (null != v) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.rootView.windowToken, 0)
        }
    }

    /**
     * Records a fragment that the caller shows itself. Only a replace of a fragment already in the
     * list issues a transaction. Any other call just appends it, without adding it to the manager.
     */
    fun addToStack(fragment: Fragment, isReplace: Boolean) {
        if (isReplace) {
            hideKeyboard()
            val index = fragments.indexOf(fragment)
            if (index >= 0) {
                val tran = frmanger.beginTransaction()
                // Example: with [A,B,C] and addToStack(B, true), A is hidden if visible, C is
                // removed, B is shown and the list becomes [A,B].
                for (i in 0 until index) {
                    if (fragments[i].isVisible)
                        tran.hide(fragments[i])
                }
                //移除之后的
                for (i in index + 1 until fragments.size) {
                    tran.remove(fragments[i])
                }
                tran.show(fragment)
                tran.commit()
                fragments = fragments.subList(0, index + 1)
            } else {
                fragments.add(fragment)
            }
        } else {
            fragments.add(fragment)
        }

    }

    /**
     * Hides the fragment shown over the bottom one, which the tab host does not detach with its
     * tab; the bottom fragment shows it again through showTopView.
     */
    fun hideTop() {
        if (fragments.size > 1)
            frmanger.beginTransaction().hide(fragments[fragments.size - 1]).commit()
    }

    fun clearStack() {
        // Empties only the list. Fragments in the manager stay where they are.
        fragments.clear()
    }

    fun isCacheEmpty(): Boolean {
        return fragments.isEmpty()
    }

    /**
     * A fragment not in the list, or an empty list, goes through addToStack, which only appends
     * it. A fragment that is already on top returns at once.
     */
    fun showTopView(fragment: Fragment) {
        var isRemoveAll = false
        if (fragments.size > 0) {
            if (fragments.indexOf(fragment) < 0) {
                isRemoveAll = true
            } else {
                LogW.i("shwoTopView--->>>" + fragment + " cmpto " + fragments[fragments.size - 1])
                if (fragment == fragments[fragments.size - 1]) {
                    return
                } else {
                    // Here the passed fragment is below the top, and it is the current top that
                    // gets shown again. Example: with [A,B], showTopView(A) hides A if visible and
                    // shows B.
                    val tran = frmanger.beginTransaction()
                    for (i in 0 until fragments.size - 1) {
                        if (fragments[i].isVisible)
                            tran.hide(fragments[i])
                    }
                    tran.show(fragments[fragments.size - 1])
                    tran.commit()
                    return
                }
            }
        } else {
            isRemoveAll = true
        }
        if (isRemoveAll) {
            addToStack(fragment, true)
        }
    }

    fun resetShow(fragment: Fragment) {
        // With an empty list the fragment is only recorded. No transaction is issued.
        if (fragments.size <= 0) {
            addToStack(fragment, true)
            return
        }
        val tran = frmanger.beginTransaction()
        // Every entry above the bottom one is removed. Example: resetShow(A), or of a new fragment
        // of A's class, on [A,B,C] leaves [A] (the tab host keeps A as its tab's fragment), while
        // resetShow(X) of another class also swaps A out for X.
        for (i in fragments.size - 1 downTo 1) {
            tran.remove(fragments[i])
        }
        fragments = fragments.subList(0, 1)
        // Compares classes, not instances, so the existing bottom fragment is kept for any
        // fragment of the same class.
        if (fragments[0].javaClass == fragment.javaClass) {
            tran.show(fragments[0])
        } else {
            tran.remove(fragments[0])
            fragments[0] = fragment
            tran.add(R.id.fram_realtabcontent, fragment, null)
            tran.show(fragment)
        }
        tran.commit()

    }

    /**
     * Removes by instance when one is given, otherwise by tag. The manager removal is queued even
     * when the fragment is missing from the list, in which case only an error is logged.
     */
    fun remove(fragment: Fragment?, tag: String?) {
        hideKeyboard()
        val tran = frmanger.beginTransaction()
        if (fragment != null) {
            tran.remove(fragment)
            val index = fragments.indexOf(fragment)
            if (index == -1) {
                LogUtil.e("使用了其它方式添加fragment=%s", tag)
            } else {
                fragments.removeAt(index)
            }
        } else if (tag != null) {
            LogUtil.i("showFragment,tag=$tag,fragment=" + frmanger.findFragmentByTag(tag))
            val cFm = frmanger.findFragmentByTag(tag)
            if (cFm != null) {
                tran.remove(cFm)
                val index = fragments.indexOf(cFm)
                if (index == -1) {
                    LogUtil.e("使用了其它方式添加fragment=%s", tag)
                } else {
                    fragments.removeAt(index)
                }
            }
        }
        tran.commit()
    }
}
