/*
 * Immutable value that groups an EditorialPalette with fifteen ColorStateList tints, one int
 * divider color and a raw color list, and compares them by value. The constructor stores each
 * argument as given, without null checks or copying. equals, hashCode and toString walk the same
 * fields in the same order, so a new field has to be added to the constructor and all three
 * methods. Two bundles built from equal inputs are equal and hash alike, so a newly built bundle
 * can be compared with an existing one.
 */
package unnamed;

import android.content.res.ColorStateList;

import java.util.List;

public final class EditorialBundle {
	public final EditorialPalette palette;
	public final ColorStateList onSurfaceTint;
	public final ColorStateList onSurfaceVariantTint;
	public final ColorStateList primaryTint;
	public final ColorStateList tertiaryTint;
	public final ColorStateList onPrimaryContainerTint;
	public final ColorStateList playPlateStrokeTint;
	public final ColorStateList surfaceContainerLowTint;
	public final ColorStateList progressBackgroundTint;
	public final ColorStateList volumeInactiveTint;
	public final ColorStateList outlineTint;
	public final ColorStateList inactiveToggleFg;
	public final ColorStateList primaryActiveToggleBg;
	public final ColorStateList primaryActiveToggleStroke;
	public final ColorStateList tertiaryActiveToggleBg;
	public final ColorStateList tertiaryActiveToggleStroke;
	public final int railDividerColor;
	/**
	 * Stored by reference, so changing the list's contents later changes what equals and hashCode
	 * report for this bundle.
	 */
	public final List mistPaletteColors;

	public EditorialBundle(EditorialPalette palette,
	                       ColorStateList onSurfaceTint,
	                       ColorStateList onSurfaceVariantTint,
	                       ColorStateList primaryTint,
	                       ColorStateList tertiaryTint,
	                       ColorStateList onPrimaryContainerTint,
	                       ColorStateList playPlateStrokeTint,
	                       ColorStateList surfaceContainerLowTint,
	                       ColorStateList progressBackgroundTint,
	                       ColorStateList volumeInactiveTint,
	                       ColorStateList outlineTint,
	                       ColorStateList inactiveToggleFg,
	                       ColorStateList primaryActiveToggleBg,
	                       ColorStateList primaryActiveToggleStroke,
	                       ColorStateList tertiaryActiveToggleBg,
	                       ColorStateList tertiaryActiveToggleStroke,
	                       int railDividerColor,
	                       List mistPaletteColors) {
		this.palette = palette;
		this.onSurfaceTint = onSurfaceTint;
		this.onSurfaceVariantTint = onSurfaceVariantTint;
		this.primaryTint = primaryTint;
		this.tertiaryTint = tertiaryTint;
		this.onPrimaryContainerTint = onPrimaryContainerTint;
		this.playPlateStrokeTint = playPlateStrokeTint;
		this.surfaceContainerLowTint = surfaceContainerLowTint;
		this.progressBackgroundTint = progressBackgroundTint;
		this.volumeInactiveTint = volumeInactiveTint;
		this.outlineTint = outlineTint;
		this.inactiveToggleFg = inactiveToggleFg;
		this.primaryActiveToggleBg = primaryActiveToggleBg;
		this.primaryActiveToggleStroke = primaryActiveToggleStroke;
		this.tertiaryActiveToggleBg = tertiaryActiveToggleBg;
		this.tertiaryActiveToggleStroke = tertiaryActiveToggleStroke;
		this.railDividerColor = railDividerColor;
		this.mistPaletteColors = mistPaletteColors;
	}

	/**
	 * null and objects of other types fail the instanceof test and give false. Otherwise the
	 * fields are compared in declaration order, and the first difference ends the check.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof EditorialBundle)) {
			return false;
		}

		EditorialBundle other = (EditorialBundle) obj;

		// Object fields go through CommonUtils.areEqual, while the one int field is compared with
		// == near the end of the chain.
		if (!CommonUtils.areEqual(palette, other.palette)) {
			return false;
		}
		if (!CommonUtils.areEqual(onSurfaceTint, other.onSurfaceTint)) {
			return false;
		}
		if (!CommonUtils.areEqual(onSurfaceVariantTint, other.onSurfaceVariantTint)) {
			return false;
		}
		if (!CommonUtils.areEqual(primaryTint, other.primaryTint)) {
			return false;
		}
		if (!CommonUtils.areEqual(tertiaryTint, other.tertiaryTint)) {
			return false;
		}
		if (!CommonUtils.areEqual(onPrimaryContainerTint, other.onPrimaryContainerTint)) {
			return false;
		}
		if (!CommonUtils.areEqual(playPlateStrokeTint, other.playPlateStrokeTint)) {
			return false;
		}
		if (!CommonUtils.areEqual(surfaceContainerLowTint, other.surfaceContainerLowTint)) {
			return false;
		}
		if (!CommonUtils.areEqual(progressBackgroundTint, other.progressBackgroundTint)) {
			return false;
		}

		// The last nine fields are joined with &&, which stops at the first false just as the
		// early returns above do.
		return (CommonUtils.areEqual(volumeInactiveTint, other.volumeInactiveTint))
				&& (CommonUtils.areEqual(outlineTint, other.outlineTint))
				&& (CommonUtils.areEqual(inactiveToggleFg, other.inactiveToggleFg))
				&& (CommonUtils.areEqual(primaryActiveToggleBg, other.primaryActiveToggleBg))
				&& (CommonUtils.areEqual(primaryActiveToggleStroke, other.primaryActiveToggleStroke))
				&& (CommonUtils.areEqual(tertiaryActiveToggleBg, other.tertiaryActiveToggleBg))
				&& (CommonUtils.areEqual(tertiaryActiveToggleStroke, other.tertiaryActiveToggleStroke))
				&& (railDividerColor == other.railDividerColor)
				&& (CommonUtils.areEqual(mistPaletteColors, other.mistPaletteColors));

	}

	/**
	 * Folds the fields in declaration order: each step adds a field's hash to the running value
	 * and multiplies by 31, and the last field is added without a multiply. With only two fields
	 * hashing to 2 and 5, this gives 2*31 = 62 and then 62 + 5 = 67. Every object field is
	 * dereferenced, so a null field makes this throw NullPointerException.
	 */
	public int hashCode() {
		int result = palette.hashCode() * 31;
		result = (onSurfaceTint.hashCode() + result) * 31;
		result = (onSurfaceVariantTint.hashCode() + result) * 31;
		result = (primaryTint.hashCode() + result) * 31;
		result = (tertiaryTint.hashCode() + result) * 31;
		result = (onPrimaryContainerTint.hashCode() + result) * 31;
		result = (playPlateStrokeTint.hashCode() + result) * 31;
		result = (surfaceContainerLowTint.hashCode() + result) * 31;
		result = (progressBackgroundTint.hashCode() + result) * 31;
		result = (volumeInactiveTint.hashCode() + result) * 31;
		result = (outlineTint.hashCode() + result) * 31;
		result = (inactiveToggleFg.hashCode() + result) * 31;
		result = (primaryActiveToggleBg.hashCode() + result) * 31;
		result = (primaryActiveToggleStroke.hashCode() + result) * 31;
		result = (tertiaryActiveToggleBg.hashCode() + result) * 31;
		result = (tertiaryActiveToggleStroke.hashCode() + result) * 31;
		// The int divider color goes through HashHelper.hashStep with the same multiplier of 31,
		// the way EditorialPalette folds its int fields.
		result = HashHelper.hashStep(railDividerColor, result, 31);
		return mistPaletteColors.hashCode() + result;
	}

	/**
	 * Ints print as signed decimals, so an opaque color such as 0xFF000000 appears as -16777216.
	 */
	public String toString() {
		return "EditorialBundle(palette=" + palette + ", onSurfaceTint=" + onSurfaceTint + ", onSurfaceVariantTint=" + onSurfaceVariantTint + ", primaryTint=" + primaryTint + ", tertiaryTint="
				+ tertiaryTint + ", onPrimaryContainerTint=" + onPrimaryContainerTint + ", playPlateStrokeTint=" + playPlateStrokeTint + ", surfaceContainerLowTint="
				+ surfaceContainerLowTint + ", progressBackgroundTint=" + progressBackgroundTint + ", volumeInactiveTint=" + volumeInactiveTint + ", outlineTint=" + outlineTint + ", inactiveToggleFg="
				+ inactiveToggleFg + ", primaryActiveToggleBg=" + primaryActiveToggleBg + ", primaryActiveToggleStroke=" + primaryActiveToggleStroke + ", tertiaryActiveToggleBg="
				+ tertiaryActiveToggleBg + ", tertiaryActiveToggleStroke=" + tertiaryActiveToggleStroke + ", railDividerColor=" + railDividerColor + ", mistPaletteColors=" + mistPaletteColors + ")";
	}
}
