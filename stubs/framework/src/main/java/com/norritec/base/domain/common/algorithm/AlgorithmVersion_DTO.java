// Stand-in for the application framework's algorithm version data transfer object: only what this project calls.
package com.norritec.base.domain.common.algorithm;

import com.norritec.base.support.impl.AbstractDataTransferObject;

public class AlgorithmVersion_DTO extends AbstractDataTransferObject<AlgorithmVersion> {

  public AlgorithmVersion_Id getId() {
    return (AlgorithmVersion_Id) getAbstractId();
  }

  public AlgorithmVersion newEntity() {
    return abstractNewEntity();
  }

  public String entityName() {
    return "algorithmVersion";
  }
}
