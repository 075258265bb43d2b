package core.base.kit.app.host

/** Marks an Activity that hosts the app's pages. */
interface PageHost
