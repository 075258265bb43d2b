package app.signin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sleep.model.SleepRecordState
import java.text.DateFormat
import java.util.Date

/** The morning sign-in history: one row per sign-in, showing when it was made. */
class RecordAdapter : RecyclerView.Adapter<RecordAdapter.Holder>() {

    private val records = ArrayList<SleepRecordState.SleepRecord>()

    fun setNewData(data: List<SleepRecordState.SleepRecord>?) {
        records.clear()
        data?.let { records.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = DateFormat.getDateTimeInstance().format(Date(records[position].timestamp))
    }

    override fun getItemCount() = records.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text = view.findViewById<View>(android.R.id.text1) as TextView
    }
}
