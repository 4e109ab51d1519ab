// Stand-in for the application framework's session: only what this project calls.
package com.norritec.base.support.context;

/** The session the current thread works in. */
public interface Session {

  /** A new instance of the business component {@code type}: its implementation {@code type_Impl}. */
  <T> T getBusinessComponent(Class<T> type);
}
