// Stand-in for the application framework's lookup row field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class LookupRowField<T, L> extends LookupField<T, L> {

  public LookupRowField(String name) {
    super(name);
  }
}
