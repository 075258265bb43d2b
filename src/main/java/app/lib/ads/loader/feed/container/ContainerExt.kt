package app.lib.ads.loader.feed.container

import android.view.ViewGroup
import app.host.builder.container.ContainerFactory
import app.host.builder.container.GroupContainer

/** This view group as the ad loader's container. */
fun ViewGroup.wrap(): GroupContainer = ContainerFactory.wrap(this)
