// Stand-in for the application framework's big decimal row field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class BigDecimalRowField extends BigDecimalField {

  public BigDecimalRowField(String name) {
    super(name);
  }
}
