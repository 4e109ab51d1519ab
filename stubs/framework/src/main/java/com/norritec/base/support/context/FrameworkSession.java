// Stand-in for the application framework's session implementation: only what this project calls.
package com.norritec.base.support.context;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.RequestContext;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.Set;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

/** A session: its process date-time is fixed when it starts. */
public class FrameworkSession implements Session {

  private DateTime processDateTime = DateTime.getSystemDateTime();

  private final RequestContext requestContext;

  private final Deque<BusinessMethodInterceptor> interceptedMethods = new ArrayDeque<>();

  private final Set<String> savepoints = new LinkedHashSet<>();

  private final ThreadStorage threadStorage = new ThreadStorage();

  private int savepointCount;

  private boolean changeHandlingDisabled;

  private boolean loading;

  private final java.util.Map<com.norritec.base.api.datatypes.Id, Object> identityMap = new java.util.HashMap<>();

  private boolean exitAudit;

  private final java.util.List<ServerMessage> warnings = new java.util.ArrayList<>();

  public FrameworkSession() {
    this(new RequestContext(System.getProperty("user.name", ""), java.util.TimeZone.getDefault().getID(),
        java.util.Locale.getDefault().getISO3Language().toUpperCase(), false));
  }

  public FrameworkSession(RequestContext requestContext) {
    this.requestContext = requestContext;
  }

  @Override
  public <T> T getBusinessComponent(Class<T> type) {
    String name = type.getName() + "_Impl";
    try {
      Class<?> impl = Class.forName(name, true, type.getClassLoader());
      return type.cast(impl.getDeclaredConstructor().newInstance());
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("no business component " + name, e);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot create " + name, e);
    }
  }

  /** The date-time the session's work counts as done at. */
  @Override
  public DateTime getProcessDateTime() {
    return processDateTime;
  }

  /** A batch run submitted for a process date counts its work as done on that date (at the session's time of day). */
  public void setProcessDate(com.norritec.base.api.datatypes.Date date) {
    processDateTime = new DateTime(date.getYear(), date.getMonth(), date.getDay(),
        processDateTime.getHours(), processDateTime.getMinutes(), processDateTime.getSeconds());
  }

  /** Work from now on counts as done at the date-time (a batch run's own). */
  public void setProcessDateTime(DateTime dateTime) {
    processDateTime = dateTime;
  }

  /** Ends the current work with the error. */
  @Override
  public void addError(ServerMessage message) {
    throw new ApplicationError(message);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> DataTransferObject<T> createDTO(Class<T> type) {
    String name = type.getName() + "_DTO";
    try {
      return (DataTransferObject<T>) Class.forName(name, true, type.getClassLoader()).getDeclaredConstructor().newInstance();
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("no data transfer object " + name, e);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot create " + name, e);
    }
  }

  @Override
  public RequestContext getRequestContext() {
    return requestContext;
  }

  @Override
  public <T> Query<T> createQuery(String queryText, String name) {
    return new Query<T>(queryText, name);
  }

  /** The entities read or added in this session's current work, one per id. */
  public java.util.Map<com.norritec.base.api.datatypes.Id, Object> identityMap() {
    return identityMap;
  }

  private final java.util.Map<String, Object> cache = new java.util.HashMap<>();

  /** A value read once in the session's current work (definitions from the store), kept until it commits. */
  @SuppressWarnings("unchecked")
  public <T> T cached(String key, java.util.function.Supplier<T> read) {
    if (!cache.containsKey(key)) {
      cache.put(key, read.get());
    }
    return (T) cache.get(key);
  }

  /** True while an entity is filled from its stored row (its references are then not checked). */
  public boolean isLoading() {
    return loading;
  }

  /** Sets the loading state; the state before. */
  public boolean setLoading(boolean loading) {
    boolean was = this.loading;
    this.loading = loading;
    return was;
  }

  /** The code of the session's language, as language rows are stored under. */
  public String getLanguageCode() {
    return requestContext.getLanguageCode();
  }

  @Override
  public PreparedStatement createPreparedStatement(String sql, String name) {
    return new com.norritec.base.support.sql.PreparedStatementImpl(sql, name);
  }

  @Override
  public PreparedStatement createPreparedStatement(String sql) {
    return createPreparedStatement(sql, "");
  }

  /** Keeps a warning raised in the session's work; the work goes on. */
  public void addWarning(ServerMessage message) {
    warnings.add(message);
  }

  @Override
  public boolean hasWarnings() {
    return !warnings.isEmpty();
  }

  /** The warnings raised since the last call, in order; the session holds none afterwards. */
  public java.util.List<ServerMessage> takeWarnings() {
    java.util.List<ServerMessage> taken = new java.util.ArrayList<>(warnings);
    warnings.clear();
    return taken;
  }

  /** Commits the work to the store; entities read before are read again afterwards. */
  @Override
  public void commit() {
    com.norritec.base.support.runtime.ChangeHandling.validateSaves();
    com.norritec.base.support.runtime.Store.commit();
    identityMap.clear();
    cache.clear();
  }

  /** Undoes the work since the last commit, and forgets the warnings it raised. */
  public void rollback() {
    warnings.clear();
    com.norritec.base.support.runtime.ChangeHandling.forgetSaves();
    com.norritec.base.support.runtime.Store.rollback();
    identityMap.clear();
    cache.clear();
  }

  private boolean onlineConnection;

  /** True while the session serves a request from outside (a service or business object call), not a batch run. */
  @Override
  public boolean isOnlineConnection() {
    return onlineConnection;
  }

  public void setOnlineConnection(boolean onlineConnection) {
    this.onlineConnection = onlineConnection;
  }

  public boolean isChangeHandlingDisabled() {
    return changeHandlingDisabled;
  }

  public void setExitAudit(boolean exitAudit) {
    this.exitAudit = exitAudit;
  }

  /** Marks the start of an intercepted business method. */
  public void notifyBusinessMethodIntercepted(BusinessMethodInterceptor interceptor) {
    interceptedMethods.push(interceptor);
  }

  /** Marks the end of the innermost intercepted business method. */
  public void notifyBusinessMethodReturned(BusinessMethodInterceptor interceptor) {
    if (interceptedMethods.peek() != interceptor) {
      throw new IllegalStateException("business method " + interceptor + " returned out of order");
    }
    interceptedMethods.pop();
  }

  /** A savepoint name not used before in this session. */
  public String getUniqueSavePointName(String prefix) {
    return prefix + "_" + (++savepointCount);
  }

  public void setSavepoint(String name) {
    com.norritec.base.support.runtime.Store.setSavepoint(name);
  }

  /** Undoes the work since the savepoint; entities read since are read again. */
  public void rollbackToSavepoint(String name) {
    com.norritec.base.support.runtime.Store.rollbackToSavepoint(name);
    identityMap.clear();
  }

  public void removeSavepoint(String name) {
    com.norritec.base.support.runtime.Store.removeSavepoint(name);
  }

  /** Runs the work on the store's connection, its binds typed as set ({@code TypedBinds}). */
  public void doWork(ConnectionWork work) {
    try {
      work.execute(com.norritec.base.support.runtime.TypedBinds.wrap(com.norritec.base.support.runtime.Store.connection()));
    } catch (java.sql.SQLException e) {
      throw new IllegalStateException("database work failed: " + e.getMessage(), e);
    }
  }

  /** Runs the work on the store's connection and gives its result. */
  public <T> T doWorkWithResult(ConnectionWorkWithResult<T> work) {
    try {
      return work.execute(com.norritec.base.support.runtime.TypedBinds.wrap(com.norritec.base.support.runtime.Store.connection()));
    } catch (java.sql.SQLException e) {
      throw new IllegalStateException("database work failed: " + e.getMessage(), e);
    }
  }

  /** The persistence session as the application uses it: {@code refresh(entity)} reads an entity's stored values again. */
  public org.hibernate.Session getHibernateSession() {
    // Only a one-argument refresh works here, and it rereads the entity through Persister. Every
    // other method throws UnsupportedOperationException, whereas a Hibernate Session implements
    // them all. Because the proxy sends equals, hashCode and toString to this same handler, those
    // calls throw too.
    return (org.hibernate.Session) java.lang.reflect.Proxy.newProxyInstance(org.hibernate.Session.class.getClassLoader(),
        new Class<?>[] {org.hibernate.Session.class}, (proxy, method, args) -> {
          if (method.getName().equals("refresh") && args != null && args.length == 1) {
            com.norritec.base.support.runtime.Persister.refresh(args[0]);
            return null;
          }
          throw new UnsupportedOperationException("FrameworkSession.getHibernateSession()." + method.getName());
        });
  }

  /** The stand-in opens no database resources: nothing to clean up. */
  public void cleanUpOpenedResources() {
  }

  /** The stand-in opens no database resources: none is ever open. */
  public void assertNoOpenedDBResources() {
  }

  public ThreadStorage getThreadStorage() {
    return threadStorage;
  }

  /** Settings of the session's thread. */
  public static final class ThreadStorage {

    private boolean dontModifyUninitializedCollection;

    public boolean dontModifyUninitializedCollection() {
      return dontModifyUninitializedCollection;
    }

    public void dontModifyUninitializedCollection(boolean value) {
      dontModifyUninitializedCollection = value;
    }
  }
}
