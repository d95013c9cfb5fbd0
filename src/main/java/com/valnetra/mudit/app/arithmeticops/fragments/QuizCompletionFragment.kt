/*
 * Shows the quiz results screen: a list of the answered questions and a feedback panel with the
 * score, an emoji and a comment. The question list arrives through setQuesList and must be set
 * before the view is created. onViewCreated reads it once to build the QuizResponseRowAdapter and
 * to have QuizCompletionViewModel fill the feedback views.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valnetra.mudit.app.arithmeticops.adapters.QuizResponseRowAdapter
import com.valnetra.mudit.app.arithmeticops.constants.QuizQuestionsModel
import com.valnetra.mudit.app.arithmeticops.databinding.FragmentQuizCompletionBinding

class QuizCompletionFragment : Fragment() {

    //FRAGMENT DATA VARS
    private lateinit var binding: FragmentQuizCompletionBinding
    private lateinit var viewModel: QuizCompletionViewModel

    //FRAGMENT DATA LISTS
    private var quesList: ArrayList<QuizQuestionsModel>? = null


    fun newInstance(): QuizCompletionFragment {
        return QuizCompletionFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuizCompletionBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(QuizCompletionViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewItems.adapter = quesList?.let { QuizResponseRowAdapter(requireContext(), it) }
        quesList?.let {
            viewModel.loadFeedbackLayout(requireContext(), it,
                binding.feedbackLayout, binding.txtVwEmoji, binding.txtVwComments, binding.txtVwScore)
        }
    }

    fun setQuesList(quesList: ArrayList<QuizQuestionsModel>) {
        this.quesList = quesList
    }
}
