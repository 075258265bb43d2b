/*
 * A routed fragment that binds a SyncViewModel to its layout, styles the title, and shows an ad
 * via AdSplashHelper in the container. It also mirrors the view model's framesLive value (1 or 2)
 * into a radio group. On submit it maps the checked radio button back to 1, 2 or null and parses
 * three text fields as nullable ints into a FormInput. It then stores that FormInput through
 * CacheManager.putJson, observes the result on the main thread, and hands the subscription to the
 * view model's addDisposable.
 */
package com.mc.cpyr.amazing.module_body.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ads.status.AdStatusHandler as AdLoader
import app.project.components.body.main.databinding.BodyBinding
import app.feature.main.ads.level.cache.AdStatusCacheEntry as FormInput
import app.sync.rx.ErrorLogger
import app.ads.banner.NoopConsumer as SubmitSuccessConsumer
import app.sync.rx.SyncViewModel
import ad.splash.AdSplashHelper
import app.base.ui.BaseBindingFragment
import app.ui.base.BaseViewModel
import app.cache2.CacheManager
import app.overlay.SpanUtils
import common.creator.view.DefaultAdViewCreator as FrameLayoutHolderPlaceholder
import app.util.strings.codec.internal.StringDecoder
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import support.strings.TextDecoder

@Route(path = "/new/body/page/new/home")
class BodyFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Created on first access with NewInstanceFactory, so SyncViewModel needs a no-argument
     * constructor; the fragment, not the activity, is its store owner.
     */
    val viewModel: SyncViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SyncViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        BodyBinding.inflate(inflater, container, false)

    override fun setupViews() {
        (binding as BodyBinding).viewModel = viewModel
        (binding as BodyBinding).tvTitle.text = SpanUtils.colorizeAll(
            TextDecoder.decode(byteArrayOf(), 20),
            arrayOf(),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 210)),
            false
        )
        AdSplashHelper.showInGroup(
            TextDecoder.decode(
                byteArrayOf(),
                34
            ),
            (binding as BodyBinding).flContainer,
            this,
            FrameLayoutHolderPlaceholder(),
            AdLoader
        )
        // Values other than 1 or 2 leave the current radio selection unchanged; the fragment is
        // the lifecycle owner for these updates.
        viewModel.framesLive.observe(this) {
            when (it) {
                1 -> (binding as BodyBinding).rgSelect.check(R.id.x35)
                2 -> (binding as BodyBinding).rgSelect.check(R.id.cx0)
            }
        }

        (binding as BodyBinding).titleBar.setBackClickListener {
            // The back button closes the whole host activity, not just this fragment.
            requireActivity().finish()
        }

        (binding as BodyBinding).submitButton.setOnClickListener {
            // This is the inverse of the framesLive mapping; with nothing checked the id matches
            // neither branch, so status becomes null.
            val status = when ((binding as BodyBinding).rgSelect.checkedRadioButtonId) {
                R.id.x35 -> 1
                R.id.cx0 -> 2
                else -> null
            }

            // toIntOrNull turns empty or non-numeric input, such as "12a", into null instead of
            // throwing; etB is passed before etA.
            val form = FormInput(
                status,
                (binding as BodyBinding).etB.text.toString().toIntOrNull(),
                (binding as BodyBinding).etA.text.toString().toIntOrNull(),
                (binding as BodyBinding).etC.text.toString().toIntOrNull()
            )

            viewModel.run {
                // Makes sure the lazily created repository exists before the request is sent
                repository
                // If putJson returns null, the safe calls skip subscribing and null is passed to
                // addDisposable.
                addDisposable(
                    CacheManager.putJson(StringDecoder.decode(byteArrayOf(), 239), form)
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(SubmitSuccessConsumer, ErrorLogger)
                )
            }
        }
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onBindingCleared() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
