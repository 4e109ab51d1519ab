// Stand-in for the application framework's big decimal header field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class BigDecimalHeaderField extends BigDecimalField {

  public BigDecimalHeaderField(String name) {
    super(name);
  }
}
