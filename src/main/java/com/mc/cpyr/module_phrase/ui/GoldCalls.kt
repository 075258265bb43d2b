package com.mc.cpyr.module_phrase.ui

import app.appconfig.fetch.ConfigEntry
import app.appconfig.fetch.GoldTaskManager
import com.mc.cpyr.running.common.bank.GoldType

/** The gold a kind of task pays, as the phrase page asks the ledger for it: the kind's configured count. */
internal fun GoldTaskManager.findGold(type: GoldType): ConfigEntry? = getProvider(type)

internal fun ConfigEntry.amount(): Float = getCount().toFloat()
