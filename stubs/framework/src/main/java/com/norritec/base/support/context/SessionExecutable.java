// Stand-in for the application framework's work run in a session of its own: only what this project calls.
package com.norritec.base.support.context;

import com.norritec.base.api.service.RequestContext;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.LoggerFactory;

/** Work that runs in a session of its own. */
public abstract class SessionExecutable<T> {

  /** The work; runs in the session {@link #doInNewSession} opens. */
  public abstract T execute() throws Exception;

  /**
   * Runs {@link #execute} in a new session serving the request context, on this thread; the
   * thread's earlier session is back afterwards. A checked exception of the work comes back
   * wrapped in a {@link LoggedException}.
   */
  public T doInNewSession(String sessionName, RequestContext requestContext) {
    FrameworkSession previous = SessionHolder.current();
    SessionHolder.set(new FrameworkSession(requestContext));
    try {
      return execute();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw LoggedException.wrap(LoggerFactory.getLogger(SessionExecutable.class),
          "work of session " + sessionName + " failed", e);
    } finally {
      SessionHolder.set(previous);
    }
  }

  /** As {@link #doInNewSession(String, RequestContext)}, serving the current session's request context. */
  public T doInNewSession(String sessionName) {
    return doInNewSession(sessionName, SessionHolder.getSession().getRequestContext());
  }
}
