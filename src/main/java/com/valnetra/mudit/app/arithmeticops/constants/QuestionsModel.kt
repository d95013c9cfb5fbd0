package com.valnetra.mudit.app.arithmeticops.constants

/**
 * All fields immutable, so equals() and hashCode() stay stable for its lifetime. Serializable, so
 * a dialog keeps it in its arguments.
 */
data class QuestionsModel(
    val operand1: Int,
    val operand2: Int,
    val response: Int,
    val operator: ArithmeticOps
) : java.io.Serializable
