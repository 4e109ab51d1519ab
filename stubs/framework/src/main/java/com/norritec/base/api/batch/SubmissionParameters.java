// Stand-in for the application framework's parameters a batch run was submitted with: only what this project calls.
package com.norritec.base.api.batch;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import java.math.BigInteger;
import java.util.Properties;

/** What a batch run was submitted with: its soft parameters (the extra parameters) and run settings. */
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

  public BigInteger getThreadCount() {
    return threadCount;
  }

  public Date getProcessDate() {
    return processDate;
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
}
