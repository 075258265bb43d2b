package network.http

/** Retrofit's @GET. */
typealias HttpGet = retrofit2.http.GET
