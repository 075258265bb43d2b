/*
 * Wraps the string from the given provider in a new AccountInfo on every get; it does no caching
 * of its own.
 */
package ad.ui.widget;

import javax.inject.Provider;

public final class NamedValueProvider implements Provider {
    public final Provider<String> stringProvider;

    public NamedValueProvider(Provider<String> provider) {
        this.stringProvider = provider;
    }

    @Override
    public Object get() {
        return new AccountInfo(this.stringProvider.get());
    }
}
