/*
 * Sealed set of animator lifecycle events for a driver's state; only TaggedEvent carries a tag,
 * and only StartEvent and EndEvent carry the animator.
 */
package app.animation.lifecycle

import android.animation.Animator

sealed class AnimationEvent(
    val tag: String? = null,
    val animator: Animator? = null
) {
    /**
     * True only for TaggedEvent, since no other subclass passes a tag.
     */
    val isTagged: Boolean
        get() = tag != null

    val isStart: Boolean
        get() = this is StartEvent

    val isEnd: Boolean
        get() = this is EndEvent

    class StartEvent(animator: Animator) : AnimationEvent(animator = animator)

    class EndEvent(animator: Animator) : AnimationEvent(animator = animator)

    class TaggedEvent(tag: String) : AnimationEvent(tag)

    class CancelEvent : AnimationEvent()

    class RepeatEvent : AnimationEvent()
}
