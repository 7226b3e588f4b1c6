/*
 * Holds one path-data command letter with its numbers and turns an array of them into an
 * android.graphics.Path. toPath walks the segments in order, carrying the current point, the last
 * control point and the subpath start across segments in one six-float array, plus the previous
 * command letter used to reflect control points for smooth curves. Arc commands go through
 * addArcCubics, which maps the ellipse to a unit circle, finds its center, splits the sweep into
 * pieces of at most a quarter of π radians each and appends one cubic per piece. It calls itself
 * again with larger radii when the given ones cannot span the end points.
 */
package unnamed;

import android.graphics.Path;

public final class PathSegment {
    /**
     * Command letter; upper case means absolute coordinates and lower case means offsets from the
     * current point.
     */
    public char type;
    public final float[] params;

    public PathSegment(char c, float[] params) {
        this.type = c;
        this.params = params;
    }

    public PathSegment(PathSegment pathSegment) {
        this.type = pathSegment.type;
        float[] source = pathSegment.params;
        // The new array comes from DimensionUtils.copyFloats with the source's full length.
        this.params = DimensionUtils.copyFloats(source, source.length);
    }

    // Approximates an elliptical arc from (x0, y0) to (x1, y1) with cubic Bezier segments.
    public static void addArcCubics(Path path, float x0, float y0, float x1, float y1, float a, float b, float theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        // theta is in degrees and is the rotation of the ellipse's x-axis.
        double thetaRadians = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaRadians);
        double sinTheta = Math.sin(thetaRadians);
        double startX = x0;
        double startY = y0;
        double radiusA = a;
        // Rotating by minus theta and dividing by the radii turns the ellipse into a unit circle;
        // x0p and y0p are the start point in that frame.
        double x0p = (startY * sinTheta + startX * cosTheta) / radiusA;
        double radiusB = b;
        double y0p = (startY * cosTheta + -x0 * sinTheta) / radiusB;
        double endY = y1;
        // The end point gets the same transform through MathHelpers.multiplyAddDivide, giving x1p
        // and y1p.
        double x1p = MathHelpers.multiplyAddDivide(endY, sinTheta, x1 * cosTheta, radiusA);
        double y1p = MathHelpers.multiplyAddDivide(endY, cosTheta, -x1 * sinTheta, radiusB);
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0;
        double midY = (y0p + y1p) / 2.0;
        double distanceSquared = dy * dy + dx * dx;
        // Coincident end points give a zero chord, so no arc is drawn.
        if (distanceSquared == 0.0) {
            return;
        }
        // Equals the squared distance from the chord midpoint to the center, divided by the
        // squared chord length; e.g. a chord of length 2 gives 0.25 - 0.25 = 0, putting the center
        // at the midpoint for a half circle.
        double discriminant = 1.0 / distanceSquared - 0.25;
        if (discriminant < 0.0) {
            // Radii are too small to reach both end points: scale them up and retry.
            float adjust = (float) (Math.sqrt(distanceSquared) / 1.99999);
            addArcCubics(path, x0, y0, x1, y1, a * adjust, adjust * b, theta, isMoreThanHalf, isPositiveArc);
            return;
        }
        double root = Math.sqrt(discriminant);
        double scaledDx = dx * root;
        double scaledDy = root * dy;
        double centerX;
        double centerY;
        // Two centers lie on either side of the chord; the large-arc and sweep flags pick one, and
        // mismatched flags take the mirror one.
        if (isMoreThanHalf == isPositiveArc) {
            centerX = midX - scaledDy;
            centerY = midY + scaledDx;
        } else {
            centerX = midX + scaledDy;
            centerY = midY - scaledDx;
        }
        double eta0 = Math.atan2(y0p - centerY, x0p - centerX);
        double sweep = Math.atan2(y1p - centerY, x1p - centerX) - eta0;
        // When the sweep sign disagrees with isPositiveArc, a full turn is added or taken away so
        // the arc goes the requested way round.
        if (isPositiveArc != (sweep >= 0.0)) {
            if (sweep > 0.0) {
                sweep -= 6.283185307179586;
            } else {
                sweep += 6.283185307179586;
            }
        }
        // Scales the center back by the radii and rotates it by theta into path coordinates.
        double scaledCenterX = centerX * radiusA;
        double scaledCenterY = centerY * radiusB;
        double cx = scaledCenterX * cosTheta - scaledCenterY * sinTheta;
        double cy = scaledCenterY * cosTheta + scaledCenterX * sinTheta;
        // Each piece covers at most a quarter of π radians; e.g. a sweep of π/2 gives 2 pieces, a
        // full circle 8, and a zero sweep 0, so nothing is drawn.
        int segmentCount = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
        double cosArc = Math.cos(thetaRadians);
        double sinArc = Math.sin(thetaRadians);
        double cosEta = Math.cos(eta0);
        double sinEta = Math.sin(eta0);
        double negativeA = -radiusA;
        double negativeACos = negativeA * cosArc;
        double bSin = radiusB * sinArc;
        // Derivative of the ellipse point at eta0, used as the direction for the first control
        // point.
        double derivativeX = negativeACos * sinEta - bSin * cosEta;
        double negativeASin = negativeA * sinArc;
        double bCos = radiusB * cosArc;
        double derivativeY = cosEta * bCos + sinEta * negativeASin;
        double segmentSweep = sweep / segmentCount;
        int segment = 0;
        while (segment < segmentCount) {
            double eta1 = eta0 + segmentSweep;
            double sinEta1 = Math.sin(eta1);
            double cosEta1 = Math.cos(eta1);
            // The ellipse point at the end angle of this piece becomes the piece's end point.
            double endPointX = radiusA * cosArc * cosEta1 + cx - bSin * sinEta1;
            double endPointY = bCos * sinEta1 + (radiusA * sinArc * cosEta1 + cy);
            double endDerivativeX = negativeACos * sinEta1 - bSin * cosEta1;
            double endDerivativeY = cosEta1 * bCos + sinEta1 * negativeASin;
            double deltaEta = eta1 - eta0;
            double tanHalf = Math.tan(deltaEta / 2.0);
            double sinDelta = Math.sin(deltaEta);
            // Sets how far each control point sits along its tangent, derived from the piece's
            // angle so the cubic stays close to the true arc.
            double alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0F, 0.0F);
            // First control point steps forward along the start tangent, second steps back along
            // the end tangent.
            path.cubicTo((float) (derivativeX * alpha + startX), (float) (derivativeY * alpha + startY), (float) (endPointX - alpha * endDerivativeX),
                    (float) (endPointY - alpha * endDerivativeY), (float) endPointX, (float) endPointY);
            // The end angle, point and tangent of this piece become the start of the next one.
            eta0 = eta1;
            derivativeY = endDerivativeY;
            derivativeX = endDerivativeX;
            startX = endPointX;
            segment++;
            startY = endPointY;
        }
    }

    public static void toPath(PathSegment[] segments, Path path) {
        // current point, last control point and subpath start
        float[] state = new float[6];
        // Starting at 'm' means a first S, s, T or t finds no earlier curve and uses the current
        // point as its first control point.
        char previousCommand = 'm';
        for (PathSegment segment : segments) {
            char command = segment.type;
            float[] params = segment.params;
            float currentX = state[0];
            float currentY = state[1];
            float ctrlX = state[2];
            float ctrlY = state[3];
            float subpathStartX = state[4];
            float subpathStartY = state[5];
            // number of parameters consumed by one repetition of the command
            int step = 2;
            if (command == 'A' || command == 'a') {
                step = 7;
            } else if (command == 'C' || command == 'c') {
                step = 6;
            } else if (command == 'H' || command == 'V' || command == 'h' || command == 'v') {
                step = 1;
            } else if (command == 'Q' || command == 'S' || command == 'q' || command == 's') {
                step = 4;
            } else if (command == 'Z' || command == 'z') {
                // Close moves back to the subpath start and resets the control point there, so a
                // later smooth curve after Z reflects nothing.
                path.close();
                path.moveTo(subpathStartX, subpathStartY);
                currentX = subpathStartX;
                ctrlX = currentX;
                currentY = subpathStartY;
                ctrlY = currentY;
            }
            int index = 0;
            // Repeats the command once per group; e.g. 'L' with {1, 2, 3, 4} draws lines to (1, 2)
            // and then (3, 4).
            while (index < params.length) {
                float nextX;
                float nextY;
                if (command == 'A') {
                    addArcCubics(path, currentX, currentY, params[index + 5], params[index + 6], params[index], params[index + 1], params[index + 2],
                            params[index + 3] != 0.0f, params[index + 4] != 0.0f);
                    // After an arc the control point is set to the arc's end point.
                    ctrlX = params[index + 5];
                    nextY = params[index + 6];
                    ctrlY = nextY;
                    nextX = ctrlX;
                } else if (command == 'C') {
                    path.cubicTo(params[index], params[index + 1], params[index + 2], params[index + 3], params[index + 4], params[index + 5]);
                    nextX = params[index + 4];
                    nextY = params[index + 5];
                    ctrlX = params[index + 2];
                    ctrlY = params[index + 3];
                } else if (command == 'H') {
                    // Horizontal and vertical lines keep the other coordinate and leave the
                    // control point unchanged.
                    nextY = currentY;
                    path.lineTo(params[index], nextY);
                    nextX = params[index];
                } else if (command == 'Q') {
                    path.quadTo(params[index], params[index + 1], params[index + 2], params[index + 3]);
                    ctrlX = params[index];
                    ctrlY = params[index + 1];
                    nextX = params[index + 2];
                    nextY = params[index + 3];
                } else if (command == 'V') {
                    nextX = currentX;
                    path.lineTo(nextX, params[index]);
                    nextY = params[index];
                } else if (command == 'a') {
                    float endX = params[index + 5] + currentX;
                    float endY = params[index + 6] + currentY;
                    addArcCubics(path, currentX, currentY, endX, endY, params[index], params[index + 1], params[index + 2],
                            params[index + 3] != 0.0f, params[index + 4] != 0.0f);
                    nextX = currentX + params[index + 5];
                    nextY = currentY + params[index + 6];
                    ctrlX = nextX;
                    ctrlY = nextY;
                } else if (command == 'c') {
                    path.rCubicTo(params[index], params[index + 1], params[index + 2], params[index + 3], params[index + 4], params[index + 5]);
                    ctrlX = params[index + 2] + currentX;
                    ctrlY = params[index + 3] + currentY;
                    currentX += params[index + 4];
                    currentY += params[index + 5];
                    nextX = currentX;
                    nextY = currentY;
                } else if (command == 'h') {
                    path.rLineTo(params[index], 0.0f);
                    currentX += params[index];
                    nextX = currentX;
                    nextY = currentY;
                } else if (command == 'q') {
                    path.rQuadTo(params[index], params[index + 1], params[index + 2], params[index + 3]);
                    ctrlX = params[index] + currentX;
                    ctrlY = params[index + 1] + currentY;
                    currentX += params[index + 2];
                    currentY += params[index + 3];
                    nextX = currentX;
                    nextY = currentY;
                } else if (command == 'v') {
                    path.rLineTo(0.0f, params[index]);
                    currentY += params[index];
                    nextX = currentX;
                    nextY = currentY;
                } else if (command == 'L') {
                    path.lineTo(params[index], params[index + 1]);
                    nextX = params[index];
                    nextY = params[index + 1];
                } else if (command == 'M') {
                    nextX = params[index];
                    nextY = params[index + 1];
                    // Only the first pair of M starts a subpath and records its start; later pairs
                    // are drawn as lines.
                    if (index > 0) {
                        path.lineTo(nextX, nextY);
                    } else {
                        path.moveTo(nextX, nextY);
                        subpathStartX = nextX;
                        subpathStartY = nextY;
                    }
                } else if (command == 'S') {
                    // After a cubic, the first control point is the last control point mirrored
                    // through the current point; e.g. current (10, 10) and control (8, 6) give
                    // (12, 14). Otherwise it is the current point.
                    if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C' || previousCommand == 'S') {
                        currentX = currentX * 2.0f - ctrlX;
                        currentY = currentY * 2.0f - ctrlY;
                    }
                    path.cubicTo(currentX, currentY, params[index], params[index + 1], params[index + 2], params[index + 3]);
                    ctrlX = params[index];
                    ctrlY = params[index + 1];
                    nextX = params[index + 2];
                    nextY = params[index + 3];
                } else if (command == 'T') {
                    if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q' || previousCommand == 'T') {
                        currentX = currentX * 2.0f - ctrlX;
                        currentY = currentY * 2.0f - ctrlY;
                    }
                    path.quadTo(currentX, currentY, params[index], params[index + 1]);
                    nextX = params[index];
                    nextY = params[index + 1];
                    // The mirrored point is kept as the control point, so a following T reflects
                    // it again.
                    ctrlX = currentX;
                    ctrlY = currentY;
                } else if (command == 'l') {
                    path.rLineTo(params[index], params[index + 1]);
                    currentX += params[index];
                    currentY += params[index + 1];
                    nextX = currentX;
                    nextY = currentY;
                } else if (command == 'm') {
                    // Relative commands advance currentX and currentY in place, and nextX and
                    // nextY copy the result.
                    float dx = params[index];
                    currentX += dx;
                    float dy = params[index + 1];
                    currentY += dy;
                    if (index > 0) {
                        path.rLineTo(dx, dy);
                    } else {
                        path.rMoveTo(dx, dy);
                        subpathStartX = currentX;
                        subpathStartY = currentY;
                    }
                    nextX = currentX;
                    nextY = currentY;
                } else if (command == 's') {
                    float reflectedDx;
                    float reflectedDy;
                    // For relative smooth curves the mirrored control is expressed as an offset
                    // from the current point, which is zero when no curve came before.
                    if (previousCommand != 'c' && previousCommand != 's' && previousCommand != 'C' && previousCommand != 'S') {
                        reflectedDx = 0.0f;
                        reflectedDy = 0.0f;
                    } else {
                        reflectedDy = currentY - ctrlY;
                        reflectedDx = currentX - ctrlX;
                    }
                    path.rCubicTo(reflectedDx, reflectedDy, params[index], params[index + 1], params[index + 2], params[index + 3]);
                    ctrlX = params[index] + currentX;
                    ctrlY = params[index + 1] + currentY;
                    currentX += params[index + 2];
                    currentY += params[index + 3];
                    nextX = currentX;
                    nextY = currentY;
                } else if (command == 't') {
                    float reflectedDx;
                    float reflectedDy;
                    if (previousCommand != 'q' && previousCommand != 't' && previousCommand != 'Q' && previousCommand != 'T') {
                        reflectedDy = 0.0f;
                        reflectedDx = 0.0f;
                    } else {
                        reflectedDx = currentX - ctrlX;
                        reflectedDy = currentY - ctrlY;
                    }
                    path.rQuadTo(reflectedDx, reflectedDy, params[index], params[index + 1]);
                    ctrlY = reflectedDy + currentY;
                    nextX = currentX + params[index];
                    currentY += params[index + 1];
                    ctrlX = reflectedDx + currentX;
                    nextY = currentY;
                } else {
                    // Unknown letters, and a Z that carries numbers, leave the point where it is.
                    nextX = currentX;
                    nextY = currentY;
                }
                index += step;
                currentX = nextX;
                currentY = nextY;
                // Updated on every repetition so the second group of a repeated S or T reflects
                // the first group's control point.
                previousCommand = command;
            }
            // Saved back so the next segment continues from this point, control point and subpath
            // start.
            state[0] = currentX;
            state[1] = currentY;
            state[2] = ctrlX;
            state[3] = ctrlY;
            state[4] = subpathStartX;
            state[5] = subpathStartY;
            previousCommand = segment.type;
        }
    }
}
