package app.base.core.common.util.log

/** The scoped log under the name the embed pages give it. */
typealias VLog = app.base.log.VLog
