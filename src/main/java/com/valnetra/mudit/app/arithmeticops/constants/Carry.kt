/*
 * Two-valued option, WithCarry or WithoutCarry, with ordinals 0 and 1.
 */
package com.valnetra.mudit.app.arithmeticops.constants

enum class Carry {
    WithCarry,
    WithoutCarry
}
