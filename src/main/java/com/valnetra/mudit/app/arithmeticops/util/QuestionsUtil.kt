/*
 * Generates one practice question at a time for a chosen operator, using the carry flag and digit
 * count fixed at construction. generateQuestion picks the operands for each operator, and
 * returnResponse computes the answer, which is packed with them into a QuestionsModel. With carry
 * off, addition and subtraction build their operands digit by digit so that no column carries or
 * borrows. Subtraction always puts the larger number first, multiplication pairs a number of the
 * chosen length with a single digit from 2 to 9, and division builds an exact multiple so the
 * answer is a whole number.
 */
package com.valnetra.mudit.app.arithmeticops.util

import com.valnetra.mudit.app.arithmeticops.constants.ArithmeticOps
import com.valnetra.mudit.app.arithmeticops.constants.Carry
import com.valnetra.mudit.app.arithmeticops.constants.NoOfDigits
import com.valnetra.mudit.app.arithmeticops.constants.QuestionsModel

/**
 * Holds no mutable state, so one instance can generate any number of questions.
 */
class QuestionsUtil(private val isCarry: Boolean, private val noOfDigits: NoOfDigits) {


    /**
     * Method to generally generate a question for the relevant math operator for the particular type of question
     */
    fun generateQuestion(operator: ArithmeticOps): QuestionsModel {


        val carry = if (isCarry) Carry.WithCarry else Carry.WithoutCarry


        return when (operator) {


            ArithmeticOps.Addition, ArithmeticOps.Subtraction -> {

                if (carry == Carry.WithCarry) {
                    // Operands are random across the whole digit range, so a carry or borrow may
                    // occur but is not forced.
                    var item1 = returnItemsWithCarry(noOfDigits)
                    var item2 = returnItemsWithCarry(noOfDigits)

                    if (operator == ArithmeticOps.Subtraction) {
                        val unSwappedItem1 = item1
                        val unSwappedItem2 = item2

                        // Swapping so that item1 is the larger keeps the answer non-negative.
                        // Example: 45 and 72 become 72 - 45 = 27.
                        if (unSwappedItem1 < unSwappedItem2) {
                            item1 = unSwappedItem2
                            item2 = unSwappedItem1
                        }

                        if (item1 <= item2) {
                            item1 = item2
                        }
                    }

                    val answer = returnResponse(item1, item2, operator)

                    QuestionsModel(item1, item2, answer, operator)
                } else {

                    if (operator == ArithmeticOps.Subtraction) returnItemsWithoutCarryForMinus(
                        operator = operator
                    ) else returnItemsWithoutCarryForSum(operator)

                }
            }
            ArithmeticOps.Multiplication -> {

                // Multiplies a number of the chosen length by a single digit from 2 to 9. Example
                // with Two: 37 × 6 = 222.
                val item1 = returnItemsWithCarry(noOfDigits)
                val item2 = (2..9).random()

                val answer = returnResponse(item1, item2, operator)

                QuestionsModel(item1, item2, answer, operator)


            }
            ArithmeticOps.Division -> {

                val divisor = (2..9).random()

                // Quotient bounds keep the dividend within the requested number of digits
                val minimum: Int
                val maximum = when (noOfDigits) {
                    NoOfDigits.One -> {
                        minimum = 1
                        // For divisors 5 to 9 this maximum is 1, so the dividend equals the
                        // divisor, as in 7 ÷ 7.
                        9 / divisor
                    }
                    NoOfDigits.Two -> {
                        // Taking the ceiling makes the smallest dividend reach the lowest
                        // two-digit value. Example: divisor 7 gives quotients 2 to 14 (ceil(10/7)
                        // = 2, 99/7 = 14), so dividends run from 14 to 98.
                        minimum = Math.ceil(10 / divisor.toDouble()).toInt()
                        99 / divisor
                    }
                    NoOfDigits.Three -> {
                        minimum = Math.ceil(100 / divisor.toDouble()).toInt()
                        999 / divisor
                    }
                    NoOfDigits.Four -> {
                        minimum = Math.ceil(1000 / divisor.toDouble()).toInt()
                        9999 / divisor
                    }
                }

                // The dividend is an exact multiple of the divisor, so the integer division in
                // returnResponse gives the quotient with no remainder.
                val dividend = (minimum..maximum).random() * divisor

                QuestionsModel(
                    dividend,
                    divisor,
                    returnResponse(dividend, divisor, operator),
                    operator
                )
            }
        }


    }


    /**
     * Method to return a random number with the appropriate no of digits
     */
    private fun returnItemsWithCarry(noOfDigits: NoOfDigits): Int {
        // Each range starts at the smallest number with that many digits, so no operand has a
        // leading zero.
        return when (noOfDigits) {
            NoOfDigits.One -> (1..9).random()
            NoOfDigits.Two -> (10..99).random()
            NoOfDigits.Three -> (100..999).random()
            NoOfDigits.Four -> (1000..9999).random()
        }
    }


    /**
     * Each first digit is drawn from 1 to 8, which leaves room for a second digit from 1 up to 9
     * minus the first. Every column therefore sums to at most 9 and never carries, and no digit is
     * 0, so both numbers keep the full length. Example with Two: columns (3,4) and (5,2) give 35 +
     * 42 = 77.
     */
    private fun returnItemsWithoutCarryForSum(operator: ArithmeticOps): QuestionsModel {

        val noOfDigits = returnNoDigitsInt()

        var item1 = ""
        var item2 = ""

        for (i in 0 until noOfDigits) {
            val digit1 = (1..8).random()
            item1 = item1 + digit1.toString()
            item2 = item2 + (1..(9 - digit1)).random().toString()
        }

        // The numbers have at most four digits, so parseInt never overflows.
        val number1 = Integer.parseInt(item1)
        val number2 = Integer.parseInt(item2)


        return QuestionsModel(
            number1,
            number2,
            returnResponse(number1, number2, operator),
            operator
        )
    }

    /**
     * Digits are drawn as in the sum case, and the larger of each pair goes into item1, so every
     * column subtracts without borrowing. Example with Two: pairs (2,6) and (7,1) give 67 - 21 =
     * 46.
     */
    private fun returnItemsWithoutCarryForMinus(operator: ArithmeticOps): QuestionsModel {

        val noOfDigits = returnNoDigitsInt()

        var item1 = ""
        var item2 = ""

        for (i in 0 until noOfDigits) {
            val digit1 = (1..8).random()
            val digit2 = (1..(9 - digit1)).random()

            if (digit1 > digit2) {
                item1 = item1 + digit1.toString()
                item2 = item2 + digit2.toString()
            } else {
                item1 = item1 + digit2.toString()
                item2 = item2 + digit1.toString()
            }

        }

        val number1 = Integer.parseInt(item1)
        val number2 = Integer.parseInt(item2)

        return QuestionsModel(
            number1,
            number2,
            returnResponse(number1, number2, operator),
            operator
        )
    }

    /**
     * Turns the digit-count enum into a number of digits; only the two no-carry builders call it.
     */
    private fun returnNoDigitsInt(): Int {
        return when (noOfDigits) {
            NoOfDigits.One -> 1
            NoOfDigits.Two -> 2
            NoOfDigits.Three -> 3
            NoOfDigits.Four -> 4
        }
    }


    /**
     * Returns the respective response for the given operator
     */
    private fun returnResponse(item1: Int, item2: Int, operator: ArithmeticOps): Int {

        // Unlike AppUtils.evaluateInput, this has no exception handling. Division is reached only
        // from the Division branch, whose divisor is at least 2.
        return when (operator) {
            ArithmeticOps.Addition -> item1.plus(item2)
            ArithmeticOps.Subtraction -> item1.minus(item2)
            ArithmeticOps.Multiplication -> item1.times(item2)
            ArithmeticOps.Division -> {
                item1.div(item2)
            }
        }

    }


}
