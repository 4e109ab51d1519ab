// Stand-in for the application framework's date header field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class DateHeaderField extends DateField {

  public DateHeaderField(String name) {
    super(name);
  }
}
