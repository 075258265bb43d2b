package shared.store

import io.reactivex.subjects.BehaviorSubject

/** A value that can be set from any thread and read back (the latest one), kept in an Rx BehaviorSubject. */
class BehaviorStore<T : Any>(initial: T? = null) {
    private val subject: BehaviorSubject<T> =
        if (initial == null) BehaviorSubject.create() else BehaviorSubject.createDefault(initial)

    /** The latest value, or null when none was set. */
    val value: T? get() = subject.value

    fun set(value: T) {
        subject.onNext(value)
    }
}
