package lib.async.core;

/** A transformer from {@code A} to {@code B}. */
public interface SuspendAction<A, B> {
}
