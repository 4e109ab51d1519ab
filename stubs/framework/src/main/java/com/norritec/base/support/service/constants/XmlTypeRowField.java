// Stand-in for the application framework's XML row field constant of service data: only what this project calls.
package com.norritec.base.support.service.constants;

public class XmlTypeRowField extends StringField {

  public XmlTypeRowField(String name) {
    super(name);
  }
}
