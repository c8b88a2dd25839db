package com.ellalio.zxwlpro.net.entity

/**
 * Tab item.
 */
data class TabEntity(var id: Int, var name: String, var selected: Boolean)
