// Stand-in for the application framework's record of a batch run: the run's totals as the host's run tracking shows them.
package com.norritec.base.support.runtime;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The totals of one batch run: work units run, units processed (as the units count themselves),
 * units not processed, units in error with their errors, threads aborted, and the failure that
 * ended the run, if one did.
 */
public final class BatchRunResult {

  private final String job;
  private final String batchCode;
  private final BigInteger batchNumber;
  private final BigInteger threadCount;
  private int threads;
  private int workUnits;
  private long unitsProcessed;
  private int unitsNotProcessed;
  private int unitsInError;
  private final List<String> errors = new ArrayList<>();
  private String failure;

  public BatchRunResult(String job, String batchCode, BigInteger batchNumber, BigInteger threadCount) {
    this.job = job;
    this.batchCode = batchCode;
    this.batchNumber = batchNumber;
    this.threadCount = threadCount;
  }

  /** A thread started. */
  public void threadStarted() {
    threads++;
  }

  /** A unit ended: processed or not, counting as {@code count} units processed. */
  public void unitEnded(boolean processed, int count) {
    workUnits++;
    unitsProcessed += count;
    if (!processed) {
      unitsNotProcessed++;
    }
  }

  /** A unit failed; its work was rolled back. */
  public void unitInError(String unit, Throwable error) {
    workUnits++;
    unitsInError++;
    errors.add("unit " + unit + ": " + describe(error));
  }

  /** A thread ended early; its uncommitted work was rolled back. */
  public void threadAborted(int thread, Throwable error) {
    errors.add("thread " + thread + " aborted: " + describe(error));
    if (failure == null) {
      failure = "thread " + thread + " aborted";
    }
  }

  /** The run ended early; its uncommitted work was rolled back. */
  public void runFailed(Throwable error) {
    failure = describe(error);
  }

  public String getJob() {
    return job;
  }

  public BigInteger getBatchNumber() {
    return batchNumber;
  }

  public int getThreads() {
    return threads;
  }

  public int getWorkUnits() {
    return workUnits;
  }

  public long getUnitsProcessed() {
    return unitsProcessed;
  }

  public int getUnitsNotProcessed() {
    return unitsNotProcessed;
  }

  public int getUnitsInError() {
    return unitsInError;
  }

  public List<String> getErrors() {
    return Collections.unmodifiableList(errors);
  }

  /** Null when every thread ended normally. */
  public String getFailure() {
    return failure;
  }

  public boolean isSucceeded() {
    return failure == null;
  }

  /** The framework's and the application's errors by their message, others as they print; with the root cause when it says more. */
  static String describe(Throwable error) {
    if (Boolean.getBoolean("norritec.host.trace")) {
      error.printStackTrace();
    }
    String text = error.getClass().getName().startsWith("com.norritec.") && error.getMessage() != null
        ? error.getMessage() : error.toString();
    Throwable cause = error;
    while (cause.getCause() != null && cause.getCause() != cause) {
      cause = cause.getCause();
    }
    return cause == error || cause.getMessage() != null && text.contains(cause.getMessage()) ? text
        : text + " (" + cause + ")";
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append(job).append(", batch ").append(batchCode).append(" run ").append(batchNumber).append(": ")
        .append(failure == null ? "ended" : "failed: " + failure).append('\n');
    b.append("  threads ").append(threads).append(" of ").append(threadCount)
        .append(", work units ").append(workUnits)
        .append(", units processed ").append(unitsProcessed)
        .append(", not processed ").append(unitsNotProcessed)
        .append(", in error ").append(unitsInError);
    for (String error : errors) {
      b.append("\n  ").append(error);
    }
    return b.toString();
  }
}
