package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Composite id of a contact phone: the owning contact and a sequence number.
public class ContactPhone_Id extends EntityCompositeId<ContactPhone> {
  /**
   * Empty id: null contact id and sequence zero. ContactPhone_Per passes it as the empty-id
   * template, and a zero sequence is what the change handler treats as needing a number.
   */
  public static final ContactPhone_Id NULL = new ContactPhone_Id(Contact_Id.NULL, BigInteger.ZERO);

  private static Collection<String> constructorFields = new ArrayList<String>();
  static {
    // Column names match the keys read by the map constructor and written by toMap.
    constructorFields.add("CONTACT_ID");
    constructorFields.add("SEQNO");
  }

  private transient Contact _contact;
  private Contact_Id _contactId;
  private BigInteger _sequence;

  /**
   * Constructor that sets the required properties from the owning contact.
   */
  public ContactPhone_Id(Contact contact, BigInteger sequence) {
    setContact(contact);
    setSequence(sequence);
  }

  /**
   * Constructor that sets the required properties from the owning contact's id.
   */
  public ContactPhone_Id(Contact_Id contactId, BigInteger sequence) {
    setContactId(contactId);
    setSequence(sequence);
  }

  /**
   * Allows the construction of the id object from a map containing the values of the different properties.
   */
  public ContactPhone_Id(Map<String, Object> valuePairs) {
    // The contact part is rebuilt from a one-entry map holding only CONTACT_ID, so other entries
    // of valuePairs never reach Contact_Id.
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();

    subMap.put("CONTACT_ID", valuePairs.get("CONTACT_ID"));
    this.setContactId(new Contact_Id(subMap));
    setSequence((BigInteger) valuePairs.get("SEQNO"));
  }

  private ContactPhone_Id() {
  }

  /**
   * Used internally during EntityId construction.
   */
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;

    // Without a contact id, the CONTACT_ID value comes from Contact_Id.NULL, so the map always has
    // both keys. LinkedHashMap keeps CONTACT_ID ahead of SEQNO.
    if (_contactId != null) {
      subMap = this._contactId.toMap();
    }
    else {
      subMap = Contact_Id.NULL.toMap();
    }
    map.put("CONTACT_ID", subMap.get("CONTACT_ID"));
    map.put("SEQNO", _sequence);
    return map;
  }

  public Contact getContact() {
    // Loaded from the contact id on first use and cached. The field is transient, so after
    // deserialization it is fetched again.
    if (_contact == null) {
      _contact = (Contact) _contactId.getEntity();
    }
    return this._contact;
  }

  /**
   * Keeps _contactId in step with the contact; a null contact clears the id as well.
   */
  private void setContact(Contact aValue) {
    this._contact = aValue;
    if (aValue == null) {
      _contactId = null;
    }
    else {
      _contactId = aValue.getId();
    }
  }

  private void setContactId(Contact_Id anId) {
    this._contactId = anId;
  }

  public Contact_Id getContactId() {
    return this._contactId;
  }

  public BigInteger getSequence() {
    return this._sequence;
  }

  private void setSequence(BigInteger value) {
    this._sequence = value;
  }

  /**
   * Gets the entity name.
   */
  public String getEntityName() {
    return "contactPhone";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "contactId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }

  /**
   * Gets the entity interface class.
   */
  public Class<ContactPhone> getEntityInterface() {
    return ContactPhone.class;
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Gets the list of properties that are allowed to be null; none for this id.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return props;
  }
}
