/*
 * A flag that marks a pooled object as released; throwIfReleased raises IllegalStateException
 * while the flag is set. The private constructor leaves ReleaserImpl, made through create, as the
 * only subclass, and its volatile field lets other threads see changes.
 */
package unnamed;

public abstract class Releaser {
  public static Releaser create() {
    return new ReleaserImpl();
  }

  private Releaser() {
  }

  abstract void setReleased(boolean isReleased);

  public abstract void throwIfReleased();

  static class ReleaserImpl extends Releaser {
    private volatile boolean isReleased;

    ReleaserImpl() {
      super();
    }

    @Override
    public void throwIfReleased() {
      if (this.isReleased) {
        throw new IllegalStateException("Already released");
      }
    }

    @Override
    public void setReleased(boolean isReleased) {
      this.isReleased = isReleased;
    }
  }
}
