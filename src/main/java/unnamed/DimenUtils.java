package unnamed;

import androidx.room.util.StringUtil;
import com.bumptech.glide.util.Executors;
import java.util.concurrent.Executor;

/** The executor image requests call back on, and the SQL placeholders of the DAOs' IN lists. */
public final class DimenUtils {
    public static final Executor mainExecutor = Executors.mainThreadExecutor();
    public static final Executor CALLBACK_EXECUTOR = Executors.mainThreadExecutor();

    private DimenUtils() {
    }

    /** Appends count comma-separated "?" to sql. */
    public static void appendPlaceholders(int count, StringBuilder sql) {
        StringUtil.appendPlaceholders(sql, count);
    }
}
