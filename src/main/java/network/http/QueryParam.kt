package network.http

/** Retrofit's @Query. */
typealias QueryParam = retrofit2.http.Query
