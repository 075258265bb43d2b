/*
 * Supplies the dialog fragment's text field, read anew on each get so that later assignments are
 * seen. A null value makes requireNonNull throw NullPointerException with the decoded message.
 */
package ad.ui.widget;

import java.util.Objects;

import javax.inject.Provider;

import strings.codec.StringDecoder;

public final class NonNullPageProvider implements Provider {
    public final AdNoticeDialogFragment holder;

    public NonNullPageProvider(AdNoticeDialogFragment adNoticeDialogFragment) {
        this.holder = adNoticeDialogFragment;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(this.holder.text, StringDecoder.decode(new byte[]{}, 35));
    }
}
