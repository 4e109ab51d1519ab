// Stand-in for the application framework's batch worker that raises a To Do for each failed unit: only what this project calls.
package com.norritec.base.api.batch;

/** A thread worker that describes the To Do raised when a unit fails. */
public interface ToDoCreatingThreadWorker<T extends AbstractToDoProperties> extends ThreadWorker {

  T createToDoProperties(ThreadWorkUnit unit);
}
