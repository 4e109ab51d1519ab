// Stand-in for the application framework's cached description of a configured algorithm: only what this project calls.
package com.norritec.base.support.algorithm;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;

/** A configured algorithm: gives its component for a spot. */
public class AlgorithmInfo {

  private final Algorithm_Id algorithmId;

  public AlgorithmInfo(Algorithm_Id algorithmId) {
    this.algorithmId = algorithmId;
  }

  /** A new component of the algorithm's program, holding its parameters, ready for the spot. */
  public <T extends AlgorithmSpot> T getAlgorithmComponent(Class<T> spot, Object context) {
    return com.norritec.base.support.runtime.Algorithms.component(algorithmId, spot);
  }
}
