/*
 * Serializable ApiResponse2 subtype carrying a single MessageSession as its payload.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ApiResponse2 as ApiResponse
import app.account.model.MessageSession
import java.io.Serializable

class GroupMsgResponseWrap : ApiResponse<MessageSession>(),Serializable
