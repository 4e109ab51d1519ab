// Stand-in for the application framework's worker of a batch thread: only what this project calls.
package com.norritec.base.api.batch;

/** Works on the units of one batch thread. */
public interface ThreadWorker {

  void setSubmissionParameters(SubmissionParameters submissionParameters);

  void initializeThreadWork(boolean initializationPreviouslySuccessful)
      throws ThreadAbortedException, RunAbortedException;

  ThreadExecutionStrategy createExecutionStrategy();

  WorkUnitResult executeWorkUnitDetailedResult(ThreadWorkUnit unit)
      throws ThreadAbortedException, RunAbortedException;

  void finalizeThreadWork() throws ThreadAbortedException, RunAbortedException;
}
