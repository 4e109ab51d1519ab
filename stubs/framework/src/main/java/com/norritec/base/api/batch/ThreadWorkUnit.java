// Stand-in for the application framework's unit of work of a batch thread: only what this project calls.
package com.norritec.base.api.batch;

import com.norritec.base.api.datatypes.Id;
import java.util.HashMap;
import java.util.Map;

/** One unit a batch thread works on: the id of its primary entity and named extra values. */
public class ThreadWorkUnit {

  private Id primaryId;

  private final Map<String, Object> supplementalData = new HashMap<String, Object>();

  public ThreadWorkUnit() {
  }

  public ThreadWorkUnit(Id primaryId) {
    this.primaryId = primaryId;
  }

  public Id getPrimaryId() {
    return primaryId;
  }

  public void setPrimaryId(Id primaryId) {
    this.primaryId = primaryId;
  }

  public void addSupplementalData(String name, Object value) {
    supplementalData.put(name, value);
  }

  /** The extra value stored under {@code name}; null when none is. */
  public Object getSupplementallData(String name) {
    return supplementalData.get(name);
  }

  public Map<String, Object> getSupplementalData() {
    return supplementalData;
  }

  @Override
  public String toString() {
    return "ThreadWorkUnit[" + primaryId + ", " + supplementalData + "]";
  }
}
