/*
 * Wraps one CollectionEntity as a list cell view model with no added behavior.
 */
package com.ellalio.zxwlpro.vm.main

import com.ellalio.zxwlpro.base.vm.BaseCellVM
import com.ellalio.zxwlpro.net.entity.CollectionEntity

class MyCollectionCellVM(item: CollectionEntity) : BaseCellVM<CollectionEntity>(item)
