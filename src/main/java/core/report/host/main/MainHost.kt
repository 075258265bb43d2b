package core.report.host.main

/** Marks the main (tab host) screen. */
interface MainHost
