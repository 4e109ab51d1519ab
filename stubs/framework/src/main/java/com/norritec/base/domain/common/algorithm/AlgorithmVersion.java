// Stand-in for the application framework's algorithm version entity: only what this project calls.
package com.norritec.base.domain.common.algorithm;

import com.norritec.base.api.BusinessEntity;

public interface AlgorithmVersion extends BusinessEntity {

  public com.norritec.base.api.datatypes.Date fetchIdEffectiveDate();

  public AlgorithmParameter getParameterAt(int index);

  public AlgorithmVersionParameters getParameters();

  public AlgorithmVersion_Id getId();
}
