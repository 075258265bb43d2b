package app.module.feature.news.ui.hot

import app.hot.input.ConfigSource

/** The hot-news page HotNewsActivity hosts for a keyword (and the news route's hot list): app.hot.input's list page. */
class HotNewsFragment : ConfigSource()
