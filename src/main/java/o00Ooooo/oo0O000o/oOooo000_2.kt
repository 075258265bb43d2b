package o00Ooooo.oo0O000o

/** Retrofit's @Query. */
typealias oOooo000_2 = retrofit2.http.Query
