/*
 * Tree node with level, parent link and flags; equality and copy use only id and name.
 */
package com.ellalio.zxwlpro.net.entity

data class ZcgkFragItemEntiy(var id: String = "",
                             var name: String = "") {

  var treeLevel    = -1L
  var parentId: String?     = ""

  var status      = 0

  var isFirstNode = false
  var isLastNode  = false
  var isLastRow   = false
  var isExpaned   = false
}
