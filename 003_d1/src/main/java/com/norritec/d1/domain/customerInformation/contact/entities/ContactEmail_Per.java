/*
 * Persistent ContactEmail entity that stores the email type and value and lets the framework keep
 * the composite id. Reads and DTO snapshots call verifyFreshState first; setters write fields with
 * no such check. setAbstractDTOValues is where a DTO's values go into the entity: it takes an
 * old-values snapshot when needed, runs the framework's middle step, then copies the id, fields
 * and version if the persistence strategy allows it. getOwningLists ties the entity to the email
 * list of its parent contact.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.EmailTypeLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ContactEmail_Per  extends ContactEmail_Impl implements ContactEmail, FrameworkBusinessEntity<ContactEmail>   {

  /**
   * Constructor
   */
  public ContactEmail_Per() {
    // Records freshness data at construction, so later verifyFreshState calls have a baseline to
    // check against.
    storePersistentFreshnessInfo(this);
  }

  /**
   * @see com.norritec.d1.domain.customerInformation.contact.entities.ContactEmail#getId()
   */
  @Override
  public ContactEmail_Id getId() {
      return (ContactEmail_Id) getPrivateId();
  }

  public void setId(ContactEmail_Id newId) {
    setPrivateId(newId);
  }


  private EmailTypeLookup emailType;
 
  @Override
  public EmailTypeLookup getEmailType() {
  // Each getter checks freshness before reading; setters skip this check.
  this.verifyFreshState();
  return this.emailType;
  }

  public void setEmailType(EmailTypeLookup value) {
  this.emailType = value;
  }


 
  private String emailValue;
 
  @Override
  public String getEmailValue() {
  this.verifyFreshState();
  return this.emailValue;
  }

  public void setEmailValue(String value) {
  this.emailValue = value;
  }


 

  
  /**
   * Set the properties according to the DTO. The DTO must include an Id.
   *
   * If the primary key is set in the DTO. The primary key will be set in the
   * instance.
   *
   */
  public void setDTO(DataTransferObject<ContactEmail> dto) {
    // Hands the whole DTO to the framework's setDTOEtc, which leads to setAbstractDTOValues below.
    this.setDTOEtc(dto);
  }
  
  /**
   * Return the DTO with _all_ of the information from the detail.
   *
   * The DTO includes the Id.
   *
   */
  @Override
  public ContactEmail_DTO getDTO() {
    this.verifyFreshState();
    ContactEmail_DTO dto = new ContactEmail_DTO();
    // The id object goes into the DTO as it is; the DTO's other values are set from this entity's
    // fields.
    dto.setId(this.getId());
    dto.setEmailType(this.emailType);
    dto.setEmailValue(this.emailValue);

    dto.setVersion(this.getVersion());

    return dto;
  }

  /**
   * @see com.norritec.base.support.api.BusinessEntity#entityName()
   */
  public String entityName() {
    return "contactEmail"; //$NON-NLS-1$
  }


  @Override
  public Contact fetchIdContact() {
    // Goes through ContactEmail_Id.getContact, which loads and caches the Contact from its id when
    // it was not built with one.
    return this.getId().getContact();
  }

  @Override
  public java.math.BigInteger fetchIdSequence() {
    return this.getId().getSequence();
  }



  /**
   * Get a list of the owning entity lists that contain this entity.
   */

  @Override
  final public List<SimpleEntityList<ContactEmail>> getOwningLists() {
    List<SimpleEntityList<ContactEmail>> owners = new ArrayList<SimpleEntityList<ContactEmail>>();
    // An email whose id has no contact gets an empty list, not an error.
    Contact myContact = this.getId().getContact();
    if (myContact != null) {
      owners.add(myContact.getEmails());
    }
    return owners;
  }

  @Override
  public DataTransferObject<ContactEmail> setAbstractDTOValues(DataTransferObject<ContactEmail> newDto) {
    
    ContactEmail_DTO dto = (ContactEmail_DTO) newDto;
    Id id = this.getPrivateId();
    // An entity counts as being added when it has no id yet or its id reports isNull.
    boolean beingAdded = id == null ? true : id.isNull();
    this.verifyFreshState();
    ContactEmail_DTO oldDTO = null;

    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
    // The old snapshot is taken only for an existing entity with change handling on; otherwise the
    // method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = this.getDTO();
    }

    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

    // Passes ContactEmail_Id.NULL as this entity's null-id value together with the add flag and
    // the persistence strategy.
    this.privateSetAbstractDTOValuesMiddle(beingAdded, ContactEmail_Id.NULL , dto, persistenceStrategy);

    Id proposedId = dto.getId();

    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

      // A null-marker id such as ContactEmail_Id.NULL is stored as plain null, so isNull ids never
      // reach setPrivateId.
      id = proposedId == null ? null : (proposedId.isNull() ? null : proposedId);

      this.setPrivateId(id);

    this.emailType = dto.getEmailType();
    this.emailValue = dto.getEmailValue();

      // The version goes through touchVersion, not a direct field write.
      this.touchVersion(dto.getVersion());
    }


      // The returned snapshot holds the values before this call, so callers can compare them with
      // the new ones.
      return oldDTO;
    }



   
}
