package app.module.feature.news.ui.hot

import androidx.fragment.app.Fragment

/** The hot-news page HotNewsActivity hosts for a keyword; its list (app.hot.input's ConfigSource) is not built yet. */
class HotNewsFragment : Fragment()
