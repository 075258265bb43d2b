package notify.update.target

/**
 * The component NotifyUpdateWork addresses its update intent to (extra "update"). The work only builds that
 * intent and never sends it, so nothing of this class is called.
 */
class UpdateTarget
