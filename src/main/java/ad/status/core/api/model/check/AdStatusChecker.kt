package ad.status.core.api.model.check

/** The news list's page owner, as its tab route and injectors hand it on (no members are called on it). */
interface AdStatusChecker
