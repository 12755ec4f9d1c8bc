/*
 * Fixed set of seven service kinds, from data objects and users to push, files and scripts.
 */
package unnamed;

public enum ServiceType {
  OBJECT,
  USER,
  ROLE,
  INSTALLATION,
  PUSH,
  FILE,
  SCRIPT;
}
