/*
 * Returns the TabRoute's owner as it stands at each get. If it is null, Objects.requireNonNull
 * throws a NullPointerException carrying the decoded message.
 */
package ad.ui.widget;

import java.util.Objects;

import javax.inject.Provider;

import strings.codec.StringDecoder;

public final class NonNullModuleProvider implements Provider {
    public final TabRoute holder;

    public NonNullModuleProvider(TabRoute one) {
        this.holder = one;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(this.holder.owner, StringDecoder.decode(new byte[]{}, 101));
    }
}
