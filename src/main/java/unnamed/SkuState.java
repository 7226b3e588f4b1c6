/*
 * The four purchase states a product can be in, from unpurchased to purchased and acknowledged.
 */
package unnamed;

public enum SkuState {
    SKU_STATE_UNPURCHASED,
    SKU_STATE_PENDING,
    SKU_STATE_PURCHASED,
    SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
}
