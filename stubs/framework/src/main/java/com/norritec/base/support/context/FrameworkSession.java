// Stand-in for the application framework's session implementation: only what this project calls.
package com.norritec.base.support.context;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

/** A session: its process date-time is fixed when it starts. */
public class FrameworkSession implements Session {

  private final DateTime processDateTime = DateTime.getSystemDateTime();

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
  public DateTime getProcessDateTime() {
    return processDateTime;
  }

  /** Ends the current work with the error. */
  public void addError(ServerMessage message) {
    throw new ApplicationError(message);
  }
}
