/*
 * Room database exposing one DAO typed as ItemSource; the companion builds a single instance
 * lazily from the application context held by the app component.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase
import app.base.di.holder.AppComponentHolder as AppState
import app.source.ItemSource
import app.util.text.codec.impl.ByteStringDecoder
import util.strings.StringDecoder

abstract class PhraseDatabase : RoomDatabase(){

    abstract fun phraseDao() : ItemSource

    companion object{
        /**
         * The lazy value is whatever the final builder call returns, and by default the block runs
         * only once, on the first read of database.
         */
        val database by lazy {
            val builder = StringDecoder.databaseBuilder(AppState.baseAppComponent.context().applicationContext, PhraseDatabase::class.java, StringDecoder.decode(byteArrayOf(), 242))
            // configure the Room builder, then build the database
            builder.o0OO00oo = StringDecoder.decode(byteArrayOf(), 130)
            builder.oo0O00oo = true
            builder.oOOO0o0o()
            builder.ooO00oO()
        }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 90)
        }
    }
}
