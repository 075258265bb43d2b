/*
 * Reacts to a WebView download by wrapping the download URL in an Intent as its data and starting
 * an activity for it from the shared application context. The user agent, content disposition,
 * MIME type and length are not used.
 */
package app.download.listener;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.storage.AppContextHolder;
import app.support.text.codec.bytes.TextDecoder;

import lib.strings.StringDecoder;

public final class ExternalDownloadListener implements DownloadListener {
    public static final ExternalDownloadListener INSTANCE = new ExternalDownloadListener();

    // Hands the download URL over to an external app.
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int i = StringDecoder.marker;
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 35), Uri.parse(url));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android needs when an activity is
            // started from a context that is not an activity.
            intent.addFlags(268435456);
            intent.addCategory(TextDecoder.decodeText(new byte[]{}, 246));
            AppContextHolder.instance.getContext().startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no installed app handling the intent, is only printed, so the
            // download request is dropped without telling the user.
            e.printStackTrace();
        }
    }
}
