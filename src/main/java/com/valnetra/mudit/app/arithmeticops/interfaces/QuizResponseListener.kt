/*
 * Quiz callbacks for completion and an answer chosen at a position.
 */
package com.valnetra.mudit.app.arithmeticops.interfaces

interface QuizResponseListener {
    fun onQuizCompletion()
    fun onAnswerSelection(position: Int, userResponse: Int)
}
