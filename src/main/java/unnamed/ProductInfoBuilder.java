/*
 * Builder for ProductInfo. Each setter first calls copyOnWrite, then calls the matching static
 * ProductInfo setter on the builder's instance, which writes both the value and its presence bit.
 */
package unnamed;

public final class ProductInfoBuilder extends LiteMessageBuilder {
    public ProductInfoBuilder(ProtoMessage defaultInstanceForType) {
        super(defaultInstanceForType);
    }

    public final void setOrderId(String orderId) {
        // copyOnWrite must come first so the write lands on a copy the builder owns, not on a
        // shared message such as the default instance.
        copyOnWrite();
        ProductInfo.setOrderId((ProductInfo) instance, orderId);
    }

    public final void setProductId(String productId) {
        copyOnWrite();
        ProductInfo.setProductId((ProductInfo) instance, productId);
    }

    public final void clearTimestamp() {
        copyOnWrite();
        ProductInfo.clearTimestamp((ProductInfo) instance);
    }

    public final void setKind(ProductKind productKind) {
        copyOnWrite();
        ProductInfo.setKind((ProductInfo) instance, productKind);
    }

    public final void setFlags(int i) {
        copyOnWrite();
        ProductInfo.setFlags((ProductInfo) instance, i);
    }
}
