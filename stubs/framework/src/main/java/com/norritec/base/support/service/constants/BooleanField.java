// Stand-in for the application framework's boolean field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class BooleanField extends ServiceField<com.norritec.base.api.datatypes.Bool> {

  public BooleanField(String name) {
    super(name);
  }
}
