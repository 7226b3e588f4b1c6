package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

/** The exception with which a failed service call completes its task. */
public final class ApiExceptionFactory {
    private ApiExceptionFactory() {
    }

    /** The ApiException of status (a ResolvableApiException when it carries a resolution). */
    public static ApiException create(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }

    public static ApiException fromStatus(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
