/*
 * Plain bean holding ContactEmail's columns in the field types of the HibernatePOJO support
 * classes: a composite key object, the email type as a HibernatePOJOLookup, the email value and a
 * version. It only stores and returns values and does not check them.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class ContactEmail_POJO {

  private ContactEmail_POJO_Id id;
  private HibernatePOJOLookup emailType;
  private String emailValue;

  public ContactEmail_POJO_Id getId() {
    return this.id;
  }

  public void setId(ContactEmail_POJO_Id newId) {
    this.id = newId;
  }

  public HibernatePOJOLookup getEmailType() {
    return this.emailType;
  }

  public void setEmailType(HibernatePOJOLookup value) {
    this.emailType = value;
  }
  public String getEmailValue() {
    return this.emailValue;
  }

  public void setEmailValue(String value) {
    this.emailValue = value;
  }

  @Override
  public String toString() {
    // Needs the id to be set; with a null id this line throws NullPointerException.
    return "Entity: " + this.id.toString();
  }

  /**
   * Public as well as reachable through the getter and setter below.
   */
  public long version;

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

}
