// Stand-in for the application framework's algorithm type entity: only what this project calls.
package com.norritec.base.domain.common.algorithmType;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface AlgorithmType extends SimpleKeyedBusinessEntity<AlgorithmType> {

  public com.norritec.base.domain.common.algorithmType.AlgorithmTypeParameter getParameterAt(int index);

  public AlgorithmType_Id getId();
}
