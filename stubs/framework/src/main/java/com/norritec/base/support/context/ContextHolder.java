// Stand-in for the application framework's holder of the application context: only what this project calls.
package com.norritec.base.support.context;

import com.norritec.base.api.ApplicationCache;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the one application context. */
public final class ContextHolder {

  private static final Context CONTEXT = new Context();

  private ContextHolder() {
  }

  public static Context getContext() {
    return CONTEXT;
  }

  /** The application context: its caches, and the container and storage it runs in. */
  public static final class Context {

    private final List<ApplicationCache> caches = new CopyOnWriteArrayList<>();

    public void registerCache(ApplicationCache cache) {
      caches.add(cache);
    }

    void flushCaches() {
      for (ApplicationCache cache : caches) {
        cache.flush();
      }
    }

    /** The storage factory; needs the stored entities, which the stand-in does not hold yet. */
    public org.hibernate.SessionFactory getHibernateFactory() {
      throw new UnsupportedOperationException("ContextHolder.Context.getHibernateFactory");
    }

    /** The container's registrations; needs the framework metadata, which the stand-in does not hold yet. */
    public Container getContainer() {
      throw new UnsupportedOperationException("ContextHolder.Context.getContainer");
    }
  }

  /** What the container registered: entities and algorithm spots. */
  public interface Container {

    ContainerRegisteredEntityData<?> getContainerRegisteredEntityData(String entityName);

    com.norritec.shared.environ.AlgorithmSpotDefinition getAlgorithmSpot(Object algorithmEntity);
  }
}
