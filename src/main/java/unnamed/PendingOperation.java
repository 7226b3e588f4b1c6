/*
 * Immutable grouping of a queued ApiCallOperation with a feature code and a GoogleApiClientBase
 * callback.
 */
package unnamed;

public final class PendingOperation {
  public final ApiCallOperation operation;
  public final int featureCode;
  public final GoogleApiClientBase callback;

  public PendingOperation(ApiCallOperation operation, int featureCode, GoogleApiClientBase callback) {
    this.operation = operation;
    this.featureCode = featureCode;
    this.callback = callback;
  }
}
