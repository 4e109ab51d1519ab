// Stand-in for the application framework's date row field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class DateRowField extends DateField {

  public DateRowField(String name) {
    super(name);
  }
}
