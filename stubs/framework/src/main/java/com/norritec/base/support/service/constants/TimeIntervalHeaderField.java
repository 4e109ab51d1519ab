// Stand-in for the application framework's time interval header field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class TimeIntervalHeaderField extends TimeIntervalField {

  public TimeIntervalHeaderField(String name) {
    super(name);
  }
}
