package app.animation.coroutines

import slender.man.creepy.pasta.button.MainActivity

// Stops the activity's GIF animation once the given delay (ms) has passed.
class StartAnimationCoroutine(
    private val activity: MainActivity,
    private val delay: Int
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Zero or negative delay stops at once; cancelling here skips the stop.
        kotlinx.coroutines.delay(delay.toLong())
        activity.gifDrawable.stop()
    }
}
