// Stand-in for the application framework's algorithm component cache: only what this project calls.
package com.norritec.base.domain.common.algorithm;

import com.norritec.base.support.algorithm.AlgorithmInfo;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps one component per algorithm and spot for the thread's run: the state it keeps between calls lasts the run. */
public final class AlgorithmComponentCache {

  private static final ThreadLocal<Map<List<Object>, Object>> COMPONENTS = ThreadLocal.withInitial(HashMap::new);

  private AlgorithmComponentCache() {
  }

  public static AlgorithmInfo getAlgorithmInfo(Algorithm_Id algorithmId) {
    return new AlgorithmInfo(algorithmId);
  }

  /** The algorithm's component for the given spot: built by the algorithm itself at the first call of the thread's run. */
  public static <T> T getAlgorithmComponent(Algorithm_Id algorithmId, Class<T> spot) {
    List<Object> key = List.of(algorithmId, spot);
    Object component = COMPONENTS.get().get(key);
    if (component == null) {
      component = algorithmId.getEntity().getAlgorithmComponent(spot);
      COMPONENTS.get().put(key, component);
    }
    return spot.cast(component);
  }

  /** A new run starts on the thread (a command of the host, a batch thread): its components are built anew. */
  public static void clear() {
    COMPONENTS.get().clear();
  }
}
