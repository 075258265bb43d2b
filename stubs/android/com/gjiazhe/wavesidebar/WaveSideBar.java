package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/*
 * Stand-in: the WaveSideBar library's index bar (com.gjiazhe:wavesidebar is not served). It keeps its index letters,
 * text colour and size, and tells its listener which letter a touch lands on (the bar's height split evenly); it
 * draws nothing.
 */
public class WaveSideBar extends View {
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private String[] indexItems = new String[0];
    private OnSelectIndexItemListener listener;
    public int textColor;
    public float textSize;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexItems(String... indexItems) {
        this.indexItems = indexItems;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0 || getHeight() == 0) return false;
        int i = (int) (event.getY() * indexItems.length / getHeight());
        if (listener != null && i >= 0 && i < indexItems.length) listener.onSelectIndexItem(indexItems[i]);
        return true;
    }
}
