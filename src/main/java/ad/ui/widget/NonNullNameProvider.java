/*
 * Returns the TabRoute's tabId as it stands at each get, and throws NullPointerException with the
 * decoded message when it is null.
 */
package ad.ui.widget;

import java.util.Objects;

import javax.inject.Provider;

import strings.codec.StringDecoder;

public final class NonNullNameProvider implements Provider {
    public final TabRoute holder;

    public NonNullNameProvider(TabRoute one) {
        this.holder = one;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(this.holder.tabId, StringDecoder.decode(new byte[]{}, 166));
    }
}
