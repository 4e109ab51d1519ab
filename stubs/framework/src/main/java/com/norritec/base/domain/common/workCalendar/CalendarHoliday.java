// Stand-in for the application framework's calendar holiday entity: only what this project calls.
package com.norritec.base.domain.common.workCalendar;

import com.norritec.base.api.BusinessEntity;

public interface CalendarHoliday extends BusinessEntity {

  public default com.norritec.base.api.datatypes.Date fetchIdHolidayDate() {
    return getId().getHolidayDate();
  }

  public com.norritec.base.api.datatypes.DateTime getHolidayStartDateTime();

  public com.norritec.base.api.datatypes.DateTime getHolidayEndDateTime();

  public CalendarHoliday_Id getId();
}
