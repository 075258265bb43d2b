package app.water.adapter

import app.feature.main.module.water.databinding.ItemViewHolder
import app.sync.model.SyncSnapshot
import app.security.strings.codec.impl.StringCipher
import cn.kandroidzpz.ppctsfun.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import runtime.text.StringDecoder

class DateItemAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.rm4) {

    val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 4))

    override fun convert(holder: BaseViewHolder, item: Any) {
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as ItemViewHolder?
        val bean = item as SyncSnapshot.Frame.Slot

        binding?.let {
            with(it) {
                positionText.text = StringDecoder.decode(byteArrayOf(), 197) +
                        "${holder.adapterPosition + 1}" +
                        StringCipher.decode(byteArrayOf(), 53)
                dateText.text = dateFormat.format(bean.value)
            }
        }
    }
}
