// Stand-in for the application framework's string header field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class StringHeaderField extends StringField {

  public StringHeaderField(String name) {
    super(name);
  }
}
