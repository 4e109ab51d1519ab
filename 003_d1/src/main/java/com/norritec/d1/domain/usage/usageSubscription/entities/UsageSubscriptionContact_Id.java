/*
 * Composite key of a usage-subscription contact link, made from a usage subscription id, a contact
 * id and a contact relationship type lookup. A key can be built from the parent entities, from
 * their ids, or from a map keyed by the column names US_ID, CONTACT_ID and US_CNTCT_REL_FLG, and
 * toMap writes back those same three keys. The parent entities sit in transient fields and are
 * loaded from the stored ids on first access. Every relationship value passes through
 * LookupHelper.getLookupInstance before it is stored.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.UsContactRelationshipTypeLookup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageSubscriptionContact_Id extends EntityCompositeId<UsageSubscriptionContact> {
  /**
   * Shared null key built from both parents' NULL ids;
   * UsageSubscriptionContact_Per.setAbstractDTOValues passes it to
   * privateSetAbstractDTOValuesMiddle as the null-key value.
   */
  public final static UsageSubscriptionContact_Id NULL = new UsageSubscriptionContact_Id(UsageSubscription_Id.NULL, Contact_Id.NULL, (UsContactRelationshipTypeLookup)LookupHelper.getLookupInstance(UsContactRelationshipTypeLookup.class, ""));

  /**
   * Column names in key order, returned by getConstructorFields; they are the same keys the map
   * constructor reads and toMap writes.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();

  static {
    constructorFields.add("US_ID");
    constructorFields.add("CONTACT_ID");
    constructorFields.add("US_CNTCT_REL_FLG");
  }

  /**
   * setUsageSubscription and setContact cache each entity and take the id from its getId(); a null
   * entity leaves that id null.
   */
  public UsageSubscriptionContact_Id(UsageSubscription usageSubscription, Contact contact, UsContactRelationshipTypeLookup contactRelationshipType) {
    setUsageSubscription(usageSubscription);
    setContact(contact);
    setContactRelationshipType(contactRelationshipType);
  }

  /**
   * Only the ids are kept here, so getUsageSubscription and getContact load the entities later
   * from these ids.
   */
  public UsageSubscriptionContact_Id(UsageSubscription_Id usageSubscriptionId, Contact_Id contactId, UsContactRelationshipTypeLookup contactRelationshipType) {
    setUsageSubscriptionId(usageSubscriptionId);
    setContactId(contactId);
    setContactRelationshipType(contactRelationshipType);
  }
  
  /**
   * Each parent id gets a one-entry map holding only its own column, e.g. {US_ID: a, CONTACT_ID:
   * b, US_CNTCT_REL_FLG: c} gives UsageSubscription_Id({US_ID: a}) and Contact_Id({CONTACT_ID:
   * b}); a relationship value that is not a Lookup throws ClassCastException.
   */
  public UsageSubscriptionContact_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap;

    subMap = new HashMap<String, Object>();
    subMap.put("US_ID", valuePairs.get("US_ID"));
    setUsageSubscriptionId(new UsageSubscription_Id(subMap));

    subMap = new HashMap<String, Object>();
    subMap.put("CONTACT_ID", valuePairs.get("CONTACT_ID"));
    setContactId(new Contact_Id(subMap));

    setContactRelationshipType((Lookup) valuePairs.get("US_CNTCT_REL_FLG"));
  }

  private UsageSubscriptionContact_Id() {
  }

  /**
   * LinkedHashMap keeps the key order of constructorFields; a null parent id falls back to that
   * parent's NULL map, so both id keys are always present.
   */
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;

    if (_usageSubscriptionId != null) {
      subMap = _usageSubscriptionId.toMap();
    }
    else {
      subMap = UsageSubscription_Id.NULL.toMap();
    }
    map.put("US_ID", subMap.get("US_ID"));

    if (_contactId != null) {
      subMap = _contactId.toMap();
    }
    else {
      subMap = Contact_Id.NULL.toMap();
    }
    map.put("CONTACT_ID", subMap.get("CONTACT_ID"));

    map.put("US_CNTCT_REL_FLG", _contactRelationshipType);
    return map;
  }

  
  /**
   * Transient, so it is not serialized with the key; the getter reloads it from
   * _usageSubscriptionId when it is null.
   */
  private transient UsageSubscription _usageSubscription;
  private UsageSubscription_Id _usageSubscriptionId;

  public UsageSubscription getUsageSubscription() {
    // Needs a non-null _usageSubscriptionId, otherwise this throws NullPointerException.
    if(_usageSubscription == null) {
      _usageSubscription = _usageSubscriptionId.getEntity();
    }
    return _usageSubscription;
  }

  private void setUsageSubscription(UsageSubscription aValue) {
    _usageSubscription = aValue;
    if(aValue == null) {
      _usageSubscriptionId = null;
    } else {
      _usageSubscriptionId = aValue.getId();
    }
  }

  private void setUsageSubscriptionId(UsageSubscription_Id anId) {
    _usageSubscriptionId = anId;
  }

  public UsageSubscription_Id getUsageSubscriptionId() {
    return _usageSubscriptionId;
  }
  private transient Contact _contact;
  private Contact_Id _contactId;

  public Contact getContact() {
    // Same lazy load as getUsageSubscription; a null _contactId throws NullPointerException here.
    if(_contact == null) {
      _contact = _contactId.getEntity();
    }
    return _contact;
  }

  private void setContact(Contact aValue) {
    _contact = aValue;
    if(aValue == null) {
      _contactId = null;
    } else {
      _contactId = aValue.getId();
    }
  }

  private void setContactId(Contact_Id anId) {
    _contactId = anId;
  }

  public Contact_Id getContactId() {
    return _contactId;
  }
  private UsContactRelationshipTypeLookup _contactRelationshipType;

  public UsContactRelationshipTypeLookup getContactRelationshipType() {
    return _contactRelationshipType;
  }

  private void setContactRelationshipType(Lookup lookup) {
    // The lookup is turned into a UsContactRelationshipTypeLookup here, so a generic Lookup read
    // by the map constructor is never stored as is.
    _contactRelationshipType = (UsContactRelationshipTypeLookup)LookupHelper.getLookupInstance(UsContactRelationshipTypeLookup.class, lookup);
  }
  
  public String getEntityName() {
    return "usageSubscriptionContact";
  }
  
  /**
   * These names match the getters getUsageSubscriptionId and getContactId.
   */
  public String[] getManyToOneProperties() {
    return new String[]{"usageSubscriptionId", "contactId"};
  }
  
  public String[] getSimpleProperties() {
    return new String[]{"contactRelationshipType"};
  }
  
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * A new empty list on each call, so no key property is listed as nullable.
   */
  public List<String> getAllowedNullProperties() {
   List<String> props = new ArrayList<String>();
   return props;
  }

  public Class<UsageSubscriptionContact> getEntityInterface() {
     return UsageSubscriptionContact.class;
  }
}
