/*
 * Declares an empty generic interface with no methods.
 */
package app.ui.holder;

public interface Selectable<T> {
}
