package lib.async.core;

/** Where work runs. */
public interface ScreenSize {
}
