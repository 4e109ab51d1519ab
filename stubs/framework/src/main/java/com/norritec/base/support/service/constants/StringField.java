// Stand-in for the application framework's string field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class StringField extends ServiceField<String> {

  public StringField(String name) {
    super(name);
  }
}
