/*
 * Pairs a draw item holder with a view, both fixed at construction, as a listener for the like
 * animation layout.
 */
package app.draw.player.event;

import android.view.View;

import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

public class LikeAnimListener implements DPLikeAnimLayout.oOoOo0 {
    public final View likeView;
    public final DrawItemHolder holder;

    public LikeAnimListener(DrawItemHolder holder, View likeView) {
        this.holder = holder;
        this.likeView = likeView;
    }
}
