/*
 * Callback that takes a loaded Lottie composition, resets shared state held outside this class,
 * deletes a cache directory, may switch the lottie view's image assets folder at random, and then
 * sets the composition on that view and calls its o00oOo0O method.
 */
package app.mirorio.award

import com.airbnb.lottie.LottieComposition
import kotlin.jvm.internal.Lambda
import kotlin.random.Random
import oo00oooO.oOOO0OO0.ooOOooO0

class ResetAnimationLambda(val owner: AdStatusHandler) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any argument other than a LottieComposition makes this cast throw.
        val composition = p1 as LottieComposition
        val context = owner.fragment.requireContext()
        // The clear and the -1 call both run before the cache directory is removed.
        oO0o0oO0.o0oOoO.oOoOo0.o0oOoO.oOoOo0_4.clear()
        oO0o0oO0.o0oOoO.oOoOo0.oOoOO000.o0o0OOO0.ooO00oO.oOoOo0.oOOO0o0o(-1)
        val cacheDir = oO0o0oO0.o0oOoO.oOoOo0.oOOO0o0o.ooO00oO(context).ooO00oO()
        if (cacheDir.exists()){
            // listFiles returns null on an I/O error, and this check treats that the same as an
            // empty directory.
            if (!cacheDir.listFiles().isNullOrEmpty()) {
                // Only files one level deep are removed, because File.delete fails on a non-empty
                // directory, so a subdirectory that still holds files stays, and so does the
                // parent.
                cacheDir.listFiles().forEach {
                    it.delete()
                }
            }
            cacheDir.delete()
        }
        owner.fragment.scratchViewModel
        // picks an image assets folder at random; 5 leaves the folder unchanged
        when ((0..5).random(Random)) {
            // The range is inclusive, so each of the six values has a one-in-six chance, and the
            // folder changes in five draws out of six.
            0 -> {
                owner.fragment.binding.contentLayout.let { layout ->
                    layout.lottieView.let { lottieView ->
                        lottieView.setImageAssetsFolder(ooOOooO0.ooooOoO0(byteArrayOf(), 250))
                    }
                }
            }
            1 -> {
                owner.fragment.binding.contentLayout.let { layout ->
                    layout.lottieView.let { lottieView ->
                        lottieView.setImageAssetsFolder(ooOOooO0.ooooOoO0(byteArrayOf(), 74))
                    }
                }
            }
            2 -> {
                owner.fragment.binding.contentLayout.let { layout ->
                    layout.lottieView.let { lottieView ->
                        lottieView.setImageAssetsFolder(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 181))
                    }
                }
            }
            3 -> {
                owner.fragment.binding.contentLayout.let { layout ->
                    layout.lottieView.let { lottieView ->
                        lottieView.setImageAssetsFolder(ooOOooO0.ooooOoO0(byteArrayOf(), 181))
                    }
                }
            }
            4 -> {
                owner.fragment.binding.contentLayout.let { layout ->
                    layout.lottieView.let { lottieView ->
                        lottieView.setImageAssetsFolder(ooOOooO0.ooooOoO0(byteArrayOf(), 136))
                    }
                }
            }
        }
        // The composition is set after the folder choice, so whichever folder is now current is
        // the one in effect.
        owner.fragment.binding.contentLayout.lottieView.let { lottieView ->
            lottieView.setComposition(composition)
            lottieView.o00oOo0O()
        }
    }
}
