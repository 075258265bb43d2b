/*
 * Carries a parsed result to the handler thread and, when a result callback is present, passes it
 * to onSuccess together with the request that produced it.
 */
package app.net.request;

import app.net.base.ApiResult;

public class DeliverRunnable implements Runnable {
    public final ResponseCallback responseCallback;
    public final ApiResult result;

    public DeliverRunnable(ResponseCallback callback, ApiResult result) {
        this.responseCallback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (responseCallback.callback != null) {
            responseCallback.callback.onSuccess(responseCallback.request, result);
        }
    }
}
