/*
 * Serializable ApiResponse2 subtype whose payload is one WithdrawResult object.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ApiResponse2
import app.account.model.WithdrawResult
import java.io.Serializable

class WithdrawResponseWrap : ApiResponse2<WithdrawResult> () , Serializable
