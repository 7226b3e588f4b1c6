/*
 * Extends ChromaHueColor with double accessors for lightness and chroma.
 */
package unnamed;

public interface ColorPalette extends ChromaHueColor {
   double getLightness();

   double getChroma();
}
