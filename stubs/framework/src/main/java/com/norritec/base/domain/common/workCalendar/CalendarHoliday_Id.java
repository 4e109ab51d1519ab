// Stand-in for the application framework's calendar holiday key: only what this project calls.
package com.norritec.base.domain.common.workCalendar;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import java.util.Objects;

public class CalendarHoliday_Id extends EntityId<CalendarHoliday> {

  private static final long serialVersionUID = 1L;

  private final WorkCalendar_Id workCalendarId;
  private final Date holidayDate;

  public CalendarHoliday_Id(WorkCalendar_Id workCalendarId, Date holidayDate) {
    this.workCalendarId = workCalendarId;
    this.holidayDate = holidayDate;
  }

  public WorkCalendar_Id getWorkCalendarId() {
    return workCalendarId;
  }

  public Date getHolidayDate() {
    return holidayDate;
  }

  public Class<CalendarHoliday> getEntityInterface() {
    return CalendarHoliday.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CalendarHoliday_Id)) {
      return false;
    }
    CalendarHoliday_Id other = (CalendarHoliday_Id) o;
    return Objects.equals(workCalendarId, other.workCalendarId) && Objects.equals(holidayDate, other.holidayDate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(workCalendarId, holidayDate);
  }

  @Override
  public String toString() {
    return workCalendarId + "/" + holidayDate;
  }
}
