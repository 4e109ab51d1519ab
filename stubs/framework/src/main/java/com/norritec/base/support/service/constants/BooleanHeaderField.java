// Stand-in for the application framework's boolean header field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class BooleanHeaderField extends BooleanField {

  public BooleanHeaderField(String name) {
    super(name);
  }
}
