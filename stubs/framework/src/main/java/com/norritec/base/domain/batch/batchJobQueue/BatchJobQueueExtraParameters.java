// Stand-in for the application framework's batch job queue extra parameters: only what this project calls.
package com.norritec.base.domain.batch.batchJobQueue;

public interface BatchJobQueueExtraParameters extends com.norritec.base.api.SimpleEntityList<BatchJobExtraParameter> {

  public BatchJobExtraParameter add(BatchJobExtraParameter_DTO dto, java.math.BigInteger sequence);
}
