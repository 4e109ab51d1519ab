// Stand-in for the application framework's big decimal field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class BigDecimalField extends ServiceField<com.ibm.icu.math.BigDecimal> {

  public BigDecimalField(String name) {
    super(name);
  }
}
