// Stand-in for the application framework's time interval row field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class TimeIntervalRowField extends TimeIntervalField {

  public TimeIntervalRowField(String name) {
    super(name);
  }
}
