package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the Id class for ContactEmail
 */
public class ContactEmail_Id extends EntityCompositeId<ContactEmail> {

  /**
  * A constant that can be used to represent null
  */
  public static final ContactEmail_Id NULL = new ContactEmail_Id( Contact_Id.NULL , BigInteger.ZERO);

  // Constructor Fields contains a list of the entity property names used as constructor parameters (excluding inherited superclass fields)
  private static Collection<String> constructorFields = new ArrayList<String>();

  /**
   * Transient, so it is not serialized. The contact id is the part of the key that lasts, and
   * getContact() reloads the entity from it.
   */
  private transient Contact _contact;
  private Contact_Id _contactId;
  private BigInteger _sequence;

  /**
  *                                      Add a constructor fields 
  */
  static {
  // Key column names in key order. The map constructor and toMap() use the same names.
  constructorFields.add("CONTACT_ID"); //$NON-NLS-1$
                                                                
  constructorFields.add("SEQNO"); //$NON-NLS-1$
                                                                
  }

 /**
  * Constructor
  * @param contact - the id ContactEmail is dependent on.
  * @param sequence - Email Sequence. 
  */
  public ContactEmail_Id(Contact contact, BigInteger sequence) {
      // Setting the contact also records its id, so both are filled.
      setContact(contact);
      setSequence(sequence);
  }

  /**
   * Constructor
   * @param contactId - the id ContactEmail is dependent on.
   * @param sequence - Email Sequence. 
   */
  public ContactEmail_Id(Contact_Id contactId, BigInteger sequence) {
      // Only the id is stored; the contact entity is looked up on the first getContact().
      setContactId(contactId);
      setSequence(sequence);
  }


  /**
   * Map constructor, this constructor assumes that the field in the map have a specific name.
   * @param valuePairs - A map of column names and values
   */
  public ContactEmail_Id(Map<String, Object> valuePairs) {
     // Expects CONTACT_ID and SEQNO entries. The contact part is rebuilt from a one-entry sub-map,
     // and SEQNO must be a BigInteger or the cast fails.
     super(valuePairs);
     Map<String, Object> subMap;
      
     subMap = new HashMap<String, Object>();
     subMap.put("CONTACT_ID", valuePairs.get("CONTACT_ID")); //$NON-NLS-1$
    
     setContactId(new Contact_Id(subMap));
     setSequence((BigInteger)valuePairs.get("SEQNO"));
    }

 /**
  * Constructor for Null Id.
  */
  private ContactEmail_Id() {
      super();
  }

  
  /**
   * Converts an entity id to a map.
   *
   * This map is in format that can be used for creating table keys. If a key is
   * a composite key then the constituent columns are defined in the right order
   * for the map to be used to query some database tables.
   * @return A Map describing the fields in Contact_Email identity.
   */
  @Override
  public Map<String, Object> toMap() {
     Map<String, Object> subMap;
     // LinkedHashMap keeps CONTACT_ID before SEQNO, the column order of the key.
     Map<String, Object> map = new LinkedHashMap<String, Object>();
     // Without a contact id, CONTACT_ID is taken from Contact_Id.NULL rather than left out.
     if (this._contactId != null) {
       subMap = this._contactId.toMap();
     } else {
       subMap = Contact_Id.NULL.toMap();
     }


     map.put("CONTACT_ID", subMap.get("CONTACT_ID")); //$NON-NLS-1$
    
     map.put("SEQNO", this._sequence);

     return map;
  }

  /**
   * A helper method to get the Contact referenced in the identity.
   * @return _contact
   */

  public Contact getContact() {
    // Resolved from the contact id on the first call, then cached.
    if (this._contact == null) {
     this._contact = (Contact) this._contactId.getEntity();
    }
    return this._contact;
  }
  

  /**
   * A null contact clears the contact id as well.
   */
  private void setContact(Contact aValue) {
    this._contact = aValue;
    if (aValue == null) {
      this._contactId = null;
    } else {
      this._contactId = aValue.getId();
    }
  }
  
  private void setContactId(Contact_Id anId) {
    this._contactId = anId;
  } 

  public Contact_Id getContactId() {
    return this._contactId;
  }


  /**
   * used to access sequence.
   *
   * @return the sequence of this property.
   */
  public BigInteger getSequence() {
     return _sequence;
  }

  /** 
   * used to update sequence.
   * 
   * @param value
   *           the sequence to set
   */
  private void setSequence(BigInteger value) {
     this._sequence = value;
  }


  /**
   * @see com.norritec.base.api.datatypes.Id#getEntityName()
   */
  public String getEntityName() {
     return "contactEmail"; //$NON-NLS-1$
  }

  @Override
  public String[] getManyToOneProperties() {
  // contactId is the reference part of the key and sequence is the plain part; the names match
  // ContactEmail.EntityProperties.
  return new String[] {"contactId"};
  } 
  
  @Override
  public String[] getSimpleProperties() {
  return new String[] {"sequence"};
  } 
  
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * override getAllowedNullProperties
   */
  public List<String> getAllowedNullProperties() {
     // A new empty list on each call: no key property is listed as nullable.
     List<String> props = new ArrayList<String>();                     
     return props;
  }

  /**
   *
   * @return The entity interface that this identifies
   */
  public Class<ContactEmail> getEntityInterface() {
     return ContactEmail.class;
  }


}
