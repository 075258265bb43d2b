/*
 * Serializable ApiResponse2 subtype whose payload is an AccountInfo, aliased UserProfile2.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ApiResponse2
import app.account.model.AccountInfo as UserProfile2
import java.io.Serializable

class UserEntityResponseWrap : ApiResponse2<UserProfile2>() , Serializable
