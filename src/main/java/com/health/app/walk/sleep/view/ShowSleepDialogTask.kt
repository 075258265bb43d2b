/*
 * Runnable that opens the sleep result dialog. It reads the sleep start time from the parent
 * fragment's view model, puts it and the current time into a Bundle under encoded keys, and shows
 * a SleepDialogFragment with those arguments.
 */
package com.health.app.walk.sleep.view

import android.os.Bundle
import com.health.app.walk.sleep.view.SleepDialogFragment
import com.mc.cpyr.walk_run.module_sleep.view.SleepFragment
import com.secure.text.codec.core.StringCodec
import lib.strings.StringDecoder

class ShowSleepDialogTask(@JvmField val outer: SleepFragmentListener.Callback) : Runnable {
    override fun run() {
        val fragment: SleepFragment = outer.parent.fragment
        val startTime: Long = fragment.viewModel.startTime
        // The moment this task runs is taken as the end of the sleep session.
        val realEndTime = System.currentTimeMillis()

        // 创建Bundle并添加数据
        val arguments = Bundle()
        arguments.putLong(StringCodec.decode(byteArrayOf(), 103), startTime)
        arguments.putLong(StringDecoder.decode(byteArrayOf(), 29), realEndTime)

        // 创建并显示对话框
        val dialog = SleepDialogFragment()
        dialog.arguments = arguments
        // Showing through the child fragment manager ties the dialog to the sleep fragment's
        // lifecycle.
        dialog.show(outer.parent.fragment.childFragmentManager, StringCodec.decode(byteArrayOf(), 213))
    }
}
