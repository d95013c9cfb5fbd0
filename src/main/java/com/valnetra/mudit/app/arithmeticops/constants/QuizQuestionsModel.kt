/*
 * Data class whose var userResponse changes its equals and hashCode after creation.
 */
package com.valnetra.mudit.app.arithmeticops.constants

data class QuizQuestionsModel(
    val quesNo: Int,
    val operand1: Int,
    val operand2: Int,
    val answer: Int,
    var userResponse: Int,
    val operator: ArithmeticOps
)
