// Stand-in for the application framework's big integer row field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class BigIntegerRowField extends BigIntegerField {

  public BigIntegerRowField(String name) {
    super(name);
  }
}
