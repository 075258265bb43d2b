package app.ad.listener

import androidx.fragment.app.FragmentActivity
import app.page.model.PageCallbacks

/** What the ad items of a list answer to: the page's callbacks and the activity the list is shown in. */
class TypeResolver2(val callbacks: PageCallbacks?, val activity: FragmentActivity)
