// Stand-in for the application framework's date time row field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class DateTimeRowField extends DateTimeField {

  public DateTimeRowField(String name) {
    super(name);
  }
}
