// Stand-in for the application framework's batch job extra parameter entity: only what this project calls.
package com.norritec.base.domain.batch.batchJobQueue;


public interface BatchJobExtraParameter {
}
