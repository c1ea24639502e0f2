/*
 * A mutable key made of up to three Class objects, with equality and hashing over all three. first
 * and second have to be set before equals or hashCode is called, because both read them directly;
 * third may be null. setClasses lets one instance be reused by overwriting all three fields.
 */
package unnamed;

import com.bumptech.glide.util.Util;

public class MultiClassKey {
  private Class<?> first;
  private Class<?> second;
  private Class<?> third;

  public MultiClassKey() {
  }

  public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
    setClasses(first, second, third);
  }

  public void setClasses(Class<?> first, Class<?> second, Class<?> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public String toString() {
    return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
  }

  public boolean equals(Object o) {
    boolean result = true;

    if (this != o) {
      if ((o != null) && (getClass() == o.getClass())) {
        MultiClassKey that = (MultiClassKey) o;

        if (!this.first.equals(that.first)) {
          result = false;
        } else if (!this.second.equals(that.second)) {
          result = false;
        } else if (!Util.bothNullOrEqual(this.third, that.third)) {
          result = false;
        }
      } else {
        result = false;
      }
    }

    return result;
  }

  public int hashCode() {
    int result = this.first.hashCode();

    // Uses the usual 31-based combine; a null third adds 0, which matches equals, where two null
    // thirds count as equal.
    result = 31 * result + this.second.hashCode();
    result = 31 * result + (this.third != null ? this.third.hashCode() : 0);

    return result;
  }
}
