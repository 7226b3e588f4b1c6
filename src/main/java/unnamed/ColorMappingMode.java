/*
 * Enumerates three color mapping modes as plain constants without data.
 */
package unnamed;

public enum ColorMappingMode {
   PRESERVE_LIGHTNESS,
   PROJECT_TO_MID,
   ADAPTIVE_TOWARDS_MID;
}
