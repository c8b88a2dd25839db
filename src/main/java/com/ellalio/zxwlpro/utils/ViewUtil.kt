/*
 * Shows toasts and one-button message dialogs. Toasts use the application instance as their
 * context, so they can be raised without an Activity. Each dialog is shown at once and returned,
 * so the caller can dismiss it later.
 */
package com.ellalio.zxwlpro.utils

import android.app.AlertDialog
import android.content.Context
import android.support.annotation.StringRes

import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.ZxwlApplication

object ViewUtil {
    fun showTost(msg: String) {
        ToastUtil.show(ZxwlApplication.instance, msg);
    }

    fun showTost(msg: Int) {
        ToastUtil.show(ZxwlApplication.instance, msg);
    }

    fun showMsgDialog(context: Context, msg: String): AlertDialog {
        // The single-message overloads fill in the default title string and delegate to the
        // title-and-message version.
        return showMsgDialog(context, context.getString(R.string.dailog_title_default), msg)
    }

    fun showMsgDialog(context: Context, title: String, msg: String): AlertDialog {
        // The confirm button has no listener, so pressing it only closes the dialog.
        val tDialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.dailog_confirm, null).create()
        tDialog.show()
        return tDialog
    }

    fun showMsgDialog(context: Context, @StringRes msgRes: Int): AlertDialog {
        return showMsgDialog(context, R.string.dailog_title_default, msgRes)
    }

    fun showMsgDialog(context: Context, @StringRes titleRes: Int, @StringRes msgRes: Int): AlertDialog {
        val tDialog = AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(msgRes)
                .setPositiveButton(R.string.dailog_confirm, null).create()
        tDialog.show()
        return tDialog
    }

}
