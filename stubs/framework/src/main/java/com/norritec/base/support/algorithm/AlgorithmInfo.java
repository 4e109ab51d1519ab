// Stand-in for the application framework's cached description of a configured algorithm: only what this project calls.
package com.norritec.base.support.algorithm;

import com.norritec.base.api.algorithms.AlgorithmSpot;

/** A configured algorithm: gives its component for a spot. */
public class AlgorithmInfo {

  /** A component of the algorithm, ready for the spot; needs the stored algorithms, which the stand-in does not hold yet. */
  public <T extends AlgorithmSpot> T getAlgorithmComponent(Class<T> spot, Object context) {
    throw new UnsupportedOperationException("AlgorithmInfo.getAlgorithmComponent");
  }
}
