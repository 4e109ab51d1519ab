// Stand-in for the application framework's base of batch thread workers: only what this project calls.
package com.norritec.base.api.batch;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.StringId;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the workers that process the units of one batch thread. The generated worker classes
 * override {@link #setSubmissionParameters} and {@link #getParameters} with their typed parameters.
 */
public abstract class AbstractThreadWorker extends GenericBusinessComponent implements ThreadWorker {

  private SubmissionParameters submissionParameters;

  private final Map<String, Object> jobSupplementalData = new HashMap<String, Object>();

  /** The value the job stored under {@code name} in its work; null when none is. */
  protected Object getSupplementallData(String name) {
    return jobSupplementalData.get(name);
  }

  public com.norritec.base.domain.batch.batchControl.BatchControl_Id getBatchControlId() {
    return submissionParameters.getBatchControlId();
  }

  public BigInteger getBatchNumber() {
    return submissionParameters.getBatchNumber();
  }

  public BigInteger getBatchThreadNumber() {
    return submissionParameters.getThreadNumber();
  }

  @Override
  public void setSubmissionParameters(SubmissionParameters submissionParameters) {
    this.submissionParameters = submissionParameters;
  }

  public SubmissionParameters getSubmissionParameters() {
    return submissionParameters;
  }

  /** The run's parameters; the generated classes give their typed ones. */
  protected StandardJobParameters getParameters() {
    throw new UnsupportedOperationException("AbstractThreadWorker.getParameters");
  }

  /** Called before the thread's first unit; does nothing unless overridden. */
  @Override
  public void initializeThreadWork(boolean initializationPreviouslySuccessful)
      throws ThreadAbortedException, RunAbortedException {
  }

  /** Commit after every unit unless the worker says otherwise. */
  @Override
  public ThreadExecutionStrategy createExecutionStrategy() {
    return new CommitEveryUnitStrategy(this);
  }

  /** Processes one unit; true when it was processed. */
  protected boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
    throw new UnsupportedOperationException("AbstractThreadWorker.executeWorkUnit");
  }

  /** As {@link #executeWorkUnit}, with a result object. */
  @Override
  public WorkUnitResult executeWorkUnitDetailedResult(ThreadWorkUnit unit)
      throws ThreadAbortedException, RunAbortedException {
    return new WorkUnitResult(executeWorkUnit(unit));
  }

  /** Called after the thread's last unit; does nothing unless overridden. */
  @Override
  public void finalizeThreadWork() throws ThreadAbortedException, RunAbortedException {
  }

  /** With thread iteration: the rows naming the thread's units, its ids between the two. */
  protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {
    throw new UnsupportedOperationException("AbstractThreadWorker.getQueryIteratorForThread");
  }

  /** With thread iteration: the unit a row of {@link #getQueryIteratorForThread} names. */
  public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
    throw new UnsupportedOperationException("AbstractThreadWorker.getNextWorkUnit");
  }

  /** With thread iteration: starts this thread's rows, whose first column holds ids of the class; batch runs come with a later issue. */
  protected void startResultRowQueryIteratorForThread(Class<? extends Id> idClass) {
    throw new UnsupportedOperationException("AbstractThreadWorker.startResultRowQueryIteratorForThread");
  }

  /** With thread iteration: starts this thread's entity query, whose rows are ids of the class; batch runs come with a later issue. */
  protected void startEntityQueryIteratorForThread(Class<? extends Id> idClass) {
    throw new UnsupportedOperationException("AbstractThreadWorker.startEntityQueryIteratorForThread");
  }

  /** Called once after all threads have ended; does nothing unless overridden. */
  public void finalizeJobWork() throws Exception {
  }

  /** Called when the run fails; does nothing unless overridden. */
  public void cleanupAfterFailure() {
  }
}
