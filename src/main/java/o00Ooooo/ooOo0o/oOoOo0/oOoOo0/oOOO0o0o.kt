@file:Suppress("FunctionName")

package o00Ooooo.ooOo0o.oOoOo0.oOoOo0

import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit's Gson converter factory (converter-gson) under its obfuscated name: GsonConverterFactory.create(). */
fun oOOO0o0o(): GsonConverterFactory = GsonConverterFactory.create()
