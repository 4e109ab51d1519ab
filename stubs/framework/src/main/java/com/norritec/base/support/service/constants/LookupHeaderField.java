// Stand-in for the application framework's lookup header field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class LookupHeaderField<T, L> extends LookupField<T, L> {

  public LookupHeaderField(String name) {
    super(name);
  }
}
