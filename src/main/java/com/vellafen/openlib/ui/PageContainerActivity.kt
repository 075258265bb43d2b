/*
 * Shows one fragment handed over through RouterHolder. onCreate sets a bare FrameLayout as the
 * content view and takes the fragment stored under "Contain:Fragment", then clears that slot. It
 * places the fragment in the container, or finishes when none was stored.
 */
package com.vellafen.openlib.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.router.holder.RouterHolder
import com.alibaba.android.arouter.facade.annotation.Route

/** Hosts the fragment the opening page handed over in [RouterHolder] under "Contain:Fragment". */
@Route(path = "/base/page/container")
class PageContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container needs its own id so that the fragment transaction can target it.
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        // On re-creation the fragment manager restores the fragment itself, so the holder is not
        // read again.
        if (savedInstanceState != null) return
        val fragment = RouterHolder.instance.get("Contain:Fragment") as? Fragment
        RouterHolder.instance.put("Contain:Fragment", null)
        if (fragment == null) {
            finish()
            return
        }
        // commitNow places the fragment before onCreate returns.
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
    }
}
