package com.valnetra.mudit.app.arithmeticops.constants

/**
 * All fields immutable, so equals() and hashCode() stay stable for its lifetime.
 */
data class QuestionsModel(
    val operand1: Int,
    val operand2: Int,
    val response: Int,
    val operator: ArithmeticOps
)
