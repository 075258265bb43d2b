/*
 * Shows a popularity screen whose count and rate come from a bundle stored as JSON in shared
 * preferences under the view model's log tag. The bundle is created with random values on first
 * use and replaced by a zeroed one once the local midnight after its timestamp has passed.
 * initData loads or creates that bundle and hands it to the view model's liveItems. An observer on
 * liveItems redraws the action button, count and rate, but only when the bundle is enabled, and a
 * score published by AdNoticeDialogFragment also rewrites the rate text. Tapping the image or the
 * action text clears cached user info and opens a preloaded reward-video loading dialog whose
 * result goes to PopularityStateObserver.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.mc.cpyr.rgp.model.utils.AwardAdType
import app.ad.loading.dialog.AdLoadingDialog
import app.chat.home.observer.PopularityStateObserver
import app.analytics.AnalyticsDispatcher
import app.core.cache.CacheHelper
import app.device.util.DelegatingConsumer
import app.device.util.PrefsStore
import app.home.base.feature.viewmodel.AdNoticeDialogFragment
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.PrimitiveBundle
import ui.binding.BaseBindingFragment
import app.text.codec.core.internal.TextDecoder
import oo00oooO.oo00oooO.o00OooO
import oo00oooO.oOOO0OO0.ooOOooO0
import app.home.base.feature.databinding.DetailBinding
import java.util.TimeZone
import kotlin.random.Random

@Route(path = "/chat/fragment/popularity")
class PopularityFragment : BaseBindingFragment<DetailBinding, HomeViewModel>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_popularity

    override fun createViewModel() = o00OooO(this).oOoOo0(HomeViewModel::class.java)

    override fun initViews() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // This shared score stream and the liveItems observer both write scoreText, so whichever
        // update comes last is what shows.
        AdNoticeDialogFragment.scoreLiveData.o0o0OOO0(this) {
            binding.scoreText.text = Html.fromHtml(getString(R.string.popularity_score, it, TextDecoder.decode(byteArrayOf(), 47)))
        }
    }

    override fun initData() {
        AnalyticsDispatcher.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(),199))
        val logTag = getViewModel().logTag
        val prefs = PrefsStore.prefs
        // The log tag is the preference key. A missing or empty entry falls through to creating a
        // fresh bundle.
        val small = prefs.getString(logTag,"")
        if (!small.isNullOrEmpty()){
            val rich = Gson().fromJson(small, PrimitiveBundle::class.java)
            val noon = rich.timestamp
            val now = System.currentTimeMillis()
            val SYS_TimeZone = TimeZone.getDefault()
            // This is the number of milliseconds in a day, 86,400,000.
            val yearMonthDay = 1000 * 60 * 60 * 24L
            // first local midnight after the saved timestamp
            val remaining = yearMonthDay - (noon + SYS_TimeZone.rawOffset) % yearMonthDay
            // Example: with a rawOffset of 8 h and a stamp at 10:00 local time, the remainder is
            // 36,000,000 and remaining is 50,400,000 (14 h), so the result is the next local
            // midnight. A stamp exactly at midnight gets a full day. rawOffset ignores daylight
            // saving.
            val timeUntilNextMidnight = noon + remaining
            Log.e(TextDecoder.decode(byteArrayOf(),102),ooOOooO0.ooooOoO0(byteArrayOf(),203)+ timeUntilNextMidnight)
            if (now>=timeUntilNextMidnight){
                // Past that midnight the view gets a zeroed, disabled bundle. The stored JSON is
                // not rewritten here, so each later load resets again.
                getViewModel().liveItems.o0o00OOo(PrimitiveBundle(false, 0, 0L, 0.1))
            }else{
                getViewModel().liveItems.o0o00OOo(rich)
            }
        }else{
            // On first run the count is 700..899 (the nextInt upper bound is exclusive, then 200
            // is added) and the ratio is in [82.0, 96.99). The timestamp is the current time and
            // the bundle is disabled.
            val bundle = PrimitiveBundle(false, Random.Default.nextInt(500, 700) + 200, System.currentTimeMillis(), Random.Default.nextDouble(82.0, 96.99))
            getViewModel().liveItems.o0o00OOo(bundle)
            val gson = Gson()
            val large = gson.toJson(bundle)
            val store = PrefsStore
            // The bundle is persisted so the same numbers come back until the day rolls over.
            store.putString(logTag,large)
        }
        getViewModel().liveItems.o0o0OOO0(this) {
            // Bundles built in this method are never enabled, so this branch runs only for an
            // enabled bundle, such as one restored from stored JSON.
            if (it.enabled) {
                (binding.actionText).text = ooOOooO0.ooooOoO0(byteArrayOf(),75)
                (binding.actionText).setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 223)))
                (binding.actionText).setBackgroundResource(R.drawable.bg_action_disabled)
                (binding.actionText).isEnabled = false
                (binding.actionImage).isEnabled = false
                val spannable = SpannableString(getString(R.string.popularity_count, it.count))
                // Only the final character of the formatted count is enlarged, to 40 px.
                spannable.setSpan(AbsoluteSizeSpan(40), spannable.length - 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.countText.text = spannable
                binding.scoreText.text = Html.fromHtml(getString(R.string.popularity_rate, it.ratio, TextDecoder.decode(byteArrayOf(), 231)))
            }
        }
        // This shows a random count of 220..239 whatever the bundle holds. The enabled branch
        // above also writes countText.
        val spannable = SpannableString(getString(R.string.popularity_count, Random.Default.nextInt(20,40)+200))
        spannable.setSpan(AbsoluteSizeSpan(40), spannable.length - 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.countText.text = spannable
        Log.e(ooOOooO0.ooooOoO0(byteArrayOf(),193),TextDecoder.decode(byteArrayOf(), 16)+0.0f)

        binding.actionImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Both the image and the text clear the cached user info before opening the ad
                // dialog.
                CacheHelper.removeUserInfo()
                showAwardAdDialog(this@PopularityFragment)
            }
        })
        binding.actionText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                CacheHelper.removeUserInfo()
                showAwardAdDialog(this@PopularityFragment)
            }
        })
        binding.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Back closes the whole host activity rather than popping this fragment.
                requireActivity().finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * The loading dialog opens in the fragment's child fragment manager, with the same decoded
         * string as both ad id and tag. Its result reaches PopularityStateObserver, bound to the
         * given fragment, through DelegatingConsumer.
         */
        @JvmStatic
        fun showAwardAdDialog(fragment: PopularityFragment) =
            AwardAdType.VIDEO.let { awardAdType: AwardAdType? ->
                AdLoadingDialog.newInstance(
                    AdLoadingDialog.Args(
                        adId =  ooOOooO0.ooooOoO0(byteArrayOf(),27),
                        isPreload = true,
                        isFullscreen = false,
                        showPlaceholder = true,
                    ), DelegatingConsumer(
                        PopularityStateObserver<Any>(fragment)
                    )
                ).show(fragment.childFragmentManager,ooOOooO0.ooooOoO0(byteArrayOf(),27))
            }


    }
}
