/*
 * Wraps one JgszFragItemEntity for a list cell through BaseCellVM and adds nothing.
 */
package com.ellalio.zxwlpro.vm.aboutus

import com.ellalio.zxwlpro.base.vm.BaseCellVM
import com.ellalio.zxwlpro.net.entity.JgszFragItemEntity

class JgszFragCellVM(item: JgszFragItemEntity):BaseCellVM<JgszFragItemEntity>(item){
}
