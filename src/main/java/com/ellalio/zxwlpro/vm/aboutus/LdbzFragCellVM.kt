package com.ellalio.zxwlpro.vm.aboutus

import com.ellalio.zxwlpro.base.vm.BaseCellVM
import com.ellalio.zxwlpro.net.entity.LdbzFragItemEntity

class LdbzFragCellVM(item: LdbzFragItemEntity):BaseCellVM<LdbzFragItemEntity>(item){
}
