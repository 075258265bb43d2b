/*
 * Supplies ModuleInjector's state: a StringStoreHandler taken from the given provider, checked and
 * returned as the same object.
 */
package ad.ui.widget;

import java.util.Objects;

import javax.inject.Provider;

import ad.util.text.codec.strings.StringCodec;
import strings.codec.StringDecoder;

public final class ValidatedProvider implements Provider {
    public final ContextHolder holder;
    public final Provider<StringStoreHandler> provider;

    public ValidatedProvider(ContextHolder contextHolder, Provider<StringStoreHandler> provider2) {
        this.holder = contextHolder;
        this.provider = provider2;
    }

    @Override
    public Object get() {
        ContextHolder holder = this.holder;
        StringStoreHandler handler = this.provider.get();
        // Only null-checks the holder; a null ContextHolder throws NullPointerException after the
        // handler has already been built.
        Objects.requireNonNull(holder);
        // The handler is passed here with a decoded message before it is returned.
        oOOO0OO0.oo00O00o.ooO00oO.o0oOoO.oO0o0oO0(handler, StringDecoder.decode(new byte[]{}, 113));
        // The decoded value is not used.
        StringCodec.decode(new byte[]{}, 48);
        return handler;
    }
}
