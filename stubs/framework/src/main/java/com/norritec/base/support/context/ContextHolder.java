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

    private org.hibernate.SessionFactory hibernateFactory;

    private String hibernateUrl;

    /**
     * The storage factory: Hibernate's, on the store's database, with the settings Hibernate
     * reads itself (hibernate.properties, system properties).
     */
    public synchronized org.hibernate.SessionFactory getHibernateFactory() {
      String url;
      try {
        url = com.norritec.base.support.runtime.Store.connection().getMetaData().getURL();
      } catch (java.sql.SQLException e) {
        throw new IllegalStateException(e);
      }
      if (hibernateFactory == null || !url.equals(hibernateUrl)) {
        if (hibernateFactory != null) {
          hibernateFactory.close();
        }
        hibernateFactory = new org.hibernate.cfg.Configuration()
            .setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
            .setProperty("hibernate.connection.url", url)
            .buildSessionFactory();
        hibernateUrl = url;
      }
      return hibernateFactory;
    }

    /** The container's registrations: each stored entity by its entity name; algorithm spots are not held yet. */
    public Container getContainer() {
      return new Container() {
        public ContainerRegisteredEntityData<?> getContainerRegisteredEntityData(String entityName) {
          return com.norritec.base.support.runtime.MaintenanceObjects.metaInfo(com.norritec.base.support.runtime.EntityMeta.named(entityName));
        }

        public com.norritec.shared.environ.AlgorithmSpotDefinition getAlgorithmSpot(Object algorithmEntity) {
          throw new UnsupportedOperationException("ContextHolder.Container.getAlgorithmSpot");
        }
      };
    }
  }

  /** What the container registered: entities and algorithm spots. */
  public interface Container {

    ContainerRegisteredEntityData<?> getContainerRegisteredEntityData(String entityName);

    com.norritec.shared.environ.AlgorithmSpotDefinition getAlgorithmSpot(Object algorithmEntity);
  }
}
