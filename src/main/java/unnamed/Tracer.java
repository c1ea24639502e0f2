/*
 * Static logging hooks with empty bodies, so every call does nothing.
 */
package unnamed;

public final class Tracer {
  public static void log(String tag) {
  }

  public static void logValue(String label, Object value) {
  }

  public static void logValues(String label, Object v1, Object v2, Object v3) {
  }

  public static void flush() {
  }
}
