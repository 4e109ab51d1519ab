// Stand-in for the application framework's algorithm type entity: only what this project calls.
package com.norritec.base.domain.common.algorithmType;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface AlgorithmType extends SimpleKeyedBusinessEntity<AlgorithmType> {

  /** The type's parameter at the position of its algorithms' parameter values (0 is the first). */
  public default com.norritec.base.domain.common.algorithmType.AlgorithmTypeParameter getParameterAt(int index) {
    return com.norritec.base.support.runtime.Algorithms.typeParameter(getId(), index);
  }

  public AlgorithmType_Id getId();
}
