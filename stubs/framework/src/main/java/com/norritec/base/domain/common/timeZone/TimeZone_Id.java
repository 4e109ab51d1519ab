// Stand-in for the application framework's time zone key: only what this project calls.
package com.norritec.base.domain.common.timeZone;

import com.norritec.base.api.datatypes.StringId;

public class TimeZone_Id extends StringId<TimeZone> {

  private static final long serialVersionUID = 1L;

  public static final TimeZone_Id NULL = new TimeZone_Id("");

  public TimeZone_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "TIME_ZONE_CD";
  }

  public Class<TimeZone> getEntityInterface() {
    return TimeZone.class;
  }
}
