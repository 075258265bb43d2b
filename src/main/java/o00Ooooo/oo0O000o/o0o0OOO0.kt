package o00Ooooo.oo0O000o

/** Retrofit's @GET. */
typealias o0o0OOO0 = retrofit2.http.GET
