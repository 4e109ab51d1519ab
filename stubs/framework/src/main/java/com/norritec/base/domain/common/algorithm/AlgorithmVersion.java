// Stand-in for the application framework's algorithm version entity: only what this project calls.
package com.norritec.base.domain.common.algorithm;

import com.norritec.base.api.BusinessEntity;

public interface AlgorithmVersion extends BusinessEntity {

  public com.norritec.base.api.datatypes.Date fetchIdEffectiveDate();

  /** The version's parameter of that sequence, as its caller (a page's parameter row) names it; null when it has none. */
  public default AlgorithmParameter getParameterAt(int sequence) {
    return new AlgorithmParameter_Id(getId(), java.math.BigInteger.valueOf(sequence)).getEntity();
  }

  public AlgorithmVersionParameters getParameters();

  public AlgorithmVersion_Id getId();
}
