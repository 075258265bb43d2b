/*
 * Receives the asynchronous HTTP outcome for a PostRequest and turns it into either a success
 * delivery or a call to the request's onFailure. Transport failures, cancellation, unsuccessful
 * status codes and any exception while reading the response are reported through onFailure. A
 * successful response is wrapped in an ApiResult and posted to the request's handler as a
 * DeliverRunnable. The response body is closed on every path.
 */
package app.net.request;

import java.io.IOException;
import java.net.SocketException;

import app.io.stream.util.ResponseReader;
import app.net.http.Call;
import app.net.http.Callback;
import app.net.http.RealCall;
import app.net.http.Response2;
import app.net.http.ResponseBody2;
import app.net.callback.ResultCallback;
import app.net.base.ApiResult;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response回调
 */
public class ResponseCallback implements Callback {
    public final PostRequest request;
    public final ResultCallback callback;

    public ResponseCallback(PostRequest request, ResultCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (!(e instanceof SocketException)) {
            if (request.errorCode < 0) {
                request.getClass();
            }
        }

        // Transport errors report code -1 with an "unknown:" prefix, which sets them apart from
        // errors caught in onResponse, which use "known:".
        String errorMessage = "unknown:" + e.toString();
        request.onFailure(callback,-1, errorMessage, e);
    }

    @Override
    public void onResponse(Call call, Response2 response) {
        try {
            // the call was canceled
            if (((RealCall) call).retryInterceptor.canceled) {
                request.onFailure(callback,-1, "cancel", new IOException("Canceled!"));
                return;
            }

            if (!response.isSuccessful()) {
                // 出现异常，直接返回错误
                request.onFailure(callback, response.code, response.message, null);
                return;
            }

            // With no result callback the body is not read at all; it is still closed in the
            // finally block.
            if (callback != null) {
                Object resultObj = null;
                // Because resultType is String, the plain-string branch is the one taken. The JSON
                // branches would leave resultObj null if the body could not be parsed.
                Class<?> resultType = String.class;
                if (resultType == JSONObject.class) {
                    // 返回JSONOjbect对象
                    ResponseBody2 body = response.body;
                    if (body != null) {
                        try {
                            String resultStr = ResponseReader.read(body);
                            resultObj = new JSONObject(resultStr);
                        } catch (Throwable ignore) {
                            // 不让出现异常影响主流程
                        }
                    }
                } else if (resultType == JSONArray.class) {
                    // 返回JSONArray对象
                    ResponseBody2 body = response.body;
                    if (body != null) {
                        try {
                            String resultStr = ResponseReader.read(body);
                            resultObj = new JSONArray(resultStr);
                        } catch (Throwable ignore) {
                            // 不让出现异常影响主流程
                        }
                    }
                } else {
                    // 直接返回字符串
                    resultObj = ResponseReader.read(response.body);
                }

                ApiResult<PostRequest> result = new ApiResult<>(request, resultObj);
                // 构建HttpHeader
                if (response.headers != null) {
                    java.util.HashMap<String, String> headers = new java.util.HashMap<>();
                    for (int i = 0, size = response.headers.size(); i < size; i++) {
                        headers.put(response.headers.name(i), response.headers.value(i));
                    }
                }
                // Success runs on the handler thread rather than on the network thread that calls
                // onResponse.
                request.handler.post(new DeliverRunnable(this,result));
            }
        } catch (Throwable e) {
            // Any exception while reading or wrapping the body becomes code -1, so the caller
            // still receives a failure report instead of the exception escaping the network
            // thread.
            request.onFailure(callback,-1,
                    "known:" + e.toString(), e);
        } finally {
            try {
                // Closing in finally covers every return above. A null body or a close error is
                // swallowed, so it cannot replace the outcome already reported.
                response.body.close();
            } catch (Throwable ignore) {
            }
        }
    }
}
