// Stand-in for the application framework's batch job extra parameter data transfer object: only what this project calls.
package com.norritec.base.domain.batch.batchJobQueue;

import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class BatchJobExtraParameter_DTO extends AbstractDataTransferObject<BatchJobExtraParameter> {

  public Id getId() {
    return getAbstractId();
  }

  public BatchJobExtraParameter newEntity() {
    return abstractNewEntity();
  }

  public String entityName() {
    return "batchJobExtraParameter";
  }

  private String batchParameterName;

  private String batchParameterValue;

  public void setBatchParameterName(String batchParameterName) {
    this.batchParameterName = batchParameterName;
  }

  public void setBatchParameterValue(String batchParameterValue) {
    this.batchParameterValue = batchParameterValue;
  }
}
