/*
 * Four options whose ordinal is one less than the count named: Two is 1.
 */
package com.valnetra.mudit.app.arithmeticops.constants

enum class NoOfDigits {
    One,Two,Three,Four
}
