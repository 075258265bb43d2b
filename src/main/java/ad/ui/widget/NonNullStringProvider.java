/*
 * Returns the TabRoute's label at the time get runs. A null label makes requireNonNull throw a
 * NullPointerException with the decoded message.
 */
package ad.ui.widget;

import java.util.Objects;

import javax.inject.Provider;

import ad.util.text.codec.strings.StringCodec;

public final class NonNullStringProvider implements Provider {
    public final TabRoute holder;

    public NonNullStringProvider(TabRoute one) {
        this.holder = one;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(this.holder.label, StringCodec.decode(new byte[]{}, 233));
    }
}
