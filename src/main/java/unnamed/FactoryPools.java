/*
 * Builds object pools that make a new instance through a Factory when the backing pool is empty,
 * and run a Resetter on each instance as it is handed back. createPool wraps a SynchronizedPool
 * with a resetter that does nothing, for Poolable types. createListPool wraps one whose resetter
 * clears the list, with 20 slots by default. FactoryPool.acquire and release also flip the
 * Releaser flag of Poolable objects, so throwIfReleased can catch an object used after release.
 */
package unnamed;

import android.support.v4.util.Pools;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
  /**
   * Shared by every createPool result; defaultResetter casts this one instance to any type, which
   * works because reset never touches its argument.
   */
  private static final Resetter<Object> noOpResetter = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
    }
  };

  public static <T extends Poolable> Pools.Pool<T> createPool(int size,
      FactoryPools.Factory<T> factory) {
    // size caps how many released instances are kept; once that many are stored, release returns
    // false.
    Pools.Pool<T> pool = new Pools.SynchronizedPool<>(size);

    return withDefaultResetter(pool, factory);
  }

  public static <T> Pools.Pool<List<T>> createDefaultListPool() {
    return createListPool(20);
  }

  public static <T> Pools.Pool<List<T>> createListPool(int maxSize) {
    Pools.Pool<List<T>> pool = new Pools.SynchronizedPool<>(maxSize);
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
        object.clear();
      }
    };

    return newFactoryPool(pool, factory, resetter);
  }

  private static <T extends FactoryPools.Poolable> Pools.Pool<T> withDefaultResetter(Pools.Pool<T> pool,
      Factory<T> factory) {
    return newFactoryPool(pool, factory, FactoryPools.<T>defaultResetter());
  }

  private static <T> Pools.Pool<T> newFactoryPool(Pools.Pool<T> pool,
      Factory<T> factory, Resetter<T> resetter) {
    return new FactoryPool<>(pool, factory, resetter);
  }

  private static <T> FactoryPools.Resetter<T> defaultResetter() {
    return (FactoryPools.Resetter<T>) noOpResetter;
  }

  static final class FactoryPool<T> implements Pools.Pool<T> {
    private final Resetter<T> resetter;
    private final Factory<T> factory;
    private final Pools.Pool<T> pool;

    FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // An empty backing pool returns null, which triggers a fresh instance from the factory; the
      // verbose log appears only when that tag is enabled.
      Object result = this.pool.acquire();

      if (result == null) {
        result = this.factory.create();

        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }

      // Clearing the flag on every acquire, reused or new, lets throwIfReleased pass again.
      if (result instanceof FactoryPools.Poolable) {
        ((FactoryPools.Poolable) result).getReleaser().setReleased(false);
      }

      return (T) result;
    }

    @Override
    public boolean release(T instance) {
      // The flag is set before reset and storage, so an instance the full backing pool refuses is
      // still marked released.
      if (instance instanceof FactoryPools.Poolable) {
        ((FactoryPools.Poolable) instance).getReleaser().setReleased(true);
      }

      this.resetter.reset(instance);

      // Returns the backing pool's answer; false means the pool was full and the instance is not
      // kept.
      return this.pool.release(instance);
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
