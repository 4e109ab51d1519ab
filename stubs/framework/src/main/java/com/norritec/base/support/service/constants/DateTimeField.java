// Stand-in for the application framework's date time field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class DateTimeField extends ServiceField<com.norritec.base.api.datatypes.DateTime> {

  public DateTimeField(String name) {
    super(name);
  }
}
