/*
 * Builds the display state for one question row in a finished test record. For TEST_TYPE_DANX and
 * TEST_TYPE_DUOX items, the constructor walks the item's options once. It collects the names of
 * options with a positive score into answerRight and the names of selected options into answer1 to
 * answer4. The getters then turn those strings, showScore and the item type into HTML text and
 * View visibility constants. They are evaluated on each read, so they reflect whatever the fields
 * hold at that moment.
 */
package com.ellalio.zxwlpro.vm.mycs

import android.text.Html
import android.text.Spanned
import android.view.View

import com.ellalio.zxwlpro.base.vm.BaseCellVM
import com.ellalio.zxwlpro.net.entity.MycsTestItemEntity
import com.ellalio.zxwlpro.utils.Constants

class MycsFinishedRecordCellVM( postion:Int,item: MycsTestItemEntity,showScore:Boolean) : BaseCellVM<MycsTestItemEntity>(item) {

    var postion=postion
    var showScore=showScore

    /**
     * For TEST_TYPE_DUOX each slot matches an option position; other types only ever fill answer1,
     * and when several options are selected the last one wins.
     */
    var answer1=""
    var answer2=""
    var answer3=""
    var answer4=""
    var answerRight=""

    init {
        if (item.options != null) {
            if (item.type == Constants.TEST_TYPE_DANX||item.type==Constants.TEST_TYPE_DUOX) {
                var index=0
                for (mycsTestOptionEntity in item.options!!) {

                    // A positive score marks a correct option, and names are joined by single
                    // spaces: options A (2), B (0) and C (1) give "A C".
                    if (mycsTestOptionEntity.score > 0) {
                        answerRight += if (answerRight.isEmpty()) {
                            mycsTestOptionEntity.name ?: ""
                        } else {
                            " ${mycsTestOptionEntity.name ?: ""}"
                        }
                    }
                    if (mycsTestOptionEntity.isSelected) {

                        // The slot follows the option's position, not the count of selections, so
                        // a lone selected option at index 2 fills answer3 and leaves answer1
                        // empty; selections past index 3 are dropped.
                        if(item.type==Constants.TEST_TYPE_DUOX) {
                            when (index) {
                                0 -> answer1 = mycsTestOptionEntity.name ?: ""
                                1 -> answer2 = mycsTestOptionEntity.name ?: ""
                                2 -> answer3 = mycsTestOptionEntity.name ?: ""
                                3 -> answer4 = mycsTestOptionEntity.name ?: ""
                            }
                        }else{
                            answer1=mycsTestOptionEntity.name ?: ""
                        }
                    }

                    // Counts every option, selected or not, so positions stay aligned with the
                    // option list.
                    index++
                }

                // The label is added only when at least one option scored, so answerVisible can
                // test for emptiness.
                if (answerRight.isNotEmpty()) {
                    answerRight = "答案：" + answerRight
                }
            }
        }
    }

    val titleStr: Spanned
        get()  {
            // postion is zero-based: postion 0 with name "Q" gives "1、Q".
            val title= "${postion+1}、"+item.name
            return Html.fromHtml(if(showScore) "$title<font color='#e52919'>(${item.score}分)</font>" else title)
        }

    val answerStr:String
        get()= if(item.type==Constants.TEST_TYPE_WDT) item.description?:"" else answer1

    val iconVisible:Int
        get()=if(item.type==Constants.TEST_TYPE_WDT) View.GONE else View.VISIBLE

    val item1Visible:Int
        get()=if(answerStr.isEmpty()) View.GONE else View.VISIBLE

    val item2Visible:Int
        get()= if(item.type==Constants.TEST_TYPE_DUOX&&answer2.isNotEmpty())View.VISIBLE else View.GONE

    val item3Visible:Int
        get()= if(item.type==Constants.TEST_TYPE_DUOX&&answer3.isNotEmpty()) View.VISIBLE else View.GONE

    val item4Visible:Int
        get()= if(item.type==Constants.TEST_TYPE_DUOX&&answer4.isNotEmpty()) View.VISIBLE else View.GONE

    val answerVisible:Int
        get()= if(showScore&&answerRight.isNotEmpty()) View.VISIBLE else View.GONE

}
