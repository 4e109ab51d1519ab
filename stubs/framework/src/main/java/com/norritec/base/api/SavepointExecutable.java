// Stand-in for the application framework's work done under a savepoint: only what this project calls.
package com.norritec.base.api;

import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

/**
 * Work that may fail with an error without failing its caller: {@link #doIt} runs {@link #execute()}
 * and hands back the error's message, if any, in a {@link SavepointResult}.
 */
public abstract class SavepointExecutable<T> extends GenericBusinessObject {

  private T result;

  protected abstract void execute();

  /** Sets the value handed back in the result. */
  protected void setResult(T result) {
    this.result = result;
  }

  /** Runs the work under the named savepoint; the flag is carried for the caller and not read here. */
  public SavepointResult<T> doIt(String savepointName, boolean flag) {
    // This stub sets no savepoint and ignores its name, so changes made before an error stay; the
    // framework rolls them back.
    try {
      execute();
      return new SavepointResult<T>(result, null);
    } catch (ApplicationError e) {
      return new SavepointResult<T>(null, e.getServerMessage());
    }
  }

  /** The outcome of the work: its value, or the message of the error that stopped it. */
  public static class SavepointResult<T> {

    private final T value;
    private final ServerMessage message;

    public SavepointResult(T value, ServerMessage message) {
      this.value = value;
      this.message = message;
    }

    public boolean hasError() {
      return message != null;
    }

    public ServerMessage getMessage() {
      return message;
    }

    public T getValue() {
      return value;
    }
  }
}
