// Stand-in for the application framework's work of a batch run: only what this project calls.
package com.norritec.base.api.batch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The work a batch run splits over its threads: a list of units, or none when each thread finds
 * its own work (thread iteration); plus named values every thread sees.
 */
public class JobWork {

  private final Map<String, Object> supplementalData = new HashMap<String, Object>();

  private final List<ThreadWorkUnit> workUnits;

  JobWork(List<ThreadWorkUnit> workUnits, boolean threadIteration) {
    this.workUnits = threadIteration ? null : workUnits;
  }

  public void addSupplementalData(String name, Object value) {
    supplementalData.put(name, value);
  }

  public Map<String, Object> getSupplementalData() {
    return supplementalData;
  }

  /**
   * The units of thread {@code number} (1-based) of {@code count}: the list cut into that many
   * consecutive runs of nearly equal length; null when the threads find their own units.
   */
  List<ThreadWorkUnit> unitsOfThread(int number, int count) {
    if (workUnits == null) {
      return null;
    }
    int size = workUnits.size();
    return workUnits.subList((int) ((long) size * (number - 1) / count), (int) ((long) size * number / count));
  }
}
