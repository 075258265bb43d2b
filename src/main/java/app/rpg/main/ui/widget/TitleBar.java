/*
 * A title bar built in code. The constructor adds a centred title text and a back text, which
 * stays hidden until setBack shows it. setLeftButton and getBackView work on that same back view.
 */
package app.rpg.main.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A page's title bar: the title in the middle, a back button on the left. */
public class TitleBar extends FrameLayout {
    private final TextView titleView;
    private final TextView backView;

    /**
     * There is only the two-argument constructor, so the bar can be inflated from XML but not
     * created from a Context alone.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextSize(18f);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        backView = new TextView(context);
        backView.setText("<");
        backView.setTextSize(18f);
        // The padding is in raw pixels, not dp, and widens the back view's tap area.
        backView.setPadding(32, 16, 32, 16);
        backView.setVisibility(GONE);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Shows the back button when [show], running [onBack] when it is clicked. */
    public void setBack(boolean show, View.OnClickListener onBack) {
        backView.setVisibility(show ? VISIBLE : GONE);
        // The listener is set even when the view is hidden; passing null removes the click
        // handler.
        backView.setOnClickListener(onBack);
    }

    public void setLeftButton(boolean show, View.OnClickListener onClick) {
        setBack(show, onClick);
    }

    public View getBackView() {
        return backView;
    }
}
