package app.list.adapter;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;

/** Sets the adapter a MultiType delegate answers with: the library keeps that setter module-internal, so it is reached from Java. */
final class DelegateAdapter {
    static void set(ItemViewDelegate<?, ?> delegate, MultiTypeAdapter adapter) {
        delegate.set_adapter$multitype(adapter);
    }
}
