// Stand-in for the application framework's holder of the current session: only what this project calls.
package com.norritec.base.support.context;

/** Each thread works in its own session, started on first use. */
public final class SessionHolder {

  private static final ThreadLocal<FrameworkSession> SESSION = ThreadLocal.withInitial(FrameworkSession::new);

  static {
    // The framework fills the application's lookup constants when it starts.
    com.norritec.base.api.datatypes.LookupHelper.initializeApplicationConstants();
  }

  private SessionHolder() {
  }

  public static Session getSession() {
    return SESSION.get();
  }

  static FrameworkSession current() {
    return SESSION.get();
  }

  /** Makes {@code session} the current thread's session. */
  static void set(FrameworkSession session) {
    SESSION.set(session);
  }
}
