/*
 * Pairs, for each renderer index, a RendererConfig with a TrackSelection, and also holds
 * track-support data and an opaque info object. A renderer counts as enabled when its config slot
 * is non-null. Two assignments match at an index when both the config and the selection there are
 * equal.
 */
package unnamed;

import java.util.Objects;

public final class RendererStreamAssignment {
    public Object rendererConfigs;
    public Object sampleStreams;
    public Object trackSupport;
    public Object info;
    public int length;

    public RendererStreamAssignment(RendererConfig[] rendererConfigs, TrackSelection[] trackSelections, TrackSupportSet trackSupportSet, Object info) {
        ContextProvider.checkArgument(rendererConfigs.length == trackSelections.length);
        this.rendererConfigs = rendererConfigs;
        // The selections are cloned, so later writes to the caller's array do not change this
        // assignment; the config array is kept by reference.
        this.sampleStreams = (TrackSelection[]) trackSelections.clone();
        this.trackSupport = trackSupportSet;
        this.info = info;
        this.length = rendererConfigs.length;
    }

    public final boolean isEquivalentAt(RendererStreamAssignment rendererStreamAssignment, int i) {
        return rendererStreamAssignment != null && Objects.equals(((RendererConfig[]) this.rendererConfigs)[i], ((RendererConfig[]) rendererStreamAssignment.rendererConfigs)[i]) && Objects.equals(((TrackSelection[]) this.sampleStreams)[i], ((TrackSelection[]) rendererStreamAssignment.sampleStreams)[i]);
    }

    public final boolean isRendererEnabled(int i) {
        return ((RendererConfig[]) this.rendererConfigs)[i] != null;
    }

    public RendererStreamAssignment() {}
}
