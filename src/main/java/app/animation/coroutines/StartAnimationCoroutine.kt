package app.animation.coroutines

import kotlinx.coroutines.CoroutineScope
import slender.man.creepy.pasta.button.MainActivity

// Stops the activity's GIF animation once the given delay (ms) has passed.
class StartAnimationCoroutine(
    private val activity: MainActivity,
    private val delay: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Zero or negative delay stops at once; cancelling here skips the stop.
        kotlinx.coroutines.delay(delay.toLong())
        activity.gifDrawable.stop()
    }
}
