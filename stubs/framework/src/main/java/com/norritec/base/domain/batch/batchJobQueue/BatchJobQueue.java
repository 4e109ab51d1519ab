// Stand-in for the application framework's batch job queue entity: only what this project calls.
package com.norritec.base.domain.batch.batchJobQueue;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface BatchJobQueue extends SimpleKeyedBusinessEntity<BatchJobQueue> {

  public BatchJobQueueExtraParameters getExtraParameters();

  public BatchJobQueue_Id getId();
}
