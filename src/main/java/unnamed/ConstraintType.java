/*
 * Kinds a SolverVariable can have; reset sets UNKNOWN.
 */
package unnamed;

public enum ConstraintType {
   UNRESTRICTED,
   CONSTANT,
   SLACK,
   ERROR,
   UNKNOWN;
}
