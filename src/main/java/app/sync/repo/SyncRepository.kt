package app.sync.repo

/** The body-data store the view model creates lazily; reads and writes go through the shared cache. */
class SyncRepository
