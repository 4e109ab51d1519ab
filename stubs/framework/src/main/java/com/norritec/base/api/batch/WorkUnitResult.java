// Stand-in for the application framework's result of one batch work unit: only what this project calls.
package com.norritec.base.api.batch;

/** Whether a work unit was processed, and how many units it counts as in the run's totals. */
public class WorkUnitResult {

  private final boolean unitProcessed;

  private Integer unitsProcessed;

  public WorkUnitResult(boolean unitProcessed) {
    this.unitProcessed = unitProcessed;
  }

  public void setUnitsProcessed(int unitsProcessed) {
    this.unitsProcessed = unitsProcessed;
  }

  boolean isUnitProcessed() {
    return unitProcessed;
  }

  /** The count set, else one for a processed unit and none for another. */
  int getUnitsProcessed() {
    return unitsProcessed != null ? unitsProcessed : unitProcessed ? 1 : 0;
  }
}
