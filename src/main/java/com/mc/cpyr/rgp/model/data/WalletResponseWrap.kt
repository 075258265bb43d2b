/*
 * Serializable ApiResponse2 subtype whose payload is one RedEnvelopeInfo object.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ApiResponse2
import app.account.model.RedEnvelopeInfo
import java.io.Serializable

class WalletResponseWrap : ApiResponse2<RedEnvelopeInfo>() , Serializable
