package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.ExpandableLinearLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import okhttp3.Headers;
import okhttp3.RequestBody;
import androidx.viewbinding.ViewBinding;
import okhttp3.HttpUrl;

/**
 * View binding for several layouts, or holder of request or media period data; the use is
 * selected by {@link #kind}.
 */
public final class RequestHolder implements ViewBinding {

    // region Public Methods

    public static RequestHolder inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflate the layout
        View view = inflater.inflate(R.layout.ee, root, false);
        // Holds the id being looked up, so after a failed lookup it names the missing view in the
        // message.
        int id;

        //  Views
        // -------

        // addButton
        id = R.id.add_button;
        FrameLayout addButton = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (addButton != null) {

            // The layout root must be a LinearLayout. It is stored as the root and again in the
            // third slot, with kind 4.
            LinearLayout root2 = (LinearLayout) view; // root

            // icon
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {

                // label
                id = R.id.label;
                TextView label = (TextView) ViewBindings.findChildViewById(view, id);
                if (label != null) {

                    // premiumIndicator
                    id = R.id.premium_indicator;
                    ImageView premiumIndicator = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (premiumIndicator != null) {

                        // Return the binding
                        return new RequestHolder(root2, addButton, root2, icon, label, premiumIndicator, 4);
                    }
                }
            }
        }

        // Missing viewId
        String missingId = view.getResources()
                .getResourceName(id);
        // Reached only when one of the four required views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Only the view kinds keep a View in primary. For kinds 0, 1 and 6 the cast throws
        // ClassCastException.
        return switch (kind) {
            case 2 -> (LinearLayout) primary;
            case 3 -> (ConstraintLayout) primary;
            case 4 -> (LinearLayout) primary;
            case 5 -> (FrameLayout) primary;
            default -> (LinearLayout) primary;
        };
    }

    @Override
    public String toString() {
        // Only kind 6 has its own format, such as Request{method=GET, url=..., headers=[a:1, b:2],
        // tags={...}}. The headers and tags parts are left out when empty.
        switch (kind) {
            case 6 -> {
                // extra must hold a non-null tags map, since isEmpty is called on it below.
                final Map<Class<?>, Object> tags = (Map<Class<?>, Object>) extra;
                final StringBuilder result = new StringBuilder();
                result.append("Request{method=").append((String) secondary);
                result.append(", url=").append(((HttpUrl) primary));
                final Headers headers = (Headers) tertiary;
                if (headers.size() != 0) {
                    result.append(", headers=[");
                    int index = 0;
                    for (final Iterator iterator = headers.iterator(); iterator.hasNext(); ++index) {
                        final Object item = iterator.next();
                        // The index turns negative only after int overflow, past 2147483647
                        // headers.
                        if (index < 0) {
                            ListUtils2.throwIndexOverflow();
                        }
                        final KeyValuePair header = (KeyValuePair) item;
                        final String name = (String) header.first;
                        final String value = (String) header.second;
                        if (index > 0) {
                            result.append(", ");
                        }
                        result.append(name).append(':').append(value);
                    }
                    result.append(']');
                }

                if (!tags.isEmpty()) {
                    result
                            .append(", tags=")
                            .append(tags);
                }
                result.append('}');
                return result.toString();
            }
            default -> {
                return super.toString();
            }

        }
    }

    /**
     * Valid only for kind 6, where primary holds the url.
     */
    public HttpUrl getUrl() {
        return (HttpUrl) primary;
    }

    public HeaderViews buildRequest() {
        HeaderViews result = new HeaderViews(false);
        result.tags = new LinkedHashMap<>();
        result.url = (HttpUrl) primary;
        result.method = (String) secondary;
        result.body = (RequestBody) quaternary;
        // The tags map is copied, so adding tags through the builder leaves this request's map
        // unchanged.
        result.tags = ((Map) extra).isEmpty()
                ? new LinkedHashMap<>()
                : new LinkedHashMap<>((Map) extra);
        result.headers = ((Headers) tertiary).newBuilder();
        return result;
    }

    // endregion

    // region Variables

    public final int kind;

    /**
     * The meaning of each slot depends on kind. For kind 6: primary is the url, secondary the
     * method, tertiary the headers, quaternary the body and extra the tags.
     */
    public final Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object extra;
    public Object extra2;

    // endregion

    // region Constructor

    public RequestHolder(ViewGroup root, View addButton, View imagePreview, View imageRemove, View imageUrl, View textClear, int layoutId) {
        this.kind = layoutId;
        this.primary = root;
        this.secondary = addButton;
        this.tertiary = imagePreview;
        this.quaternary = imageRemove;
        this.extra = imageUrl;
        this.extra2 = textClear;
    }

    public RequestHolder(final HttpUrl url, final String method, final Headers headers, final RequestBody body, final Map<Class<?>, Object> tags) {
        // Headers, body and tags are not checked here, but tags must be non-null for toString and
        // buildRequest.
        this.kind = 6;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(method, "method");
        this.primary = url;
        this.secondary = method;
        this.tertiary = headers;
        this.quaternary = body;
        this.extra = tags;
    }

    public RequestHolder(LinearLayout statsSummary, TextView avgValue, FlexboxLayout categoryStatsSection, LinearLayout rootLayout, ImageView minValue, TextView topItem, ExpandableLinearLayout topItemsSection, ExpandableLinearLayout totalValue, TextView breakdownSection, TextView categoryStatsSection2) {
        this.kind = 7;
        this.primary = statsSummary;
        this.secondary = rootLayout;
        this.tertiary = minValue;
        this.quaternary = topItem;
        this.extra = topItemsSection;
        this.extra2 = totalValue;
    }

    public RequestHolder(final JobQueue jobQueue) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(jobQueue, "taskRunner");
        this.primary = jobQueue;
        this.extra2 = iu2dfd.à;
    }

    // endregion

    // region Static Methods

    // endregion
}
