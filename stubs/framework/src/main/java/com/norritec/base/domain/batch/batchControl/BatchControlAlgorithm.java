// Stand-in for the application framework's batch control algorithm: only what this project calls.
package com.norritec.base.domain.batch.batchControl;

public interface BatchControlAlgorithm {

  public com.norritec.base.api.lookup.BatchControlSystemEventLookup fetchIdBatchControlSystemEvent();

  public com.norritec.base.domain.common.algorithm.Algorithm getAlgorithm();
}
