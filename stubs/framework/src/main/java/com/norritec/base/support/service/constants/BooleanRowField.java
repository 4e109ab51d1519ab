// Stand-in for the application framework's boolean row field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class BooleanRowField extends BooleanField {

  public BooleanRowField(String name) {
    super(name);
  }
}
