/*
 * Opens the shared database under a lock on first access, then keeps its DAO.
 */
package app.base.lazy

import com.vellafen.api.db.JunkDatabase

class LazyOptions {

    @JvmField
    val lazyDatabase = lazy {
        synchronized(JunkDatabase) {
            if (JunkDatabase.instance == null) {
                JunkDatabase.createInstance()
            }
            JunkDatabase.instance!!
        }.junkDao()
    }
}
