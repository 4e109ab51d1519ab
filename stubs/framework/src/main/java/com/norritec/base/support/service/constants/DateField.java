// Stand-in for the application framework's date field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class DateField extends ServiceField<com.norritec.base.api.datatypes.Date> {

  public DateField(String name) {
    super(name);
  }
}
