// Stand-in for the application framework's batch job queue entity: only what this project calls.
package com.norritec.base.domain.batch.batchJobQueue;

import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.lookup.BatchJobStatusLookup;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import java.math.BigInteger;

public interface BatchJobQueue extends SimpleKeyedBusinessEntity<BatchJobQueue> {

  public BatchJobQueueExtraParameters getExtraParameters();

  public BatchJobQueue_Id getId();

  public BatchControl getBatchControl();

  public BatchJobStatusLookup getBatchJobStatus();

  public BigInteger getBatchNumber();

  public BigInteger getBatchRerunNumber();
}
