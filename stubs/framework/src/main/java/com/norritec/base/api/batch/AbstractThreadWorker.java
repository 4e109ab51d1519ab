// Stand-in for the application framework's base of batch thread workers: only what this project calls.
package com.norritec.base.api.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.runtime.BatchRunResult;
import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Base of the workers that process the units of one batch thread. The generated worker classes
 * override {@link #setSubmissionParameters} and {@link #getParameters} with their typed parameters.
 */
public abstract class AbstractThreadWorker extends GenericBusinessComponent implements ThreadWorker {

  private SubmissionParameters submissionParameters;

  private final Map<String, Object> jobSupplementalData = new HashMap<String, Object>();

  /** With thread iteration: the rows the worker started and the unit each row names. */
  private QueryIterator<?> iteratedRows;

  private Function<Object, ThreadWorkUnit> rowUnit;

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

  /** With thread iteration: starts this thread's rows, each naming a unit through {@link #getNextWorkUnit}. */
  protected void startResultRowQueryIteratorForThread(Class<? extends Id> idClass) {
    startIterator(idClass, row -> getNextWorkUnit(iteratedRows.rowOf(row)));
  }

  /** With thread iteration: starts this thread's entity query, each row an entity (or id) that is a unit. */
  protected void startEntityQueryIteratorForThread(Class<? extends Id> idClass) {
    startIterator(idClass, row -> row instanceof BusinessEntity ? new ThreadWorkUnit(((BusinessEntity<?>) row).getId())
        : row instanceof Id ? new ThreadWorkUnit((Id) row) : getNextWorkUnit((QueryResultRow) row));
  }

  /**
   * Asks for the rows of this thread's share of the ids of the class: the key space of its width's
   * digits cut into as many equal ranges as the run has threads (thread 1 of 1 from 00..0 to 99..9).
   */
  private void startIterator(Class<? extends Id> idClass, Function<Object, ThreadWorkUnit> unit) {
    int count = submissionParameters.getThreadCount() == null ? 1 : submissionParameters.getThreadCount().intValue();
    int number = getBatchThreadNumber() == null ? 1 : getBatchThreadNumber().intValue();
    StringId<?> blank = newId(idClass, "");
    int width = blank.fieldSize();
    BigInteger space = BigInteger.TEN.pow(width);
    BigInteger low = space.multiply(BigInteger.valueOf(number - 1)).divide(BigInteger.valueOf(count));
    BigInteger high = space.multiply(BigInteger.valueOf(number)).divide(BigInteger.valueOf(count)).subtract(BigInteger.ONE);
    String format = "%0" + width + "d";
    iteratedRows = getQueryIteratorForThread(newId(idClass, String.format(format, low)), newId(idClass, String.format(format, high)));
    rowUnit = unit;
  }

  private static StringId<?> newId(Class<? extends Id> idClass, String value) {
    try {
      return (StringId<?>) idClass.getConstructor(String.class).newInstance(value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("no id " + idClass.getName() + "(String)", e);
    }
  }

  /** Called once after all threads have ended; does nothing unless overridden. */
  public void finalizeJobWork() throws Exception {
  }

  /** Called when the run fails; does nothing unless overridden. */
  public void cleanupAfterFailure() {
  }

  /**
   * Runs one thread, with algorithm components of its own: its strategy is made, the thread
   * initialized, then each of its units (those of the job's list, or those its started rows name)
   * runs under a savepoint; the work is committed as the strategy says and when the thread ends. A thread that fails is rolled back
   * to its last commit and cleaned up; false then.
   */
  boolean runThread(int number, SubmissionParameters parameters, JobWork work, BatchRunResult totals) {
    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
    setSubmissionParameters(parameters);
    com.norritec.base.domain.common.algorithm.AlgorithmComponentCache.clear();
    if (work != null) {
      jobSupplementalData.putAll(work.getSupplementalData());
    }
    totals.threadStarted();
    try {
      ThreadExecutionStrategy strategy = createExecutionStrategy();
      initializeThreadWork(false);
      int commitEvery = unitsPerCommit(strategy, getSubmissionParameters().getMaximumCommitRecords());
      List<ThreadWorkUnit> listed = work == null ? Collections.<ThreadWorkUnit>emptyList()
          : work.unitsOfThread(number, parameters.getThreadCount().intValue());
      Iterator<?> units = listed != null ? listed.iterator()
          : iteratedRows != null ? iteratedRows : Collections.emptyIterator();
      int sinceCommit = 0;
      while (units.hasNext()) {
        Object next = units.next();
        ThreadWorkUnit unit = listed != null ? (ThreadWorkUnit) next : rowUnit.apply(next);
        new ThreadWorkUnitExecutable(this, unit).execute(getSubmissionParameters(), totals);
        if (commitEvery > 0 && ++sinceCommit >= commitEvery) {
          session.commit();
          sinceCommit = 0;
        }
      }
      finalizeThreadWork();
      session.commit();
      return true;
    } catch (RunAbortedException e) {
      session.rollback();
      cleanupAfterFailure();
      throw e;
    } catch (RuntimeException e) {
      session.rollback();
      totals.threadAborted(number, e);
      cleanupAfterFailure();
      return false;
    } finally {
      if (iteratedRows != null) {
        iteratedRows.close();
      }
    }
  }

  /**
   * Units between commits: one when committing after every unit, none (commit when the thread
   * ends) for a single transaction, else the run's maximum commit records when it has one.
   */
  private static int unitsPerCommit(ThreadExecutionStrategy strategy, BigInteger maximumCommitRecords) {
    if (strategy instanceof CommitEveryUnitStrategy) {
      return 1;
    }
    if (strategy instanceof SingleTransactionStrategy || maximumCommitRecords == null) {
      return 0;
    }
    return Math.max(maximumCommitRecords.intValue(), 0);
  }
}
