// Stand-in for the application framework's result of one batch work unit: only what this project calls.
package com.norritec.base.api.batch;

/** Whether a work unit was processed. */
public class WorkUnitResult {

  private int unitsProcessed;

  public WorkUnitResult(boolean unitProcessed) {
  }

  public void setUnitsProcessed(int unitsProcessed) {
    this.unitsProcessed = unitsProcessed;
  }
}
