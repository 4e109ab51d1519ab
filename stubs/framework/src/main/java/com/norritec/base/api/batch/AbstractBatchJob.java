// Stand-in for the application framework's base of batch jobs: only what this project calls.
package com.norritec.base.api.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.runtime.BatchRunResult;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of batch jobs: a job says what its work is ({@link #getJobWork}) and which worker class
 * processes it ({@link #getThreadWorkerClass}); {@link #run} runs it.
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

  /** Work with one unit per row of the query: an id, or an entity whose id it is. */
  protected JobWork createJobWorkForEntityIdQuery(Query<? extends Id> query) {
    List<ThreadWorkUnit> units = new ArrayList<ThreadWorkUnit>();
    for (Object row : query.list()) {
      units.add(new ThreadWorkUnit(row instanceof BusinessEntity ? ((BusinessEntity<?>) row).getId() : (Id) row));
    }
    return new JobWork(units, false);
  }

  /**
   * Runs the job in this thread, as the host runs it: the parameters are read (each typed one once,
   * so a bad one fails the run at its start) and checked, the work is asked for and committed, then
   * each thread runs in turn (only the one the thread number names, when it names one) with a new
   * worker, and when all ended normally the last worker and the job finalize the run. A run that
   * fails is rolled back to its last commit and cleaned up.
   */
  public BatchRunResult run() {
    BigInteger threads = submissionParameters.getThreadCount();
    BatchRunResult totals = new BatchRunResult(getClass().getSimpleName(),
        getBatchControlId() == null ? null : getBatchControlId().getIdValue(), getBatchNumber(), threads);
    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
    try {
      getParameters().validateParameterTypes();
      validateSoftParameters(true);
      JobWork work = getJobWork();
      session.commit();
      BigInteger only = submissionParameters.getThreadNumber();
      boolean allEnded = true;
      AbstractThreadWorker last = null;
      for (int number = 1; number <= threads.intValue(); number++) {
        if (only != null && only.signum() > 0 && only.intValue() != number) {
          continue;
        }
        last = (AbstractThreadWorker) getThreadWorkerClass().getDeclaredConstructor().newInstance();
        allEnded &= last.runThread(number, submissionParameters.forThread(number), work, totals);
      }
      if (allEnded && last != null) {
        last.finalizeJobWork();
        finalizeJobWork();
        session.commit();
      }
    } catch (Exception e) {
      session.rollback();
      totals.runFailed(e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e);
      cleanupAfterFailure();
    }
    return totals;
  }
}
