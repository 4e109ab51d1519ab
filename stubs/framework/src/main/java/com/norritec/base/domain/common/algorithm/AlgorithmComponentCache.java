// Stand-in for the application framework's algorithm component cache: only what this project calls.
package com.norritec.base.domain.common.algorithm;

import com.norritec.base.support.algorithm.AlgorithmInfo;

public final class AlgorithmComponentCache {

  private AlgorithmComponentCache() {
  }

  public static AlgorithmInfo getAlgorithmInfo(Algorithm_Id algorithmId) {
    return new AlgorithmInfo(algorithmId);
  }

  /** The algorithm's component for the given spot, built by the algorithm itself. */
  public static <T> T getAlgorithmComponent(Algorithm_Id algorithmId, Class<T> spot) {
    return algorithmId.getEntity().getAlgorithmComponent(spot);
  }
}
