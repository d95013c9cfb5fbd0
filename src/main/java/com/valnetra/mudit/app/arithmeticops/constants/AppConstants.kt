/*
 * Gathers feature flags, parameter keys, resource locations, a file name, operation codes and an
 * alpha value as const vals, which are inlined into each caller at compile time.
 */
package com.valnetra.mudit.app.arithmeticops.constants

class AppConstants {
    /**
     * Named companion, so both AppConstants.X and AppConstants.Constants.X reach these values.
     */
    companion object Constants {
        const val ENABLE_ADS = true

        const val GENERATE_WORKSHEETS = false
        const val ENABLE_WORKSHEETS = true
        const val APP_URL =
            "https://play.google.com/store/apps/details?id=com.valnetra.mudit.app.arithmeticops&hl=en-GB"
        const val PARAM_OPERATION = "Operation"
        const val PARAM_SECTION = "Section"
        const val TEMPLATE_FILE =
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/worksheets%2Farithmetic_ops_app%2Farithmetic_ops_template.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"
        const val WORKSHEET_FILE_NAME = "DSlateAOWorksheet.pdf"
        /**
         * Int codes 101 to 104, kept apart from the ArithmeticOps enum; nothing here maps one to
         * the other.
         */
        const val OP_ADDITION = 101
        const val OP_SUBTRACTION = 102
        const val OP_MULTIPLICATION = 103
        const val OP_DIVISION = 104
        const val DULL_ALPHA = 0.6f

        const val APP_PRIVACY_URL =
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/privacy_policy_arithmetic_apps.html?alt=media&token=YOUR_DOWNLOAD_TOKEN"

    }
}
