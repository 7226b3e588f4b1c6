/*
 * Mutable builder whose seven Object slots hold different values depending on which setters and
 * which build method a caller uses. buildLogEvent and buildLogRequest each check their required
 * slots and gather every missing name into one IllegalStateException message. When nothing is
 * missing, they cast each slot to the type the target constructor expects. Several setters write
 * the same slot, so the last write wins; for example setEventTimeMs and setRequestTimeMs share
 * requestTimeMs. A second constructor fills the slots with work-scheduling objects and the
 * application context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.android.datatransport.cct.internal.QosTier;
import androidx.viewbinding.ViewBinding;

public final class LogEventBuilder implements ViewBinding {
    public Object payload;
    public Object qosTier;
    public Object requestTimeMs;
    public Object requestUptimeMs;
    public Object source;
    public Object sourceExtension;
    public Object timezoneOffsetSeconds;

    public LogEventBuilder() {
    }

    /**
     * Stores the application context rather than the passed context, along with the executor,
     * processor, configuration, database, work spec and list, each in a slot named for something
     * else. None of them is checked for null.
     */
    public LogEventBuilder(Context context, Configuration2 configuration2, TaskExecutor taskExecutor, WorkProcessor workProcessor, WorkDatabase workDatabase, PeriodicWorkSpec periodicWorkSpec, ArrayList arrayList) {
        new MessageType();
        this.requestTimeMs = context.getApplicationContext();
        this.source = taskExecutor;
        this.requestUptimeMs = workProcessor;
        this.timezoneOffsetSeconds = configuration2;
        this.payload = workDatabase;
        this.sourceExtension = periodicWorkSpec;
        this.qosTier = arrayList;
    }

    /**
     * Requires requestTimeMs, requestUptimeMs and source; with the first two missing, the message
     * is "Missing required properties: eventTimeMs eventUptimeMs". Each slot must hold the type it
     * is cast to below, for example source a Long from setTimezoneOffsetSeconds, or the cast
     * throws ClassCastException.
     */
    public LogEvent buildLogEvent() {
        String str;
        if (this.requestTimeMs == null) {
            str = " eventTimeMs";
        } else {
            str = "";
        }
        if (this.requestUptimeMs == null) {
            str = str.concat(" eventUptimeMs");
        }
        if (this.source == null) {
            // MathUtils.appendMissing adds the name for a missing source slot, which is reported
            // as timezoneOffsetSeconds.
            str = MathUtils.appendMissing(str, " timezoneOffsetSeconds");
        }
        if (str.isEmpty()) {
            return new LogEvent((Long) this.requestTimeMs, (Integer) this.timezoneOffsetSeconds, (Long) this.requestUptimeMs, (byte[]) this.payload, (String) this.sourceExtension, (Long) this.source, (NetworkConnectionInfo) this.qosTier);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public EventBuilderCopy toBuilder() {
        return new EventBuilderCopy(this);
    }

    /**
     * source is also written by setTimezoneOffsetSeconds. buildLogRequest casts it to ClientInfo2
     * and buildLogEvent casts it to Long, so the setter used must match the build method that
     * follows.
     */
    public void setClientInfo(ClientInfo2 clientInfo) {
        this.source = clientInfo;
    }

    public void setLogSource(Integer num) {
        this.timezoneOffsetSeconds = num;
    }

    /**
     * setLogEvents and setPayload share the payload slot. buildLogRequest casts it to ArrayList
     * and buildLogEvent casts it to byte[].
     */
    public void setLogEvents(ArrayList arrayList) {
        this.payload = arrayList;
    }

    /**
     * qosTier shares its slot with setNetworkConnectionInfo. buildLogRequest casts it to QosTier
     * and buildLogEvent casts it to NetworkConnectionInfo.
     */
    public void setQosTier(QosTier qosTier) {
        this.qosTier = qosTier;
    }

    public void setRequestUptimeMs(long j) {
        this.requestUptimeMs = Long.valueOf(j);
    }

    public void setPayload(byte[] bArr) {
        this.payload = bArr;
    }

    public void setSourceExtension(String str) {
        this.sourceExtension = str;
    }

    public void setTimezoneOffsetSeconds(long j) {
        this.source = Long.valueOf(j);
    }

    /**
     * Accepts its argument and discards it; nothing is stored.
     */
    public void setExtras(MessageType messageType) {
    }

    @Override
    public View getRoot() {
        // Casts the requestTimeMs slot to ConstraintLayout. It returns null when the slot is null,
        // and throws ClassCastException when the slot holds a Long or a Context.
        return (ConstraintLayout) this.requestTimeMs;
    }

    /**
     * Requires only the two time slots; client info, log source, source name, events and QoS tier
     * may stay null. With only the uptime missing, the message is "Missing required properties:
     * requestUptimeMs".
     */
    public LogRequest buildLogRequest() {
        String str;
        if (this.requestTimeMs == null) {
            str = " requestTimeMs";
        } else {
            str = "";
        }
        if (this.requestUptimeMs == null) {
            str = str.concat(" requestUptimeMs");
        }
        if (str.isEmpty()) {
            return new LogRequest((Long) this.requestTimeMs, (Long) this.requestUptimeMs, (ClientInfo2) this.source, (Integer) this.timezoneOffsetSeconds, (String) this.sourceExtension, (ArrayList) this.payload, (QosTier) this.qosTier);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public void setNetworkConnectionInfo(NetworkConnectionInfo networkConnectionInfo) {
        this.qosTier = networkConnectionInfo;
    }

    public void setRequestTimeMs(long j) {
        this.requestTimeMs = Long.valueOf(j);
    }

    public void setLogSourceId(int i) {
        this.timezoneOffsetSeconds = Integer.valueOf(i);
    }

    public void setSource(String str) {
        this.sourceExtension = str;
    }

    public void setEventTimeMs(long j) {
        this.requestTimeMs = Long.valueOf(j);
    }

    public void setEventUptimeMs(long j) {
        this.requestUptimeMs = Long.valueOf(j);
    }

    /**
     * The int argument is ignored, and every slot starts as null.
     */
    public LogEventBuilder(int i) {
    }
}
