/*
 * Accepts an ad load result and does nothing further with it; all callers share the single
 * INSTANCE.
 */
package app.download.listener;

import app.ad.media.render.nativead.model.AdLoadResult;
import app.media.item.Callback;

/**
 * 广告加载结果的空实现消费者。
 *
 * 它并不会对获取的结果数据作处理。
 */
public final class NoopConsumer implements Callback {
    /**
     * 单例；
     * 对外只提供该变量持有的单例。
     */
    public static final NoopConsumer INSTANCE = new NoopConsumer();

    @Override
    public final void accept(Object object) {
        // The cast still throws ClassCastException when a non-null value of another type is
        // passed.
        AdLoadResult adLoadResult = (AdLoadResult) object;
        // 只读取静态字段，不处理结果
        int initialState = WebContentViewModel.INITIAL_STATE;
    }
}
