// Stand-in for the application framework's time row field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class TimeRowField extends ServiceField<com.norritec.base.api.datatypes.Time> {

  public TimeRowField(String name) {
    super(name);
  }
}
