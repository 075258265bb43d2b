package app.sync.model

import app.core.model.Identifiable

data class Token(
    override val id: Int,
    val name: String,
    val value: String
) : Identifiable
