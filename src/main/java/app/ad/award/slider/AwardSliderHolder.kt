package app.ad.award.slider

import game.loot.rates.AwardSlider

/** The reward slider's state for the double-reward dialog: its multiplier and the amount it would pay out. */
object AwardSliderHolder {

    class SliderState {
        /** The amount the current choice would add (multiplier × base), kept until it is paid. */
        var selectTemp: Float = 0f
            private set

        /** The multiplier the slider stops at: the balance model's current level. */
        fun getCurSelectIndex(): Int = AwardSlider.instance.getLevel()

        fun setSelectTemp(value: Float) {
            selectTemp = value
        }
    }

    @JvmStatic
    val sliderState = SliderState()
}
