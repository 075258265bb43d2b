package app.image.loader.api.core

/** The image loader the feed cards call: Glide (`ImageLoader.with(view)` is `Glide.with(view)`). */
typealias ImageLoader = com.bumptech.glide.Glide
