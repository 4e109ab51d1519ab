// Stand-in for the application framework's runner of one batch work unit: only what this project calls.
package com.norritec.base.api.batch;

import com.norritec.base.domain.batch.BatchMessages;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.runtime.BatchRunResult;
import java.math.BigInteger;

/**
 * Runs one work unit of a batch thread under a savepoint. A unit that fails is rolled back to it
 * and counted in error, with the To Do a {@link ToDoCreatingThreadWorker} describes for it; the
 * run ends once more units are in error than its {@code maxErrors} parameter allows (no limit
 * when it has none).
 */
public class ThreadWorkUnitExecutable {

  private final ThreadWorker worker;

  private final ThreadWorkUnit unit;

  ThreadWorkUnitExecutable(ThreadWorker worker, ThreadWorkUnit unit) {
    this.worker = worker;
    this.unit = unit;
  }

  /** Runs the unit and counts it in the run's totals. */
  void execute(SubmissionParameters parameters, BatchRunResult totals) {
    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
    String savepoint = session.getUniqueSavePointName("unit");
    session.setSavepoint(savepoint);
    try {
      WorkUnitResult result = worker.executeWorkUnitDetailedResult(unit);
      session.removeSavepoint(savepoint);
      totals.unitEnded(result.isUnitProcessed(), result.getUnitsProcessed());
    } catch (RuntimeException e) {
      session.rollbackToSavepoint(savepoint);
      session.removeSavepoint(savepoint);
      totals.unitInError(describe(), e);
      if (e instanceof ThreadAbortedException || e instanceof RunAbortedException) {
        throw e;
      }
      String maxErrors = parameters.getExtraParameters().getProperty("maxErrors");
      if (maxErrors != null && !maxErrors.trim().isEmpty()
          && totals.getUnitsInError() > new BigInteger(maxErrors.trim()).intValue()) {
        throw new RunAbortedException(BatchMessages.maximumErrorsExceeded(maxErrors.trim()), e);
      }
    }
  }

  /** The unit's id, with the To Do raised for it when the worker raises one. */
  private String describe() {
    String text = String.valueOf(unit.getPrimaryId());
    if (worker instanceof ToDoCreatingThreadWorker) {
      text += ", " + ((ToDoCreatingThreadWorker<?>) worker).createToDoProperties(unit);
    }
    return text;
  }
}
