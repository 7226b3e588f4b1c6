/*
 * Immutable record tying a ParcelableTrackInfo payload to a request id, an expiry time in
 * milliseconds and an attempt count.
 */
package unnamed;

public final class ConnectionRecord {
  public final ParcelableTrackInfo payload;
  public final int requestId;
  public final long expiryMillis;
  public final int attempt;

  public ConnectionRecord(ParcelableTrackInfo payload, int requestId, long expiryMillis, int attempt) {
    this.payload = payload;
    this.requestId = requestId;
    this.expiryMillis = expiryMillis;
    this.attempt = attempt;
  }
}
