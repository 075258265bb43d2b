package app.chat.redpack.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.kit.ext.loadImage
import app.message.ui.MessageItemViewModel
import cn.kandroidzpz.ppctsfun.R
import com.drakeet.multitype.ItemViewBinder

/** A record row of the packet detail: who took an award ([layoutRes] shows avatar, name, amount and time). */
class MessageItemBinder(private val layoutRes: Int) : ItemViewBinder<MessageItemViewModel, MessageItemBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById<ImageView>(R.id.record_avatar)!!
        val name: TextView = view.findViewById<TextView>(R.id.record_name)!!
        val amount: TextView = view.findViewById<TextView>(R.id.record_amount)!!
        val time: TextView = view.findViewById<TextView>(R.id.record_time)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: Holder, item: MessageItemViewModel) {
        holder.avatar.loadImage(item.imageUrl, true, placeHolder = item.typeIcon)
        holder.name.text = item.title
        holder.amount.text = item.draftText.get()
        holder.time.text = item.timeText
    }
}
