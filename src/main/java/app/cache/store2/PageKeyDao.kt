package app.cache.store2

/** The scenes database's DAO; `FileStore` is its Room implementation. */
interface PageKeyDao {
    suspend fun insert(vararg keys: PageKey)

    suspend fun delete(vararg keys: PageKey)

    suspend fun getAll(): List<PageKey>

    suspend fun getSince(since: Long): List<PageKey>

    suspend fun clearAll()
}
