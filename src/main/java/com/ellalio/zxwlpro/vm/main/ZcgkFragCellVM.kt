package com.ellalio.zxwlpro.vm.main

import com.ellalio.zxwlpro.base.vm.BaseCellVM
import com.ellalio.zxwlpro.net.entity.ZcgkFragItemEntiy

/**
 * ZcgkFrag列表子Item的vm
 */

class ZcgkFragCellVM(item: ZcgkFragItemEntiy) : BaseCellVM<ZcgkFragItemEntiy>(item) {
}
