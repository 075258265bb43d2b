/*
 * Takes an updated item group list, stores it as the presenter's state, and flattens it into a
 * list of ButtonChoice rows that is posted to the presenter's listSubject. Each group yields a
 * header row of itemType 0, then one itemType 1 row per selected item, then a separator row of
 * itemType 2.
 */
package app.ads.banner

import app.countdown.impl.DateFormatter
import app.strings.StringDecoder
import app.strings.cipher.StringCipher
import app.ui.list.model.ButtonChoice
import app.ui.list.model.ItemGroupList
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2
import oOOO0OO0.oO0000O.oo0O00oo

/**
 * 玩法列表更新Consumer
 * 功能描述：接收玩法列表更新，转换为按钮选择列表
 */
class MovementListConsumer<T>(private val presenter: BannerGroupViewModel) : oO0o0oO0_2<Any> {

    /**
     * A null input does nothing, while a non-null input that is not an ItemGroupList throws
     * ClassCastException from the cast.
     */
    override fun accept(t: Any) {
        (t as ItemGroupList?)?.let {
            val listModel = it
            // State is set before the rows are built, and the loop below reads the groups back
            // through presenter.state.
            presenter.state = listModel

            // 将MovementState转换为ButtonChoice列表
            val buttonChoices = arrayListOf<ButtonChoice>()

            // Example: a group with three items, two of them selected, gives four rows: header,
            // two items, separator. With no groups, an empty list is still posted.
            presenter.state.items.forEach { group ->
                // 添加组标题
                buttonChoices.add(
                    ButtonChoice(
                        itemType = 0,
                        label = "",
                        hint = DateFormatter.formatDate(group.groupId, StringCipher.decode(byteArrayOf(), 131))
                    )
                )

                // 添加组内项目
                group.items.forEach { item ->
                    if (item.selected) {
                        // Title tests run top to bottom and the first match picks the label; a
                        // title that matches none still gets a row, with an empty label.
                        val buttonText = when {
                            oo0O00oo.oOOO0o0o(item.title, StringDecoder.decode(byteArrayOf(), 203), false, 2) -> StringDecoder.decode(byteArrayOf(), 133)
                            oo0O00oo.oOOO0o0o(item.title, StringDecoder.decode(byteArrayOf(), 89), false, 2) -> StringCipher.decode(byteArrayOf(), 50)
                            oo0O00oo.oOOO0o0o(item.title, StringDecoder.decode(byteArrayOf(), 158), false, 2) -> StringCipher.decode(byteArrayOf(), 182)
                            oo0O00oo.oOOO0o0o(item.title, StringDecoder.decode(byteArrayOf(), 97), false, 2) -> StringCipher.decode(byteArrayOf(), 255)
                            oo0O00oo.oOOO0o0o(item.title, StringCipher.decode(byteArrayOf(), 112), false, 2) -> StringDecoder.decode(byteArrayOf(), 198)
                            oo0O00oo.oOOO0o0o(item.title, StringDecoder.decode(byteArrayOf(), 38), false, 2) -> StringCipher.decode(byteArrayOf(), 24)
                            oo0O00oo.oOOO0o0o(item.title, StringDecoder.decode(byteArrayOf(), 209), false, 2) -> StringCipher.decode(byteArrayOf(), 96)
                            else -> ""
                        }

                        // Unselected items add no row, so each group's row count is its selected
                        // items plus two.
                        buttonChoices.add(
                            ButtonChoice(
                                itemType = 1,
                                label = buttonText,
                                hint = DateFormatter.formatDate(item.timestamp, StringDecoder.decode(byteArrayOf(), 222))
                            )
                        )
                    }
                }

                // 添加组分隔符
                buttonChoices.add(
                    ButtonChoice(
                        itemType = 2,
                        label = "",
                        hint = ""
                    )
                )
            }

            // 将更新后的list发布到listSubject
            presenter.listSubject.post(buttonChoices)
        }
    }
}
