/*
 * Wraps one AttentionEntity as a list cell view model with no added behavior.
 */
package com.ellalio.zxwlpro.vm.main

import com.ellalio.zxwlpro.base.vm.BaseCellVM
import com.ellalio.zxwlpro.net.entity.AttentionEntity

class MyAttentionCellVM  (item: AttentionEntity) : BaseCellVM<AttentionEntity>(item)
