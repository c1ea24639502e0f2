package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
  /**
   * Shared by every pool built with createPool; the unchecked cast in defaultResetter holds for
   * any T because reset ignores its argument.
   */
  private static final Resetter<Object> noOpResetter = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
    }
  };

  public static <T extends Poolable> gv.a<T> createPool(int size,
      FactoryPools.Factory<T> factory) {
    gv.a<T> pool = new gv.c<>(size);

    return withDefaultResetter(pool, factory);
  }

  public static <T> gv.a<List<T>> createDefaultListPool() {
    return createListPool(20);
  }

  public static <T> gv.a<List<T>> createListPool(int maxSize) {
    gv.a<List<T>> pool = new gv.c<>(maxSize);
    Factory<List<T>> factory = new Factory<List<T>>() {
      @Override
      public List<T> create() {
        return newList();
      }

      public List<T> newList() {
        return new ArrayList<>();
      }
    };
    Resetter<List<T>> resetter = new Resetter<List<T>>() {
      @Override
      public void reset(List<T> object) {
        // Cleared on release, so a list taken from the pool starts empty.
        object.clear();
      }
    };

    return newFactoryPool(pool, factory, resetter);
  }

  private static <T extends FactoryPools.Poolable> gv.a<T> withDefaultResetter(gv.a<T> pool,
      Factory<T> factory) {
    return newFactoryPool(pool, factory, FactoryPools.<T>defaultResetter());
  }

  private static <T> gv.a<T> newFactoryPool(gv.a<T> pool,
      Factory<T> factory, Resetter<T> resetter) {
    return new FactoryPool<>(pool, factory, resetter);
  }

  private static <T> FactoryPools.Resetter<T> defaultResetter() {
    return (FactoryPools.Resetter<T>) noOpResetter;
  }

  static final class FactoryPool<T> implements gv.a<T> {
    private final Resetter<T> resetter;
    private final Factory<T> factory;
    private final gv.a<T> pool;

    FactoryPool(gv.a<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T a() {
      Object result = this.pool.a();

      // Nothing came back from the wrapped pool, so a fresh instance is built by the factory.
      if (result == null) {
        result = this.factory.create();

        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }

      // Acquired objects are marked live again so throwIfReleased stops failing.
      if (result instanceof FactoryPools.Poolable) {
        ((FactoryPools.Poolable) result).getReleaser().setReleased(false);
      }

      return (T) result;
    }

    @Override
    public boolean a(T instance) {
      // Marked released before reset and before going back to the wrapped pool; the wrapped pool's
      // result is returned as is.
      if (instance instanceof FactoryPools.Poolable) {
        ((FactoryPools.Poolable) instance).getReleaser().setReleased(true);
      }

      this.resetter.reset(instance);

      return this.pool.a(instance);
    }
  }

  public interface Factory<T> {
    T create();
  }

  public interface Poolable {
    Releaser getReleaser();
  }

  public interface Resetter<T> {
    void reset(T object);
  }
}
