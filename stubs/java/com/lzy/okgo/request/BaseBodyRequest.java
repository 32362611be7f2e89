// Replacement for OkGo 2.x (com.lzy.okgo.request.BaseBodyRequest): a request with a body, a form of
// the params, or multipart/form-data when files are present; upload progress goes to upProgress.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Builds the body from the params alone, as a form, or as multipart/form-data once any file is
 * present, and wraps it to report upload progress when a callback is set; this stub offers no
 * other body, unlike OkGo 2.x, whose body requests can also send a raw string, JSON or bytes.
 */
public abstract class BaseBodyRequest<R extends BaseBodyRequest> extends BaseRequest<R> {

    private final String method;

    public BaseBodyRequest(String url, String method) {
        super(url);
        this.method = method;
    }

    @Override
    protected Request generateRequest(Request.Builder builder) {
        RequestBody body;
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), value);
                }
            }
            for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : params.fileParamsMap.entrySet()) {
                for (HttpParams.FileWrapper wrapper : entry.getValue()) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse(wrapper.contentType), wrapper.file);
                    multipart.addFormDataPart(entry.getKey(), wrapper.fileName, fileBody);
                }
            }
            body = multipart.build();
        }
        if (callback != null) body = new ProgressBody(body, callback);
        return builder.url(url).method(method, body).build();
    }

    /** Counts the bytes written and reports them to upProgress on the main thread (about every 100 ms and at the end). */
    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final AbsCallback callback;

        ProgressBody(RequestBody body, AbsCallback callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;
                long lastWritten;
                long lastTime = System.currentTimeMillis();

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = System.currentTimeMillis();
                    if (now - lastTime >= 100 || written == total) {
                        final long size = written;
                        final long speed = (written - lastWritten) * 1000 / Math.max(1, now - lastTime);
                        deliver(() -> callback.upProgress(size, total, total > 0 ? size * 1f / total : 0f, speed));
                        lastTime = now;
                        lastWritten = written;
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
