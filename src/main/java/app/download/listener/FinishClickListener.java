/*
 * Closes the hosting web page screen on click by calling finish on the activity given to the
 * constructor; the clicked view is ignored.
 */
package app.download.listener;

import android.app.Activity;
import android.view.View;

import app.webpage.WebPageActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final WebPageActivity host;

    @Override
    public final void onClick(View view) {
        // The host is used as a plain Activity because finish is the only call needed.
        Activity self = this.host;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        self.finish();
    }

    public FinishClickListener(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }
}
