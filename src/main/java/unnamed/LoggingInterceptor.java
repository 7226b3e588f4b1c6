package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each request of a web service and the status its answer came back with. */
public final class LoggingInterceptor implements Interceptor {
    public static final LoggingInterceptor INSTANCE = new LoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("OkHttp", "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d("OkHttp", "<-- " + response.code() + " " + request.url());
        return response;
    }
}
