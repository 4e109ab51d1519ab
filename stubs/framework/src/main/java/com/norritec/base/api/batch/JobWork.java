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

  JobWork(List<ThreadWorkUnit> workUnits, boolean threadIteration) {
  }

  public void addSupplementalData(String name, Object value) {
    supplementalData.put(name, value);
  }

  public Map<String, Object> getSupplementalData() {
    return supplementalData;
  }
}
