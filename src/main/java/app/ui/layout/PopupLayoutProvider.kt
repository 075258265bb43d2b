/*
 * Supplies a popup's content view, built from the given inflater, together with its width, height,
 * gravity and alpha as plain integers.
 */
package app.ui.layout

import android.view.LayoutInflater
import android.view.View

interface PopupLayoutProvider {

    fun createView(inflater: LayoutInflater): View

    fun getWidth(): Int

    fun getHeight(): Int

    fun getGravity(): Int

    fun getAlpha(): Int
}
