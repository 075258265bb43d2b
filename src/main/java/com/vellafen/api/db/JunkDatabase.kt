package com.vellafen.api.db

/**
 * The cleaner's junk-record store, made once ([createInstance]) and kept in [instance]. Its only caller asks for
 * [junkDao] and calls nothing on it, so the DAO has no members yet.
 */
class JunkDatabase private constructor() {

    private val dao = JunkDao()

    fun junkDao(): JunkDao = dao

    class JunkDao

    companion object {
        @JvmField
        var instance: JunkDatabase? = null

        @JvmStatic
        fun createInstance() {
            instance = JunkDatabase()
        }
    }
}
