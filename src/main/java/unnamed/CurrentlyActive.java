/*
 * List row describing the currently active brand, model, form and source, plus an in-ear flag. It
 * has a fixed row id and value equality over all five fields.
 */
package unnamed;

public final class CurrentlyActive extends ListRow {

    public final String brand;
    public final String model;
    public final String form;
    public final String source;
    public final boolean isIem;

    public CurrentlyActive(String brand, String model, String form, String source, boolean isIem) {
        this.brand = brand;
        this.model = model;
        this.form = form;
        this.source = source;
        this.isIem = isIem;
    }

    @Override
    public final long getId() {
        // Fixed id: only one such row is expected in a list. It differs from Empty's -4 and lies
        // below the positive brand-header ids.
        return -2L;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CurrentlyActive)) {
            return false;
        }
        final CurrentlyActive otherActive = ((CurrentlyActive) that);
        if (!Intrinsics.areEqual(this.brand, otherActive.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, otherActive.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.form, otherActive.form)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, otherActive.source)) {
            return false;
        }
        if (this.isIem != otherActive.isIem) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold left to right, starting from brand times 31 and combining model, form and
        // source with factor 31 each time. The boolean hash is added last.
        return Boolean.hashCode(this.isIem) + MathUtils.combineHash(this.source, MathUtils.combineHash(this.form, MathUtils.combineHash(this.model, this.brand.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = MathUtils.startBuilder("CurrentlyActive(brand=", this.brand, ", model=", this.model, ", form=");
        MathUtils.appendFields(builder, this.form, ", source=", this.source, ", isIem=");
        return builder.append(this.isIem).append(")").toString();
    }
}
