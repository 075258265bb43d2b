/*
 * Serializable ApiResponse2 subtype whose payload is left untyped as Any.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ApiResponse2
import java.io.Serializable

class BindWxResponseWrap():ApiResponse2<Any>() , Serializable
