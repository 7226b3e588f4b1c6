/*
 * Draws a horizontal progress track on a canvas centered on the drawing area. prepareDrawing must
 * run first, because it sets the origin, clip, stroke width, cap radii and progressScalar that
 * later calls read. updatePath builds either a straight line or a wave across totalWidth and loads
 * it into pathMeasure. drawActiveSegment and drawInactiveSegment turn start and end fractions into
 * pixel spans through drawSegmentWithEnds, which strokes a line or a cut of the wave and adds
 * rounded ends with drawRoundedSegment. drawDot places a single rounded dot near the right end.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

public final class LinearIndicatorDrawer extends IndicatorDrawer {
    /**
     * Width of the drawing area in pixels; the path is rebuilt whenever it changes.
     */
    public float totalWidth;
    public float strokeWidth;
    public float startCapMaxRadius;
    public float endCapMaxRadius;
    /**
     * gapSize times inset; on the wave path it is multiplied by the amplitude to give the vertical
     * scale.
     */
    public float startCapSlantWidth;
    /**
     * Pixel length of one wave period after the width is split into a whole number of periods.
     */
    public float cachedLength;
    /**
     * Wavelength the path was last rebuilt for, compared on each wave draw.
     */
    public int cachedWavelength;
    public boolean isReversed;
    /**
     * Share of the track that fractions map into; 1 except when endCap is set with direction 3,
     * where it equals inset.
     */
    public float progressScalar;
    /**
     * The same two points are reused as start and end on every segment draw instead of allocating
     * new ones.
     */
    public Pair segmentPoints;

    @Override
    public final void prepareDrawing(Canvas canvas, Rect drawingArea, float inset, boolean startCap, boolean endCap) {
        float width = drawingArea.width();
        // The path depends only on width and wavelength, so it is rebuilt only on a width change.
        if (this.totalWidth != width) {
            this.totalWidth = width;
            updatePath();
        }
        float height = (float) getPreferredHeight();
        // Moves the origin to the horizontal center and pushes it down by half of any extra
        // height, e.g. top 0, height 40 and preferred height 20 put it at y 30.
        canvas.translate(
            (((float)drawingArea.width() / 2.0f) + ((float) drawingArea.left)),
            ((((float) drawingArea.height()) / 2.0f) + ((float) drawingArea.top)) + Math.max(0.0f, (((float) drawingArea.height()) - height) / 2.0f)
        );

        LinearIndicatorSpec spec = (LinearIndicatorSpec) this.spec;
        if (spec.isMirrored) {
            canvas.scale(-1.0f, 1.0f);
        }

        float halfWidth = this.totalWidth / 2.0f;
        float halfHeight = height / 2.0f;
        // Clips to the full width and the preferred height around the new origin.
        canvas.clipRect(-halfWidth, -halfHeight, halfWidth, halfHeight);

        int thickness = spec.thickness;
        this.strokeWidth = thickness * inset;
        // thickness / 2 is integer division here (thickness 9 gives 4), unlike the float half used
        // for the end radius.
        this.startCapMaxRadius = Math.min(thickness / 2, spec.getMaxStartRadius()) * inset;
        this.startCapSlantWidth = spec.gapSize * inset;

        float halfThickness = spec.thickness / 2.0f;
        this.endCapMaxRadius = Math.min(halfThickness, spec.getMaxEndRadius()) * inset;
        if (startCap || endCap) {
            int alignment = spec.alignment;
            // Flips vertically so that the shift below moves the shrunk track toward the other
            // edge.
            if ((startCap && alignment == 2) || (endCap && spec.direction == 1)) {
               canvas.scale(1.0f, -1.0f);
            }

            if (startCap || (endCap && spec.direction != 3)) {
                // Keeps a thinned track against one edge, e.g. inset 0.5 and thickness 8 shift it
                // by 2 px.
                canvas.translate(0.0f, (1.0f - inset) * ((float) spec.thickness) / 2.0f);
            }
        }
        if (endCap && spec.direction == 3) {
            progressScalar = inset;
        } else {
            progressScalar = 1.0f;
        }
    }

    @Override
    public final void drawDot(int color, int dotAlpha, Canvas canvas, Paint paint) {
        int actualColor = u456u593.applyAlpha(color, dotAlpha);
        isReversed = false;
        LinearIndicatorSpec spec = (LinearIndicatorSpec) this.spec;

        // Nothing is drawn without a positive dot size or when the color with alpha applied is the
        // value 0.
        if (spec.dotSize <= 0 || actualColor == 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(actualColor);

        float dotPosX;
        Integer dotOffset = spec.dotOffset;
        if (dotOffset != null) {
            float offsetPx = dotOffset.floatValue();
            // Distance of the dot center from the right end, e.g. dotSize 4 and offset 6 place it
            // 8 px in from the end.
            dotPosX = (spec.dotSize / 2.0f) + offsetPx;
        } else {
            dotPosX = this.strokeWidth / 2.0f;
        }

        float[] dotPosData = {(this.totalWidth / 2.0f) - dotPosX, 0.0f};
        float[] dotTangentData = {1.0f, 0.0f};

        SegmentPoint dotPoint = new SegmentPoint(dotPosData, dotTangentData);
        int size = spec.dotSize;
        // The corner radius is scaled by dot size over stroke width, e.g. radius 2, stroke 4 and
        // size 4 keep it at 2.
        drawRoundedSegment(
            canvas, paint,
            dotPoint, size, size, (this.startCapMaxRadius * size) / this.strokeWidth,
            null, 0f, 0f, 0f,
            false
        );
    }

    @Override
    public final void drawActiveSegment(Canvas canvas, Paint paint, SegmentState segment, int alpha) {
        int targetColor = segment.color;
        int segmentColor = u456u593.applyAlpha(targetColor, alpha);
        // Set before drawing because updatePath and the wavelength choice read it.
        this.isReversed = segment.isReversed;
        drawSegmentWithEnds(
            canvas,
            paint,
            segment.startFraction,
            segment.endFraction,
            segmentColor,
            segment.inset,
            segment.inset,
            segment.waveScale,
            segment.waveOffset,
            true
        );
    }

    @Override
    public final void drawInactiveSegment(Canvas canvas, Paint paint, float start, float end, int color, int alpha, int gap) {
        int actualColor = u456u593.applyAlpha(color, alpha);
        isReversed = false;
        // The gap value is used for both ends, and allowWave false keeps the inactive track
        // straight.
        drawSegmentWithEnds(canvas, paint, start, end, actualColor, gap, gap, 0.0f, 0.0f, false);
    }

    @Override
    public final int getPreferredHeight() {
        int gapSize = ((LinearIndicatorSpec) this.spec).gapSize;
        // Room for the thickness plus a gap above and below, e.g. gap 3 and thickness 4 give 10.
        return (gapSize * 2) + ((LinearIndicatorSpec) this.spec).thickness;
    }

    @Override
    public final int getPreferredWidth() {
        return -1;
    }

    @Override
    public final void updatePath() {
        Path path = this.drawPath;
        path.rewind();
        IndicatorSpec indicatorSpec = (LinearIndicatorSpec) this.spec;
        if (indicatorSpec.hasWavePath(this.isReversed)) {
            int wavelength = this.isReversed
                    ? indicatorSpec.reversedWavelength
                    : indicatorSpec.wavelength;
            float totalWidth = this.totalWidth;
            // Period count is rounded down and the period stretched to fit, e.g. width 100 and
            // wavelength 30 give 3 periods of 33.33 px.
            int numDivisions = (int)(totalWidth / ((float)wavelength));
            this.cachedLength = totalWidth / ((float)numDivisions);

            // Unit wave between y = 0 and y = 1, two cubic halves per period; scaled to the track below.
            for (int i = 0; i <= numDivisions; i++) {
                int start = i * 2;

                float cp1X = start + 0.48F;
                float cp1Y = 0f;

                float cp2X = start + 1f - 0.48F;
                float cp2Y = 1f;

                float endX = start + 1f;
                float endY = 1f;

                path.cubicTo(cp1X, cp1Y, cp2X, cp2Y, endX, endY);

                float cp3X = endX + 0.48F;
                float cp3Y = 1f;

                float cp4X = start + 2f - 0.48F;
                float cp4Y = 0f;

                float endX2 = start + 2f;
                float endY2 = 0f;

                path.cubicTo(cp3X, cp3Y, cp4X, cp4Y, endX2, endY2);
            }

            Matrix matrix = this.transformMatrix;
            matrix.reset();
            // Each 2-unit period becomes cachedLength pixels; scaling y by -2 and then adding 1
            // maps 0 to 1 and 1 to -1, so the wave is centered on 0.
            matrix.setScale(this.cachedLength / 2.0f, -2.0f);
            matrix.postTranslate(0.0f, 1.0f);
            path.transform(matrix);
        } else {
            // The rewound path starts at the origin, so this is one straight line the full width.
            path.lineTo(this.totalWidth, 0f);
        }
        // Segments are later cut from this measure by length, so it has to follow every rebuild.
        this.pathMeasure.setPath(path, false);
    }

    public final void drawSegmentWithEnds(Canvas canvas, Paint paint, float startFraction, float endFraction, int color,
            int startGap, int endGap, float waveAmplitude, float wavePhase, boolean allowWave) {
        Pair pair = this.segmentPoints;
        float clampedStart = ParcelWriter.clamp(startFraction, 0.0f, 1.0f);
        float clampedEnd = ParcelWriter.clamp(endFraction, 0.0f, 1.0f);
        // Both ends are remapped with progressScalar; when it is 1 the lower bound is 0 and the
        // fractions map across the whole track.
        float start = cu20e8.lerp(1.0f - this.progressScalar, 1.0f, clampedStart);
        float end = cu20e8.lerp(1.0f - this.progressScalar, 1.0f, clampedEnd);
        // The start gap grows from 0 to full over the first 1% of the track, e.g. start 0.005 with
        // gap 10 gives 5 px; the end gap shrinks the same way over the last 1%.
        int startGapPx = (int) ((ParcelWriter.clamp(start, 0.0f, 0.01f) * startGap) / 0.01f);
        int endGapPx = (int) (((1.0f - ParcelWriter.clamp(end, 0.99f, 1.0f)) * endGap) / 0.01f);
        int startPx = (int) ((start * this.totalWidth) + startGapPx);
        int endPx = (int) ((end * this.totalWidth) - endGapPx);
        float startRadius;
        float endRadius;
        // With differing radii each end blends between them by its distance from the track edge,
        // e.g. radii 2 and 6 on 200 px give a limit of 0.03, so startPx 3 gives a radius of 4.
        if (this.startCapMaxRadius != this.endCapMaxRadius) {
            // Blend the corner radius near the track ends
            float maxRadiusFraction = Math.max(this.startCapMaxRadius, this.endCapMaxRadius) / this.totalWidth;
            float startProgress = ParcelWriter.clamp(startPx / this.totalWidth, 0.0f, maxRadiusFraction);
            startRadius = cu20e8.lerp(this.startCapMaxRadius, this.endCapMaxRadius, startProgress / maxRadiusFraction);
            float endProgress = ParcelWriter.clamp((this.totalWidth - endPx) / this.totalWidth, 0.0f, maxRadiusFraction);
            endRadius = cu20e8.lerp(this.startCapMaxRadius, this.endCapMaxRadius, endProgress / maxRadiusFraction);
        } else {
            startRadius = this.startCapMaxRadius;
            endRadius = startRadius;
        }
        float halfWidthOffset = (-this.totalWidth) / 2.0f;
        LinearIndicatorSpec spec = (LinearIndicatorSpec) this.spec;
        boolean drawWave = spec.hasWavePath(this.isReversed) && allowWave && waveAmplitude > 0.0f;

        // When startPx exceeds endPx the segment has no length and nothing is drawn.
        if (startPx <= endPx) {
            // Points inset by the radius, so a cap centered there stays inside the span.
            float startX = startPx + startRadius;
            float endX = endPx - endRadius;
            float startCapWidth = 2.0f * startRadius;
            float endCapWidth = 2.0f * endRadius;
            paint.setColor(color);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(this.strokeWidth);
            SegmentPoint startPoint = (SegmentPoint) pair.first;
            startPoint.reset();
            SegmentPoint endPoint = (SegmentPoint) pair.second;
            endPoint.reset();
            startPoint.translateX(startX + halfWidthOffset);
            endPoint.translateX(endX + halfWidthOffset);
            // A segment at the track start that is too short for both caps is drawn as one merged
            // shape with the start cap clipped by the end cap.
            if (startPx == 0 && endX + endRadius < startX + startRadius) {
                drawRoundedSegment(canvas, paint, startPoint, startCapWidth, this.strokeWidth, startRadius, endPoint, endCapWidth, this.strokeWidth, endRadius, true);
                return;
            }
            // When the caps cross, the same merge is drawn the other way round.
            if (startX - startRadius > endX - endRadius) {
                drawRoundedSegment(canvas, paint, endPoint, endCapWidth, this.strokeWidth, endRadius, startPoint, startCapWidth, this.strokeWidth, startRadius, false);
                return;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(spec.isRounded() ? Paint.Cap.ROUND : Paint.Cap.BUTT);

            if (drawWave) {
                float startPos = startX / this.totalWidth;
                float endPos = endX / this.totalWidth;
                int wavelength = this.isReversed
                    ? spec.reversedWavelength
                    : spec.wavelength;
                // A wavelength switch, e.g. a change of isReversed, forces a rebuild of the path.
                if (wavelength != this.cachedWavelength) {
                    this.cachedWavelength = wavelength;
                    updatePath();
                }

                Path pathToDraw = this.segmentPath;
                pathToDraw.rewind();
                float offset = (-this.totalWidth) / 2.0f;

                boolean shouldApplyWaveTransform = spec.hasWavePath(this.isReversed);
                if (shouldApplyWaveTransform) {
                    // Shift by the wave phase and rescale so the shifted range stays on the path
                    float cycles = this.totalWidth / this.cachedLength;
                    float phaseOffset = wavePhase / cycles;

                    float scale = cycles / (cycles + 1.0f);
                    startPos = (startPos + phaseOffset) * scale;
                    endPos = (endPos + phaseOffset) * scale;

                    // Shifts the drawing left by the same phase in pixels, so the wave scrolls
                    // while the segment stays in place.
                    offset -= this.cachedLength * wavePhase;
                }

                float len1 = this.pathMeasure.getLength() * startPos;
                float len2 = this.pathMeasure.getLength() * endPos;

                this.pathMeasure.getSegment(len1, len2, pathToDraw, true);

                startPoint.reset();
                // The end points are read back from the path with tangents, so the caps follow the
                // slope of the wave.
                this.pathMeasure.getPosTan(len1, startPoint.position, startPoint.tangent);

                endPoint.reset();
                this.pathMeasure.getPosTan(len2, endPoint.position, endPoint.tangent);

                Matrix matrix = this.transformMatrix;
                matrix.reset();
                matrix.setTranslate(offset, 0.0f);

                startPoint.translateX(offset);
                endPoint.translateX(offset);
                if (shouldApplyWaveTransform) {
                    // The path spans -1 to 1, so this scale is the amplitude in pixels, e.g.
                    // gapSize 3, inset 1 and amplitude 0.5 give ±1.5 px.
                    float yScale = this.startCapSlantWidth * waveAmplitude;
                    matrix.postScale(1.0f, yScale);
                    startPoint.scaleY(yScale);
                    endPoint.scaleY(yScale);
                }

                pathToDraw.transform(matrix);
                canvas.drawPath(pathToDraw, paint);

            } else {
                canvas.drawLine(startPoint.position[0], startPoint.position[1], endPoint.position[0], endPoint.position[1], paint);
            }
            // With square caps, rounded ends are added unless the end is at the track edge or its
            // radius is 0.
            if (!spec.isRounded()) {
                if (startX > 0.0f && startRadius > 0.0f) {
                    drawRoundedSegment(canvas, paint, startPoint, startCapWidth, this.strokeWidth, startRadius, null, 0.0f, 0.0f, 0.0f, false);
                }
                if (endX < this.totalWidth && endRadius > 0.0f) {
                    drawRoundedSegment(canvas, paint, endPoint, endCapWidth, this.strokeWidth, endRadius, null, 0.0f, 0.0f, 0.0f, false);
                }
            }
        }
    }

    public final void drawRoundedSegment(Canvas canvas, Paint paint, SegmentPoint point, float width, float height, float radius,
            SegmentPoint clipPoint, float clipWidth, float clipHeight, float clipRadius, boolean clipAtStart) {
        // The shape is never taller than the stroke, and it is centered on the origin that is
        // later moved to the point.
        float segmentHeight = Math.min(height, this.strokeWidth);
        float left = (-width) / 2.0f;
        float top = (-segmentHeight) / 2.0f;
        float right = width / 2.0f;
        float bottom = segmentHeight / 2.0f;
        RectF rectF = new RectF(left, top, right, bottom);
        paint.setStyle(Paint.Style.FILL);
        canvas.save();
        if (clipPoint != null) {
            // Clip to the other end's rounded rect so that overlapping ends merge into one shape
            float[] clipTangent = clipPoint.tangent;
            float[] clipPosition = clipPoint.position;
            float clipSegmentHeight = Math.min(clipHeight, this.strokeWidth);
            // The clip's corner radius is scaled like the dot's and capped at half its width.
            float clipCornerRadius = Math.min(clipWidth / 2.0f, (clipRadius * clipSegmentHeight) / this.strokeWidth);
            RectF halfRect = new RectF();
            if (clipAtStart) {
                // If the clip's left edge lies right of the point's left edge, the clip is moved
                // back by half the overlap and widened by all of it, e.g. overlap 5 moves it 2.5
                // px and widens it 5 px.
                float overlap = (clipPosition[0] - clipCornerRadius) - (point.position[0] - radius);
                if (overlap > 0.0f) {
                    clipPoint.translateX((-overlap) / 2.0f);
                    clipWidth += overlap;
                }
                // The square half faces the clip side, so the merged shape is rounded only at the
                // outer end.
                halfRect.set(0.0f, top, right, bottom);
            } else {
                float overlap = (clipPosition[0] + clipCornerRadius) - (point.position[0] + radius);
                if (overlap < 0.0f) {
                    clipPoint.translateX((-overlap) / 2.0f);
                    clipWidth -= overlap;
                }
                halfRect.set(left, top, 0.0f, bottom);
            }
            RectF clipRect = new RectF((-clipWidth) / 2.0f, (-clipSegmentHeight) / 2.0f, clipWidth / 2.0f, clipSegmentHeight / 2.0f);
            canvas.translate(clipPosition[0], clipPosition[1]);
            canvas.rotate(IndicatorDrawer.getAngle(clipTangent));
            Path path = new Path();
            path.addRoundRect(clipRect, clipCornerRadius, clipCornerRadius, Path.Direction.CCW);
            canvas.clipPath(path);
            // Undoes the rotation and translation but keeps the clip for the drawing below.
            canvas.rotate(-IndicatorDrawer.getAngle(clipTangent));
            canvas.translate(-clipPosition[0], -clipPosition[1]);
            float[] position = point.position;
            canvas.translate(position[0], position[1]);
            canvas.rotate(IndicatorDrawer.getAngle(point.tangent));
            // The square half and the rounded rect together give one square and one rounded end
            // inside the clip.
            canvas.drawRect(halfRect, paint);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        } else {
            float[] position = point.position;
            canvas.translate(position[0], position[1]);
            canvas.rotate(IndicatorDrawer.getAngle(point.tangent));
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }
        // Restores the canvas, which also removes the clip.
        canvas.restore();
    }

    public LinearIndicatorDrawer(IndicatorSpec indicatorSpec) {
        super(indicatorSpec);
    }
}
