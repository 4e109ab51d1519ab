// Stand-in for the application framework's batch control algorithms: only what this project calls.
package com.norritec.base.domain.batch.batchControl;

public interface BatchControlAlgorithms extends com.norritec.base.api.SimpleEntityList<BatchControlAlgorithm> {
}
