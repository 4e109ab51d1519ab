// Stand-in for the application framework's stored row of a time zone: only what this project calls.
package com.norritec.base.domain.common.timeZone;

public class TimeZone_POJO {

  private TimeZone_POJO_Id id;

  public TimeZone_POJO_Id getId() {
    return id;
  }

  public void setId(TimeZone_POJO_Id newId) {
    this.id = newId;
  }
}
