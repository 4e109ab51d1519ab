package com.norritec.d1.domain.aggregation.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * @param endDateTime
 * @param mc
 * @param startDateTime
 * @param timeZone
 */
public interface InsertMCsIntoGTT1InputData extends BusinessComponent {
  DateTime getEndDateTime(); // END_DATETIME

  void setEndDateTime(DateTime endDateTime);

  /**
   * The accessor pair is named for the measuring component, while the trailing comment and class
   * Javadoc call it mc.
   */
  MeasuringComponent getMeasuringComponent(); // MC

  void setMeasuringComponent(MeasuringComponent measuringComponent);

  DateTime getStartDateTime(); // START_DATETIME

  void setStartDateTime(DateTime startDateTime);

  TimeZone getTimeZone(); // TIME_ZONE

  void setTimeZone(TimeZone timeZone);

  /**
   * This method returns a new instance of the data area.
   *
   * @return -  a data area.
   */
  public static class Factory {
    /**
     * This resolves through the current session's business component lookup, so it needs an active
     * session.
     */
    public static InsertMCsIntoGTT1InputData newInstance() {
      return (InsertMCsIntoGTT1InputData) SessionHolder.getSession()
          .getBusinessComponent(InsertMCsIntoGTT1InputData.class);
    }
  }
}
