package app.ui.dialog

import app.news.progress.PageFragment
import cn.kandroidzpz.ppctsfun.R
import app.lockscreen.LockScreenActivity
import support.fragment.core.FragmentOperation
import support.text.StringDecoder

class ShowFragmentTask(@JvmField val activity: LockScreenActivity) : Runnable {
    override fun run() {
        val supportFragmentManager = activity.supportFragmentManager
        val transaction = FragmentOperation(supportFragmentManager)
        transaction.setAnimations(R.anim.qc_, R.anim.fwy)
        transaction.add(android.R.id.content,
            PageFragment(),
            StringDecoder.decode(byteArrayOf(), 162)
        )
        transaction.commit()
    }
}
