/*
 * Supplies the dialog fragment's checker field, read at each get rather than at construction. A
 * null checker makes Objects.requireNonNull throw NullPointerException with the decoded message.
 */
package ad.ui.widget;

import java.util.Objects;

import javax.inject.Provider;

import ad.util.text.codec.strings.StringCodec;

public final class NonNullObjectProvider implements Provider {
    public final AdNoticeDialogFragment holder;

    public NonNullObjectProvider(AdNoticeDialogFragment adNoticeDialogFragment) {
        this.holder = adNoticeDialogFragment;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(this.holder.checker, StringCodec.decode(new byte[]{}, 153));
    }
}
