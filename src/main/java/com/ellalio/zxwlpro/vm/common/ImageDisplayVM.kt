/*
 * Holds an image URL as a bindable property; assigning imgUrl stores it and notifies the binding
 * through BR.imgUrl so the view updates.
 */
package com.ellalio.zxwlpro.vm.common

import android.databinding.Bindable

import com.ellalio.zxwlpro.BR
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.DetailDisplayPresent
import com.ellalio.zxwlpro.ui.common.ImageDisplayActivity

class ImageDisplayVM(activity: ImageDisplayActivity) : BaseVM<DetailDisplayPresent>(DetailDisplayPresent()) {
    var activity: ImageDisplayActivity = activity

    @get:Bindable
    var imgUrl: String = ""
        set(imgUrlIn) {
            field = imgUrlIn
            notifyPropertyChanged(BR.imgUrl)
        }
}
