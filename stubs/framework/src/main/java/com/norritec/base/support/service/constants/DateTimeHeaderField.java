// Stand-in for the application framework's date time header field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class DateTimeHeaderField extends DateTimeField {

  public DateTimeHeaderField(String name) {
    super(name);
  }
}
