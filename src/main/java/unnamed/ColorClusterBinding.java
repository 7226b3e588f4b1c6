/*
 * Plays one of four roles, chosen by the constructor used: variants 0 and 2 hold the views of two
 * layouts, variant 1 wires a clock, player and clock source to timeline handlers, and variant 3
 * clusters colours. In the clustering role, cluster counts the colours and converts each distinct
 * one through the BindingHolder's toLab connector. It then runs count-weighted k-means for at most
 * ten passes, converts the centroids back through toRgb and hands the swatches to ColorQuantizer.
 * getSwatches reads the stored result from palette, so cluster must run first. The Object fields
 * are shared by all variants, so every cast assumes the matching variant.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ColorSpace;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import androidx.viewbinding.ViewBinding;

public final class ColorClusterBinding implements ViewBinding, ColorClusterer {

    /**
     * Set once by each constructor: 0 and 2 for the two layouts, 1 for the clock wiring, 3 for
     * clustering; getRoot switches on it.
     */
    public final int variant;

    // The remaining fields hold different objects depending on the variant
    public final Object owner;

    /**
     * In the clustering variant: centroids holds one three-float row per cluster, and samples
     * holds the converted distinct colours. pixelColors holds those colours in the same order, and
     * clusterIndex holds each colour's cluster. assignments holds per-cluster occurrence totals,
     * colorCounts maps each colour to its count, distances and nearestNeighbors are the centroid
     * tables, and palette is the quantized result.
     */
    public Object centroids;
    public Object assignments;
    public Object pixelColors;
    public Object clusterIndex;
    public Object nearestNeighbors;
    public Object samples;
    public Object colorCounts;
    public Object distances;
    public Object palette;

    /**
     * Layout variant 0 stores the views after the root in argument order, so statusBar lands in
     * centroids and miniPlayer in palette.
     */
    public ColorClusterBinding(
            LinearLayout rootView,
            FrameLayout statusBar,
            View divider,
            ShapeableImageView albumArt,
            TextView title,
            TextView artist,
            View bottomSheet,
            LinearLayout dragHandle,
            TextView seekBar,
            TextView miniPlayer
    ) {
        this.variant = 0;
        this.owner = rootView;
        this.centroids = statusBar;
        this.assignments = divider;
        this.pixelColors = albumArt;
        this.clusterIndex = title;
        this.nearestNeighbors = artist;
        this.samples = bottomSheet;
        this.colorCounts = dragHandle;
        this.distances = seekBar;
        this.palette = miniPlayer;
    }

    /**
     * Layout variant 2 stores the views out of argument order, for example imageCover in
     * pixelColors and cardAlbum in colorCounts, so check this mapping before reading a field.
     */
    public ColorClusterBinding(
            ConstraintLayout rootView,
            MaterialCardView cardAlbum,
            MaterialCardView cardSong,
            MaterialCardView cardArtist,
            FrameLayout songIcon,
            ShapeableImageView imageCover,
            ShapeableImageView imageSong,
            ShapeableImageView imageThumb,
            TextView songName,
            TextView songArtist
    ) {
        this.variant = 2;
        this.owner = rootView;
        this.pixelColors = imageCover;
        this.centroids = songIcon;
        this.colorCounts = cardAlbum;
        this.assignments = cardSong;
        this.samples = cardArtist;
        this.distances = imageSong;
        this.palette = imageThumb;
        this.clusterIndex = songName;
        this.nearestNeighbors = songArtist;
    }

    // Starting centroids are the given colours converted through the manager's colour space connector
    public ColorClusterBinding(final int[] pixels, final BindingHolder manager, final Map counts) {
        this.variant = 3;
        // Zero-length tables differ in size from any non-zero cluster count, so the first pass of
        // cluster allocates them at k_effective by k_effective.
        this.nearestNeighbors = new int[0][];
        this.distances = new float[0][];
        this.owner = manager;
        int length = pixels.length;
        float[][] points = new float[length][3];
        int index = 0;
        for (int pixel : pixels) {
            // Channels are scaled from 0–255 to 0–1 before the connector transform: 255 becomes
            // 1.0 and 51 becomes 0.2.
            float r = (float) Color.red(pixel) / 255.0f;
            float g = (float) Color.green(pixel) / 255.0f;
            float b = (float) Color.blue(pixel) / 255.0f;
            ColorSpace.Connector toLab = (ColorSpace.Connector) manager.toLab;
            float[] lab = toLab.transform(r,g,b);
            points[index] = lab;
            index++;
        }
        this.centroids = points;
        // A non-null counts map takes the place of the input: cluster then takes its distinct
        // colours and weights only from this map and ignores the colour array passed to it.
        this.colorCounts = counts;
    }

    public ColorClusterBinding(
            Clock clock,
            PlayerWrapper player,
            ClockSource clockSource,
            int defaultWindowIndex,
            int defaultAdGroupIndex,
            int defaultAdIndex,
            int totalAdDurationUs
    ) {
        // Clock variant 1 subscribes to clockSource with a callback bound to this object and adds
        // a ClockListener to clock.listeners before the constructor returns; the four handlers
        // receive the default indices and the total ad duration.
        this.variant = 1;
        this.owner = clock;
        this.centroids = player;
        this.assignments = clockSource;
        this.samples = new TimelinePeriod();
        this.pixelColors = clockSource.subscribe(clock.timeSource, new RouteMessageCallback(2,this));
        this.clusterIndex = new WindowHandler(this, defaultWindowIndex);
        this.nearestNeighbors = new AdGroupHandler(this, defaultAdGroupIndex);
        this.distances = new AdCountHandler(this, defaultAdIndex);
        this.palette = new AdTimeHandler(this, totalAdDurationUs);
        ClockListener listener = new ClockListener(this);
        this.colorCounts = listener;
        clock.listeners.add(listener);
    }

    @Override
    public List getSwatches() {
        // Expects cluster to have stored a CacheHolder2 in palette; the returned list is a
        // read-only view, so callers cannot change the swatches through it.
        List swatches = (List) ((CacheHolder2) this.palette).swatches;
        return Collections.unmodifiableList(swatches);
    }

    // K-means clustering of the distinct colours, weighted by how often each colour occurs
    @Override
    public void cluster(final int[] allColorsInclDuplicates, final int clusterAmount, final FloatArrayFilter[] filters) {
        // The owner is a BindingHolder only in the clustering variant, where it supplies both
        // colour connectors.
        BindingHolder manager = (BindingHolder) this.owner;
        // LinkedHashMap keeps first-seen order, so input [red, blue, red] gives {red=2, blue=1},
        // and red takes index 0 in samples and pixelColors.
        if (this.colorCounts == null) {
            Map colorCounts = new LinkedHashMap();
            for (final int color : allColorsInclDuplicates) {
                Integer count = (Integer) colorCounts.get(color);
                colorCounts.put(color, count == null ? 1 : count + 1);
            }
            this.colorCounts = colorCounts;
        }
        int uniqueColors = ((Map)this.colorCounts).size();
        // samples and pixelColors are parallel arrays: row i of samples is the converted form of
        // pixelColors[i].
        this.samples = new float[uniqueColors][3];
        this.pixelColors = new int[((Map)this.colorCounts).size()];
        int index = 0;
        for (final int color2 : (Set<Integer>) ((Map)this.colorCounts).keySet()) {
            ((int[]) this.pixelColors)[index] = color2;
            float r = (float) Color.red(color2) / 255.0f;
            float g = (float) Color.green(color2) / 255.0f;
            float b = (float) Color.blue(color2) / 255.0f;
            ColorSpace.Connector toLab = (ColorSpace.Connector) manager.toLab;
            float[] lab = toLab.transform(r, g, b);
            ((float[][]) this.samples)[index] = lab;
            ++index;
        }
        // When starting centroids exist, k is capped by how many there are; otherwise it is
        // clusterAmount. k_effective then caps k by the number of distinct colours. For example, 5
        // seeds, clusterAmount 8 and 3 distinct colours give k 5 and k_effective 3.
        int k = ((float[][]) this.centroids).length > 0 ? Math.min(clusterAmount, ((float[][]) this.centroids).length) : clusterAmount;
        int k_effective = Math.min(k, ((float[][]) this.samples).length);
        // Runs only when there are no starting centroids, so additional_centroids_needed equals
        // k_effective.
        if (((float[][]) this.centroids).length <= 0) {
            // Pick distinct random samples as the missing starting centroids
            int additional_centroids_needed = k_effective - ((float[][]) this.centroids).length;
            // A fixed seed makes the drawn centroids, and the initial clusters below, repeat for
            // the same input.
            Random rando = new Random(272008L);
            List<float[]> _centroids = new ArrayList<>(additional_centroids_needed);
            Set<Integer> used_indices = new HashSet();
            int selected_index;
            for(int a = 0; a < additional_centroids_needed ; a++) {
                do {
                    selected_index = rando.nextInt(((float[][]) this.samples).length);
                } while (used_indices.contains(selected_index) && used_indices.size() < ((float[][]) this.samples).length);
                used_indices.add(selected_index);
                _centroids.add(((float[][]) this.samples)[selected_index]);
            }
            float[][] new_c = _centroids.toArray(new float[0][]);
            // Copies the existing rows into an array of length k_effective and appends the drawn
            // rows after them; the drawn rows are the samples' own arrays, not copies.
            float[][] cents = Arrays.copyOf((float[][]) this.centroids, (int)k_effective);
            System.arraycopy(new_c, 0, cents, ((float[][]) this.centroids).length, new_c.length);
            this.centroids = cents;
        }
        this.clusterIndex = new int[((int[]) this.pixelColors).length];
        this.assignments = new int[((int[]) this.pixelColors).length];
        Random rando2 = new Random(272008L);
        for(int i = 0; i < ((int[]) this.pixelColors).length; i++) {
            int randomCluster = rando2.nextInt(k_effective);
            ((int[]) this.clusterIndex)[i] = randomCluster;
            ((int[]) this.assignments)[i] = (Integer) ((Map) this.colorCounts).get(((int[]) this.pixelColors)[i]);
        }
        // Each pass rebuilds the centroid tables, reassigns colours and recomputes centroids.
        int max_iteration = 10;
        int iteration = 0;
        while (iteration < max_iteration) {
            // Reallocated only when the cluster count changes; otherwise the previous pass's table
            // is overwritten, and the diagonal stays zero because it is never written.
            if (((float[][]) this.distances).length != k_effective) {
                this.distances = new float[k_effective][k_effective];
            }
            for(int i = 0; i <= k_effective; i++) {
                for(int j = i+1; j < k_effective; j++) {
                    // Each pair is measured once and written to both halves, which keeps the table
                    // symmetric.
                    float distance = BindingHolder.distance(((float[][]) this.centroids)[i], ((float[][]) this.centroids)[j]);
                    ((float[][]) this.distances)[j][i] = distance;
                    ((float[][]) this.distances)[i][j] = distance;
                }
            }
            if (((int[][]) this.nearestNeighbors).length != k_effective) {
                this.nearestNeighbors = new int[k_effective][k_effective];
            }
            // For every centroid, the other centroids ordered by distance
            for(int i = 0; i < k_effective;i++) {
                // Pairs each centroid index with its distance from centroid i; after the sort, row
                // i of nearestNeighbors keeps only the indices, read from the level field.
                List<ScaledLevel> t_s = new ArrayList(k_effective);
                for(int j = 0; j < k_effective; j++) {
                    t_s.add(new ScaledLevel(j, ((float[][]) this.distances)[i][j]));
                }
                t_s.sort(new ValueComparator(12));
                for(int h = 0; h < k_effective; h++) {
                    ((int[][]) this.nearestNeighbors)[i][h] = t_s.get(h).level;
                }
            }
            boolean reassigned = false;
            for(int pixel_index = 0; pixel_index < ((float[][]) this.samples).length; pixel_index++) {
                float[] the_color = ((float[][]) this.samples)[pixel_index];
                int our_cluster_id = ((int[]) this.clusterIndex)[pixel_index];
                float distance_from_our_cluster = BindingHolder.distance(the_color, ((float[][]) this.centroids)[our_cluster_id]);
                float min_distance = distance_from_our_cluster;
                int new_cluster = -1;
                // The scan starts at position 1, skipping the first entry. It stops at the first
                // neighbour whose distance from the current centroid is at least four times the
                // colour's own distance: with an own distance of 10, a neighbour 40 away ends it.
                for(int neighbor_def_score = 1; neighbor_def_score < k_effective; neighbor_def_score++) {
                    int potential_new_cluster_cluster_id = ((int[][]) this.nearestNeighbors)[our_cluster_id][neighbor_def_score];
                    if (((float[][]) this.distances)[our_cluster_id][potential_new_cluster_cluster_id] >= (4.0f * distance_from_our_cluster)) break;
                    float dist_from_new_cluster = BindingHolder.distance(the_color, ((float[][]) this.centroids)[potential_new_cluster_cluster_id]);
                    if (dist_from_new_cluster < min_distance) {
                        min_distance = dist_from_new_cluster;
                        new_cluster = potential_new_cluster_cluster_id;
                    }
                }
                // A move needs a closer centroid and a gap above 3 between the square roots:
                // distances 100 and 81 give roots 10 and 9, so the colour stays; 100 and 36 give
                // 10 and 6, so it moves.
                if (new_cluster != -1 && ((float) Math.abs(Math.sqrt(min_distance) - Math.sqrt(distance_from_our_cluster)) > 3.0f)) {
                    ((int[]) this.clusterIndex)[pixel_index] = new_cluster;
                    reassigned = true;
                }
            }
            // Stops once a pass moves nothing, but never after the first pass, so the centroids
            // are recomputed at least once.
            if (!reassigned && iteration > 0) break;
            this.assignments = new int[k_effective];
            float[] sum_l = new float[k_effective];
            float[] sum_a = new float[k_effective];
            float[] sum_b = new float[k_effective];
            // Each distinct colour weighs as many times as it occurred: a colour seen 3 times with
            // first component 50 adds 150 to sum_l and 3 to its cluster's total.
            for(int pixel_index = 0; pixel_index < ((float[][]) this.samples).length; pixel_index++) {
                int cluster = ((int[]) this.clusterIndex)[pixel_index];
                float[] ourColor = ((float[][]) this.samples)[pixel_index];
                int color = ((int[]) this.pixelColors)[pixel_index];
                int count = (Integer) ((Map)this.colorCounts).get(color);
                ((int[]) this.assignments)[cluster] = ((int[]) this.assignments)[cluster] + count;
                sum_l[cluster] = sum_l[cluster] + ourColor[0] * (float) count;
                sum_a[cluster] = sum_a[cluster] + ourColor[1] * (float) count;
                sum_b[cluster] = sum_b[cluster] + ourColor[2] * (float) count;
            }
            for(int i = 0; i < k_effective; i++) {
                float count = (float) ((int[]) this.assignments)[i];
                // A cluster with no colours keeps its previous centroid instead of dividing by
                // zero.
                if (count == 0f) continue;
                float[] color_c = ((float[][]) this.centroids)[i];
                color_c[0] = sum_l[i] / count;
                color_c[1] = sum_a[i] / count;
                color_c[2] = sum_b[i] / count;
            }
            iteration++;
        }
        // Each centroid goes back through toRgb and is paired with its cluster's total from the
        // last recompute.
        List<ColorSwatch> swatches = new ArrayList();
        for(int i = 0; i < k_effective; i++) {
            float[] final_color_lab = ((float[][]) this.centroids)[i];
            ColorSpace.Connector toRgb2 = (ColorSpace.Connector) manager.toRgb;
            float[] final_color_rgb = toRgb2.transform(final_color_lab);
            // The float overload of Color.rgb takes components in 0–1, the same scale used on the
            // way in.
            int r = Color.rgb(final_color_rgb[0], final_color_rgb[1], final_color_rgb[2]);
            int count = ((int[]) this.assignments)[i];
            swatches.add(new ColorSwatch(r, count));
        }
        // The quantizer's result replaces palette, which is where getSwatches reads it.
        this.palette = new ColorQuantizer(swatches).quantize();
    }

    @Override
    public View getRoot() {
        // Variant 0's owner is its LinearLayout root, and variant 2's owner is its
        // ConstraintLayout root.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.owner;
            default:
                return (ConstraintLayout) this.owner;
        }
    }
}
