// Stand-in for the application framework's work calendar key: only what this project calls.
package com.norritec.base.domain.common.workCalendar;

import com.norritec.base.api.datatypes.StringId;

public class WorkCalendar_Id extends StringId<WorkCalendar> {

  private static final long serialVersionUID = 1L;

  public static final WorkCalendar_Id NULL = new WorkCalendar_Id("");

  public WorkCalendar_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "WORK_CALENDAR_CD";
  }

  public Class<WorkCalendar> getEntityInterface() {
    return WorkCalendar.class;
  }
}
