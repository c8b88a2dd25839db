package com.ellalio.zxwlpro.net.entity

/** 调查问卷的题目回答内容
 * @param id 序号
 * @param title 题目
 * @param answer 答案
 * @param answerChoice -1为空项，0为选项1，1为选项2，以此类推
 */
class MycsRspEntity (var id:Long, var title:String){
    var answer:String = ""
    /**
     * -1 means no choice; 0 is the first option, 1 the second.
     */
    var answerChoice:Int = -1

    /**
     * This constructor leaves answerChoice at -1.
     */
    constructor(id:Long, title:String, answer:String):this(id, title){
      this.answer = answer
    }

    constructor(id:Long, title:String, answer:String, answerChoice:Int):this(id, title){
      this.answer = answer
      this.answerChoice = answerChoice
    }
}
