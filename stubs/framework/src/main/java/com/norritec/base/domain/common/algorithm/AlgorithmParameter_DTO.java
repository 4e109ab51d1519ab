// Stand-in for the application framework's algorithm parameter data transfer object: only what this project calls.
package com.norritec.base.domain.common.algorithm;

import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class AlgorithmParameter_DTO extends AbstractDataTransferObject<AlgorithmParameter> {

  public AlgorithmParameter_Id getId() {
    return (AlgorithmParameter_Id) getAbstractId();
  }

  public AlgorithmParameter newEntity() {
    return abstractNewEntity();
  }

  public String entityName() {
    return "algorithmParameter";
  }

  private String value;

  public void setValue(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
