// Stand-in for the application framework's batch job queue key: only what this project calls.
package com.norritec.base.domain.batch.batchJobQueue;

import com.norritec.base.api.datatypes.StringId;

public class BatchJobQueue_Id extends StringId<BatchJobQueue> {

  private static final long serialVersionUID = 1L;

  public static final BatchJobQueue_Id NULL = new BatchJobQueue_Id("");

  public BatchJobQueue_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "BATCH_JOB_ID";
  }

  public Class<BatchJobQueue> getEntityInterface() {
    return BatchJobQueue.class;
  }
}
