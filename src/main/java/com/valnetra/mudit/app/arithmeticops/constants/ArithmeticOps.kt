/*
 * The four operations a question can carry, with ordinals 0 to 3.
 */
package com.valnetra.mudit.app.arithmeticops.constants

enum class ArithmeticOps {
    Addition,
    Subtraction,
    Multiplication,
    Division;
}
