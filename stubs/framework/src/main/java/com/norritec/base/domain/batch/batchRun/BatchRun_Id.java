// Stand-in for the application framework's batch run key: only what this project calls.
package com.norritec.base.domain.batch.batchRun;

import com.norritec.base.api.datatypes.StringId;

public class BatchRun_Id extends StringId<BatchRun> {

  private static final long serialVersionUID = 1L;

  public static final BatchRun_Id NULL = new BatchRun_Id("");

  public BatchRun_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "BATCH_RUN_CD";
  }

  public Class<BatchRun> getEntityInterface() {
    return BatchRun.class;
  }
}
