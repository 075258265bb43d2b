package app.ads.config.runtime.preload.task

/** A unit of ad loading that the preload queue takes. */
interface AdTask
