// Stand-in for the application framework's lookup field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class LookupField<T, L> extends ServiceField<T> {

  public LookupField(String name) {
    super(name);
  }
}
