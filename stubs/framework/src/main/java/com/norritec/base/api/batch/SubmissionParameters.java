// Stand-in for the application framework's parameters a batch run was submitted with: only what this project calls.
package com.norritec.base.api.batch;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import java.math.BigInteger;
import java.util.Properties;

/**
 * What a batch run was submitted with: its soft parameters (the extra parameters) and run settings.
 * Each thread of the run gets a copy naming its thread number.
 */
public class SubmissionParameters {

  private final Properties extraParameters = new Properties();

  private BigInteger maximumCommitRecords;

  private BigInteger threadCount = BigInteger.ONE;

  private Date processDate;

  private BatchControl_Id batchControlId;

  private BigInteger batchNumber;

  private BigInteger threadNumber;

  /** The soft parameters by name. */
  public Properties getExtraParameters() {
    return extraParameters;
  }

  public void setMaximumCommitRecords(BigInteger maximumCommitRecords) {
    this.maximumCommitRecords = maximumCommitRecords;
  }

  /** The number of units after which a standard commit strategy commits; null: at the thread's end. */
  public BigInteger getMaximumCommitRecords() {
    return maximumCommitRecords;
  }

  public BigInteger getThreadCount() {
    return threadCount;
  }

  public void setThreadCount(BigInteger threadCount) {
    this.threadCount = threadCount;
  }

  public Date getProcessDate() {
    return processDate;
  }

  public void setProcessDate(Date processDate) {
    this.processDate = processDate;
  }

  public BatchControl_Id getBatchControlId() {
    return batchControlId;
  }

  public void setBatchControlId(BatchControl_Id batchControlId) {
    this.batchControlId = batchControlId;
  }

  public BigInteger getBatchNumber() {
    return batchNumber;
  }

  public void setBatchNumber(BigInteger batchNumber) {
    this.batchNumber = batchNumber;
  }

  /** The number of the thread these parameters were given to. */
  public BigInteger getThreadNumber() {
    return threadNumber;
  }

  /** The thread to run alone; null (or zero) runs every thread. */
  public void setThreadNumber(BigInteger threadNumber) {
    this.threadNumber = threadNumber;
  }

  /** A copy given to thread {@code number}. */
  SubmissionParameters forThread(int number) {
    SubmissionParameters copy = new SubmissionParameters();
    copy.extraParameters.putAll(extraParameters);
    copy.maximumCommitRecords = maximumCommitRecords;
    copy.threadCount = threadCount;
    copy.processDate = processDate;
    copy.batchControlId = batchControlId;
    copy.batchNumber = batchNumber;
    copy.threadNumber = BigInteger.valueOf(number);
    return copy;
  }
}
