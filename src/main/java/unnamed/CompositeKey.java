/*
 * Key built from a client, a listener key and a namespace string. The hash of all three is
 * computed once in the constructor and returned by hashCode. equals compares the same three fields
 * through DebounceSentinels.areEqual.
 */
package unnamed;

import java.util.Arrays;

public final class CompositeKey {
  public final CastApi client;
  public final NoOp listenerId;
  public final String namespace;
  public final int hash;

  public CompositeKey(CastApi paramGoogleApiClient, NoOp paramListenerHolder$ListenerKey, String paramString) {
    this.client = paramGoogleApiClient;
    this.listenerId = paramListenerHolder$ListenerKey;
    this.namespace = paramString;
    // Arrays.hashCode accepts null elements, so any field may be null here.
    this.hash = Arrays.hashCode(new Object[]{paramGoogleApiClient, paramListenerHolder$ListenerKey, paramString});
  }

  public final boolean equals(Object paramObject) {
    if (paramObject == null) {
      return false;
    }
    // The same instance is equal to itself without comparing any fields.
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof CompositeKey)) {
      return false;
    }
    paramObject = (CompositeKey) paramObject;
    return (DebounceSentinels.areEqual(this.client, ((CompositeKey) paramObject).client)) && (DebounceSentinels.areEqual(this.listenerId, ((CompositeKey) paramObject).listenerId)) && (DebounceSentinels.areEqual(this.namespace, ((CompositeKey) paramObject).namespace));
  }

  public final int hashCode() {
    return this.hash;
  }
}
