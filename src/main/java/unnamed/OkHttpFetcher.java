package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.EmptyMap;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RealCall;
import com.bumptech.glide.load.DataSource;
import okhttp3.Request;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Loads a GlideUrl as an InputStream through an asynchronous OkHttp call; results arrive through
 * onResponse or onFailure.
 */
public final class OkHttpFetcher implements DataFetcher, Callback {
    public final CallFactory callFactory;
    public final GlideUrl glideUrl;
    public ContentLengthInputStream contentStream;
    public ResponseBody responseBody;
    public DataCallback callback;
    public volatile RealCall call;

    public OkHttpFetcher(CallFactory callFactory, GlideUrl glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public final void onFailure(IOException exception) {
        Log.isLoggable("OkHttpFetcher", 3);
        this.callback.onLoadFailed(exception);
    }

    @Override
    public final void onResponse(Response response) {
        this.responseBody = response.body;
        // Responses outside 200-299 become an HttpException with message and code; the body is
        // still kept so cleanup closes it.
        if (response.isSuccessful()) {
            ResponseBody checkedBody = this.responseBody;
            FragmentGetContextFix.requireNotNull(checkedBody, "Argument must not be null");
            long contentLength = checkedBody.contentLength();
            ResponseBody body = this.responseBody;
            // The stream is stored so cleanup can close it; the reported length may be -1 when the
            // server gives none.
            InputStream inputStream = body.source().inputStream();
            ContentLengthInputStream stream = new ContentLengthInputStream(inputStream, contentLength);
            this.contentStream = stream;
            this.callback.onDataReady(stream);
        } else {
            this.callback.onLoadFailed(new HttpException(response.message, response.code, null));
        }
    }

    @Override
    public final void cancel() {
        // The volatile field is read once so check and cancel use the same call; before loadData
        // there is nothing to cancel.
        RealCall call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public final void cleanup() {
        // Stream close errors are ignored so the body is still closed and the callback released.
        try {
            if (this.contentStream != null) {
                this.contentStream.close();
            }
        } catch (IOException ignored) {
        }

        ResponseBody body = this.responseBody;
        if (body != null) {
            body.close();
        }
        // Releases the callback reference so it is not held after cleanup.
        this.callback = null;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        Map params = new LinkedHashMap();
        ArrayList builder = new ArrayList(20);
        String url = this.glideUrl.toStringUrl();
        Intrinsics.checkNotNullParameter(url, "url");
        // WebSocket schemes are requested over plain HTTP(S).
        if (StringPrefixKt.startsWith(url, "ws:", true)) {
            String rest = url.substring(3);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            url = "http:" + rest;
        } else if (StringPrefixKt.startsWith(url, "wss:", true)) {
            String rest = url.substring(4);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            url = "https:" + rest;
        }

        Intrinsics.checkNotNullParameter(url, "<this>");
        HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
        urlBuilder.parse(null, url);
        HttpUrl httpUrl = urlBuilder.build();

        // Each header adds its name then its trimmed value, the flat alternating layout Headers
        // takes; names and values are checked first.
        for (Object o : this.glideUrl.headers.getHeaders().entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String name = (String) entry.getKey();
            String stringValue = (String) entry.getValue();
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(stringValue, "value");
            Intrinsics.checkValidHeaderName(name);
            Intrinsics.checkHeaderValue(stringValue, name);
            ArrayList headers = builder;
            headers.add(name);
            String trimmedValue = StringUtils.trim(stringValue).toString();
            headers.add(trimmedValue);
        }

        Headers requestHeaders = new Headers((String[]) builder.toArray(new String[0]));
        byte[] body = HexUtils.EMPTY;
        Map tags;
        // params is never filled here, so tags is always the empty map.
        if (params.isEmpty()) {
            tags = EmptyMap.INSTANCE;
        } else {
            tags = Collections.unmodifiableMap(new LinkedHashMap(params));
            Intrinsics.checkNotNullExpressionValue(tags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }

        Request request = new Request(httpUrl, "GET", requestHeaders, null, tags);
        // The callback is set before enqueue so even an immediate response or failure finds it.
        this.callback = callback;
        OkHttpClient client = (OkHttpClient) this.callFactory;
        // getClass() only forces a null check on client, throwing if it is null.
        client.getClass();
        this.call = new RealCall(client, request);
        this.call.enqueue(this);
    }
}
