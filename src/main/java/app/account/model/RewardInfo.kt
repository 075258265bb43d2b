/*
 * Gson model for one reward entry, where every field has a default, so keys missing from the JSON
 * keep those values.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

data class RewardInfo(
    @SerializedName("amount") var amount: String = "",
    @SerializedName("desc") var desc: String = "",
    @SerializedName("isComplete") var isComplete: Boolean = false,
    @SerializedName("type") var type: Int = 0,
    @SerializedName("total_num") var totalNum: Int = 0,
    @SerializedName("day_num") var dayNum: Int = 0
)
