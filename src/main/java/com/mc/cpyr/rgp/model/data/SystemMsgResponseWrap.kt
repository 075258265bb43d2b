/*
 * Serializable ApiResponse2 subtype with a payload left untyped as Any.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ApiResponse2 as ApiResponse
import java.io.Serializable

class SystemMsgResponseWrap : ApiResponse<Any>(), Serializable
