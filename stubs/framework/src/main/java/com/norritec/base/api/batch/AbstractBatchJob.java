// Stand-in for the application framework's base of batch jobs: only what this project calls.
package com.norritec.base.api.batch;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.datatypes.Id;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of batch jobs: a job says what its work is ({@link #getJobWork}) and which worker class
 * processes it ({@link #getThreadWorkerClass}). Running a job comes with a later issue.
 */
public abstract class AbstractBatchJob extends GenericBusinessComponent {

  private SubmissionParameters submissionParameters;

  public void setSubmissionParameters(SubmissionParameters submissionParameters) {
    this.submissionParameters = submissionParameters;
  }

  public SubmissionParameters getSubmissionParameters() {
    return submissionParameters;
  }

  public BigInteger getBatchNumber() {
    return submissionParameters.getBatchNumber();
  }

  public com.norritec.base.domain.batch.batchControl.BatchControl_Id getBatchControlId() {
    return submissionParameters.getBatchControlId();
  }

  /** The run's parameters; the generated classes give their typed ones. */
  protected StandardJobParameters getParameters() {
    throw new UnsupportedOperationException("AbstractBatchJob.getParameters");
  }

  /** The work of the run, split over the threads: unless the job says otherwise, each thread finds its own units. */
  public JobWork getJobWork() {
    return createJobWorkForThreadIteration();
  }

  /** The worker class that processes the units. */
  public abstract Class<? extends ThreadWorker> getThreadWorkerClass();

  /** Checks the soft parameters at the start of a run; does nothing unless overridden. */
  public void validateSoftParameters(boolean isNewRun) {
  }

  /** Called after all threads have ended; does nothing unless overridden. */
  public void finalizeJobWork() throws Exception {
  }

  /** Called when the run fails; does nothing unless overridden. */
  public void cleanupAfterFailure() {
  }

  /** Work made of the given units. */
  protected JobWork createJobWorkForThreadWorkUnitList(List<ThreadWorkUnit> units) {
    return new JobWork(new ArrayList<ThreadWorkUnit>(units), false);
  }

  /** Work whose threads find their own units. */
  protected JobWork createJobWorkForThreadIteration() {
    return new JobWork(null, true);
  }

  /** Work with one unit per id the query gives. */
  protected JobWork createJobWorkForEntityIdQuery(Query<? extends Id> query) {
    List<ThreadWorkUnit> units = new ArrayList<ThreadWorkUnit>();
    for (Id id : query.list()) {
      units.add(new ThreadWorkUnit(id));
    }
    return new JobWork(units, false);
  }

  /** Runs the job; batch runs come with a later issue. */
  public void run() {
    throw new UnsupportedOperationException("AbstractBatchJob.run");
  }
}
