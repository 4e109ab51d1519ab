// Stand-in for the application framework's string row field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class StringRowField extends StringField {

  public StringRowField(String name) {
    super(name);
  }
}
