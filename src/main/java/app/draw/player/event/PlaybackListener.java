/*
 * Relays one player session's events for the page at a fixed position to that page's video holder.
 * The state callbacks first update shared holder fields (prepared flag, completion counter,
 * pending-resume flag), then notify the holder's own listeners only when the pager's current
 * position equals this listener's position, and finally forward a coarser event to the pager's
 * callback when both binder and callback are set. Prepare, pause, resume and complete read and
 * write the same holder fields, so their order decides what gets reported.
 */
package app.draw.player.event;

import android.view.View;

import java.util.Objects;

import app.sdk.core.module.draw.player.PlayerSession;

public class PlaybackListener implements PlayerSession.PlayerEventCallback {
    public final VideoPlayerHolder holder;
    public final int position;

    public PlaybackListener(VideoPlayerHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onPlayIdle(PlayerSession session) {

    }

    @Override
    public void onPlayPrepared(PlayerSession session) {
        // Remembered so that a later onPlayResumed skips startPlayback.
        holder.prepared = true;
        // Every second prepare resets the counter and hides the ad layout
        if (++holder.completeCount >= 2) {
            holder.completeCount = 0;
            holder.dismissAd();
            holder.adLayout.setVisibility(View.GONE);
        }
        // Holder listeners hear of events only when this page is at the pager's current position;
        // off-screen pages update their state silently.
        if (holder.binder != null && ((DrawPagerAdapter$ItemBinder) holder.binder).this$0.currentPosition == position) {
            VideoPlayerHolder.notifyPrepared(holder);
        }
        if (holder.binder != null && ((DrawPagerAdapter$ItemBinder) holder.binder).this$0.callback != null) ((DrawPagerAdapter$ItemBinder) holder.binder).this$0.callback.onIdle();

    }

    @Override
    public void onPlayPaused(PlayerSession session) {
        holder.resetState();
        if (holder.session != null) holder.onSessionPaused(holder.session);
        if (holder.binder != null && ((DrawPagerAdapter$ItemBinder) holder.binder).this$0.currentPosition == position) {
            // A resume flagged by onPlayResumed is reported once as resumed and the flag is
            // cleared; otherwise the pause is reported through notifyPlayed.
            if (holder.resumePending) {
                VideoPlayerHolder.notifyResumed(holder);
                holder.resumePending = false;
            } else {
                VideoPlayerHolder.notifyPlayed(holder);
            }
        }
        if (holder.binder != null && ((DrawPagerAdapter$ItemBinder) holder.binder).this$0.callback != null) ((DrawPagerAdapter$ItemBinder) holder.binder).this$0.callback.onPaused();

    }

    @Override
    public void onPlayResumed(PlayerSession session) {
        // Set so the next onPlayPaused at the current position reports a resume; cleared again
        // below when the item was already prepared.
        holder.resumePending = true;
        if (holder.adLayout != null) {
            holder.adLayout.oOOO0o0o();
            holder.bindSession(session);
        }
        if (!holder.prepared) {
            holder.startPlayback();
        } else {
            holder.resumePending = false;
        }
        if (holder.binder != null && ((DrawPagerAdapter$ItemBinder) holder.binder).this$0.callback != null) ((DrawPagerAdapter$ItemBinder) holder.binder).this$0.callback.onResumed();

    }

    @Override
    public void onProgressChanged(long played, long total) {
        VideoPlayerHolder.notifyProgress(holder, played, total);
    }

    @Override
    public void onBufferProgress(int percent, int totalDuration) {
        if (holder.binder != null && ((DrawPagerAdapter$ItemBinder) holder.binder).this$0.callback != null) ((DrawPagerAdapter$ItemBinder) holder.binder).this$0.callback.onBuffering();
    }

    @Override
    public void onPlayCompleted(PlayerSession session) {
        Objects.requireNonNull(holder);
        holder.resetState();
        if (holder.binder != null && ((DrawPagerAdapter$ItemBinder) holder.binder).this$0.currentPosition == position) {
            VideoPlayerHolder.notifyPlayed(holder);
        }
        // The binder is given the playback source even when this page is not at the current
        // position.
        if (holder.binder != null) ((DrawPagerAdapter$ItemBinder) holder.binder).notifySource(holder.playbackSource);
        if (holder.binder != null && ((DrawPagerAdapter$ItemBinder) holder.binder).this$0.callback != null) ((DrawPagerAdapter$ItemBinder) holder.binder).this$0.callback.onPlayReady();
    }
}
