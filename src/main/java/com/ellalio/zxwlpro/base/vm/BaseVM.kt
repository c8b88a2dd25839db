/*
 * Base observable view model holding an optional presenter, which is null when built without one
 * and which only subclasses can replace.
 */
package com.ellalio.zxwlpro.base.vm

import android.databinding.BaseObservable
import com.ellalio.baselibrary.db.BasePresent

open class BaseVM<T : BasePresent> : BaseObservable {


    var mPresent: T? = null
        protected set

    constructor() : super() {
    }

    constructor(mPresent: T) : super() {
        this.mPresent = mPresent
    }

}
