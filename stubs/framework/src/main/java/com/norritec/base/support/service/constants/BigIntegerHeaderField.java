// Stand-in for the application framework's big integer header field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class BigIntegerHeaderField extends BigIntegerField {

  public BigIntegerHeaderField(String name) {
    super(name);
  }
}
