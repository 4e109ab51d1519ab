// Stand-in for the application framework's result of one batch work unit: only what this project calls.
package com.norritec.base.api.batch;

/** Whether a work unit was processed. */
public class WorkUnitResult {

  private final boolean unitProcessed;

  private int unitsProcessed;

  public WorkUnitResult(boolean unitProcessed) {
    this.unitProcessed = unitProcessed;
  }

  public boolean isUnitProcessed() {
    return unitProcessed;
  }

  /** How many records the unit stood for, when it stood for more than one. */
  public int getUnitsProcessed() {
    return unitsProcessed;
  }

  public void setUnitsProcessed(int unitsProcessed) {
    this.unitsProcessed = unitsProcessed;
  }
}
