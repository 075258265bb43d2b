package app.splash

import kotlinx.coroutines.delay

// Publishes the elapsed share of the duration (0..100) every 100 ms until the duration has passed.
suspend fun splashProgressJob(vm: SplashViewModel, durationMillis: Long) {
    val start = System.currentTimeMillis()
    delay(100)
    while (true) {
        val elapsed = System.currentTimeMillis() - start
        if (elapsed >= durationMillis) break
        
        vm.progress.value = (elapsed * 100f / durationMillis)
        delay(100)
    }
}
