// Stand-in for the application framework's batch control key: only what this project calls.
package com.norritec.base.domain.batch.batchControl;

import com.norritec.base.api.datatypes.StringId;

public class BatchControl_Id extends StringId<BatchControl> {

  private static final long serialVersionUID = 1L;

  public static final BatchControl_Id NULL = new BatchControl_Id("");

  public BatchControl_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "BATCH_CD";
  }

  public Class<BatchControl> getEntityInterface() {
    return BatchControl.class;
  }
}
