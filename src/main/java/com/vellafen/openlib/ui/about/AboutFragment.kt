package com.vellafen.openlib.ui.about

import androidx.fragment.app.Fragment

/** The about page that [app.about.AboutFeedRunnable] runs for (only its lifecycle scope and context are used). */
class AboutFragment : Fragment()
