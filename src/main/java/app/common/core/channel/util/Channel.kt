package app.common.core.channel.util

import app.config.AppConfig

/** The channel the app was shipped through, as its app component tells. */
fun getChannel(): String = AppConfig.appInfoFactory.let { it.component ?: it.appConfigFactory.value }.getChannel()
