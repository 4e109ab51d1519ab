// Stand-in for the application framework's stored key of a batch run: only what this project calls.
package com.norritec.base.domain.batch.batchRun;

public class BatchRun_POJO_Id {
}
