/*
 * Presenter with no members beyond those inherited from BasePresent.
 */
package com.ellalio.zxwlpro.db

import com.ellalio.baselibrary.db.BasePresent

class LoginPresent : BasePresent() {

}
