package com.tz.gg.zz.popup.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.rotation.PromptViewModel

/** The popup scenes' page: its close listeners read the scene model it shares with its activity. */
class PopupScenesFragment : Fragment() {
    val viewModel: PromptViewModel by lazy {
        ViewModelProvider(requireActivity())[PromptViewModel::class.java]
    }
}
