/*
 * Carries the inputs for inserting measuring components into GTT1 in four plain fields, with
 * matching getters and setters. Fields start null and are neither validated nor converted.
 */
package com.norritec.d1.domain.aggregation.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * @param endDateTime 
 * @param mc
 * @param startDateTime
 * @param timeZone
 */
public class InsertMCsIntoGTT1InputData_Impl extends GenericBusinessComponent
    implements InsertMCsIntoGTT1InputData {
  private MeasuringComponent measuringComponent;

  private DateTime startDateTime;

  /**
   * No ordering against startDateTime is enforced here.
   */
  private DateTime endDateTime;

  /**
   * Stored as given, and not applied to either DateTime field by this class.
   */
  private TimeZone timeZone;

  public DateTime getEndDateTime() {
    return endDateTime;
  }

  public void setEndDateTime(DateTime endDateTime) {
    this.endDateTime = endDateTime;
  }

  public MeasuringComponent getMeasuringComponent() {
    // Returns the stored reference itself rather than a copy.
    return measuringComponent;
  }

  public void setMeasuringComponent(MeasuringComponent measuringComponent) {
    this.measuringComponent = measuringComponent;
  }

  public DateTime getStartDateTime() {
    return startDateTime;
  }

  public void setStartDateTime(DateTime startDateTime) {
    this.startDateTime = startDateTime;
  }

  public TimeZone getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(TimeZone timeZone) {
    this.timeZone = timeZone;
  }
}
