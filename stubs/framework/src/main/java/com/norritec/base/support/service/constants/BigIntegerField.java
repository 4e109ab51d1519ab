// Stand-in for the application framework's big integer field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class BigIntegerField extends ServiceField<java.math.BigInteger> {

  public BigIntegerField(String name) {
    super(name);
  }
}
