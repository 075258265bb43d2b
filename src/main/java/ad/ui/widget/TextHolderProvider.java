/*
 * Wraps the string from the given provider in a new StringStoreHandler on every get. Caching comes
 * from the DoubleCheck around its consumer.
 */
package ad.ui.widget;

import javax.inject.Provider;

public final class TextHolderProvider implements Provider {
    public final Provider<String> provider;

    public TextHolderProvider(Provider<String> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new StringStoreHandler(this.provider.get());
    }
}
