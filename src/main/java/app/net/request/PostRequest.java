/*
 * Builds a POST request from the form and encoded field maps inherited from BaseRequest, sends it
 * asynchronously through the shared HTTP client, and hands the outcome to ResponseCallback. The
 * client and handler are taken from NetworkConfig at construction, so NetworkConfig must be set up
 * before a request is created. execute first queues a start-time stamp on the handler, then
 * enqueues the call. The response later comes back to the same handler.
 */
package app.net.request;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import app.net.config.NetworkConfig;
import app.net.http.Call;
import app.net.http.Callback;
import app.net.http.EncodedFormBody;
import app.net.http.FormBody;
import app.net.http.HttpClient;
import app.net.http.MediaType;
import app.net.http.RealCall;
import app.net.http.Request2;
import app.net.http.UrlEncoder;
import app.net.callback.ResultCallback;
import app.net.base.BaseRequest;

public class PostRequest extends BaseRequest<PostRequest> {
    public HttpClient httpClient;
    public Handler handler;

    public PostRequest() {
        MediaType.parse("application/json;charset=utf-8");
        this.httpClient = NetworkConfig.get().httpClient;
        this.handler = NetworkConfig.get().handler;
    }

    public void execute(final ResultCallback callback) {
        Request2.RequestBuilder builder = new Request2.RequestBuilder();
        builder.url(url);

        // A form body is built only when formFields has entries; otherwise the builder receives no
        // form body.
        FormBody body = null;
        if (formFields != null && !formFields.isEmpty()) {
            Map<String, String> fields = formFields;
            FormBody.FormBodyBuilder formBuilder = new FormBody.FormBodyBuilder();
            for (String key : fields.keySet()) {
                formBuilder.add(key, fields.get(key));
            }
            body = new FormBody(formBuilder);
        }
        if (body != null) {
            builder.post(body);
        }

        EncodedFormBody encodedFormBody = null;
        if (encodedFields != null && !encodedFields.isEmpty()) {
            Map<String, String> fields = encodedFields;
            // Any failure during encoding drops the whole encoded body instead of failing execute,
            // so the request goes out with only the form body, if there is one.
            try {
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> values = new ArrayList<>();
                for (String key : fields.keySet()) {
                    // entries with an empty name are skipped, null values are sent as ""
                    if (!TextUtils.isEmpty(key)) {
                        String value = fields.get(key);
                        if (value == null) {
                            value = "";
                        }
                        // Names and values go through the same encoder with the same character set
                        // and flags, so the two lists stay aligned index by index.
                        names.add(UrlEncoder.encode(key, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
                        values.add(UrlEncoder.encode(value, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true,
                                null));
                    }
                }
                encodedFormBody = new EncodedFormBody(names, values);
            } catch (Throwable ignore) {
            }
        }
        if (encodedFormBody != null) {
            // This is applied after the form body, so when both maps have entries the encoded body
            // is the last one given to the builder.
            builder.method("POST",encodedFormBody);
        }

        // 组装
        final Request2 okhttpRequest = builder.build();

        // record the start time on the handler thread
        handler.post(new Runnable() {
            @Override
            public void run() {
                // elapsedRealtime is monotonic, so later latency measurement is not affected by
                // wall-clock changes. The stamp is queued ahead of the success delivery, which is
                // posted to this same handler.
                if (callback != null) callback.startTime = SystemClock.elapsedRealtime();
            }
        });

        Call call = httpClient.newCall(okhttpRequest);
        // ResponseCallback keeps this request so that it can reach onFailure and the handler when
        // the response arrives.
        Callback okhttpCallback = new ResponseCallback(this,callback);
        ((RealCall) call).enqueue(okhttpCallback);
    }
}
