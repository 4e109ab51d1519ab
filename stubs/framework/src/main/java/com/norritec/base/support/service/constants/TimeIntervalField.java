// Stand-in for the application framework's time interval field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class TimeIntervalField extends ServiceField<com.norritec.base.api.datatypes.TimeInterval> {

  public TimeIntervalField(String name) {
    super(name);
  }
}
