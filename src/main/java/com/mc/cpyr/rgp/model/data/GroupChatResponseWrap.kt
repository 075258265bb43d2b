/*
 * Serializable ApiResponse2 subtype whose payload is a list of MessageSession entries.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ApiResponse2
import app.account.model.MessageSession as ChatSession
import java.io.Serializable

class GroupChatResponseWrap : ApiResponse2<List<ChatSession>>() , Serializable
