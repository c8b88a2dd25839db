/*
 * Wraps one YgwlFragItemEntiy as a list cell view model.
 */
package com.ellalio.zxwlpro.vm.main

import com.ellalio.zxwlpro.base.vm.BaseCellVM
import com.ellalio.zxwlpro.net.entity.YgwlFragItemEntiy

class YgwlFragCellVM(item: YgwlFragItemEntiy) : BaseCellVM<YgwlFragItemEntiy>(item)
