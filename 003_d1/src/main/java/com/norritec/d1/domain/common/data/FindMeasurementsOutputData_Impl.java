/*
 * Holds the result of a measurement search: an IsMeasurementFoundLookup, an IsIMDFoundLookup and a
 * measurement date and time. The fields are plain mutable state with no checks, so each stays null
 * until its setter runs.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.IsIMDFoundLookup;
import com.norritec.d1.api.lookup.IsMeasurementFoundLookup;

public class FindMeasurementsOutputData_Impl extends GenericBusinessComponent implements
    FindMeasurementsOutputData {

  private IsMeasurementFoundLookup measurementFoundLookup;
  /**
   * Nothing in this class ties this value to measurementFoundLookup, so the code that fills the
   * result must set the two consistently.
   */
  private DateTime measurementDateTime;
  private IsIMDFoundLookup imdFoundLookup;

  /**
   * No-argument constructor; all three fields start null.
   */
  public FindMeasurementsOutputData_Impl() {

  }

  /**
   * @return the imdFoundLookup
   */
  @Override
  public IsIMDFoundLookup getImdFoundLookup() {
    return imdFoundLookup;
  }

  /**
   * @param imdFoundLookup the imdFoundLookup to set
   */
  @Override
  public void setImdFoundLookup(IsIMDFoundLookup imdFoundLookup) {
    // Stores the lookup unchanged, with no check against the other two fields.
    this.imdFoundLookup = imdFoundLookup;
  }

  /**
   * @return the measurementDateTime
   */
  @Override
  public DateTime getMeasurementDateTime() {
    return measurementDateTime;
  }

  /**
   * @param measurementDateTime the measurementDateTime to set
   */
  @Override
  public void setMeasurementDateTime(DateTime measurementDateTime) {
    this.measurementDateTime = measurementDateTime;
  }

  /**
   * @return the measurementFoundLookup
   */
  @Override
  public IsMeasurementFoundLookup getMeasurementFoundLookup() {
    return measurementFoundLookup;
  }

  /**
   * @param measurementFoundLookup the measurementFoundLookup to set
   */
  @Override
  public void setMeasurementFoundLookup(IsMeasurementFoundLookup measurementFoundLookup) {
    // Replaces the reference without comparing it to the stored date and time.
    this.measurementFoundLookup = measurementFoundLookup;
  }

}
