/*
 * Transfer object for ContactEmail, holding the key, the email type, the email value and the
 * version. It is used to create entities (newEntity) and to carry snapshots out of them
 * (ContactEmail_Per.getDTO).
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.EmailTypeLookup;

  public class ContactEmail_DTO extends AbstractDataTransferObject<ContactEmail> implements Versioned {
  private long version;

  
  public String entityName() {
    return "contactEmail"; //$NON-NLS-1$
  }

  public ContactEmail_Id getId() {
    return (ContactEmail_Id) getAbstractId();
  }

  
    
  public long getVersion() {
    return this.version;
  }

  
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
  

  /**
   * Starts as the lookup for an empty value instead of null, so getEmailType on a fresh DTO
   * returns a lookup object.
   */
  private EmailTypeLookup emailType = (EmailTypeLookup) LookupHelper.getLookupInstance(EmailTypeLookup.class,"");

  public EmailTypeLookup getEmailType() {
    return this.emailType;
  }

  public void setEmailType(EmailTypeLookup value) {
    this.emailType = value;
  }

  /**
   * Starts empty, not null.
   */
  private String emailValue = "";

  public String getEmailValue() {
    return this.emailValue;
  }

  public void setEmailValue(String value) {
    // Goes through modifyVarCharString with a limit of 254, the same length the entity property
    // declares for the column.
    this.emailValue = modifyVarCharString("emailValue", value, 254);
  }

  

  public ContactEmail newEntity() {
    // Builds the entity from this DTO's values through the base class.
    return (ContactEmail) this.abstractNewEntity();
  }

  
  
}
