package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.room.util.StringUtil;
import com.bumptech.glide.util.Executors;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/** The executors image requests call back on, dp sizes, drawables, the SQL placeholders of the DAOs' IN lists, and flow combining. */
public final class DimenUtils {
    public static final Executor mainExecutor = Executors.mainThreadExecutor();
    public static final Executor CALLBACK_EXECUTOR = Executors.mainThreadExecutor();
    public static final Executor DEFAULT_OPTIONS = Executors.mainThreadExecutor();

    private DimenUtils() {
    }

    /** Appends count comma-separated "?" to sql. */
    public static void appendPlaceholders(int count, StringBuilder sql) {
        StringUtil.appendPlaceholders(sql, count);
    }

    public static float dp(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** Collects the latest values of every flow together (kotlinx's combine), each array through transform. */
    public static Object combine(Continuation continuation, FlowCollector collector, Function0 arrayFactory, Function3 transform, Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
