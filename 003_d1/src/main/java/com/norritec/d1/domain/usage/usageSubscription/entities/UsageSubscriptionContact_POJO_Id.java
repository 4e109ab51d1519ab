/*
 * Hibernate-facing form of the usage-subscription contact key, holding the parent POJOs, their
 * POJO ids and a raw HibernatePOJOLookup for the relationship type. Unlike
 * UsageSubscriptionContact_Id, nothing is loaded lazily and the lookup is stored without
 * conversion. The property names it reports match its id getters.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_POJO;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_POJO_Id;

public class UsageSubscriptionContact_POJO_Id extends HibernatePOJOCompositeId { 
  private UsageSubscription_POJO _usageSubscription;
  private UsageSubscription_POJO_Id _usageSubscriptionId;

  public UsageSubscription_POJO getUsageSubscription() {
    return _usageSubscription;
  }

  /**
   * Setting the POJO also copies its id, so the two stay in step; a null POJO clears the id.
   */
  protected void setUsageSubscription(UsageSubscription_POJO aValue) {
    _usageSubscription = aValue;
    if(aValue == null) {
      _usageSubscriptionId = null;
    } else {
      _usageSubscriptionId = aValue.getId();
    }
  }

  /**
   * Sets only the id, so getUsageSubscription keeps returning whatever POJO was set before, or
   * null.
   */
  protected void setUsageSubscriptionId(UsageSubscription_POJO_Id anId) {
    _usageSubscriptionId = anId;
  }

  public UsageSubscription_POJO_Id getUsageSubscriptionId() {
    return _usageSubscriptionId;
  }

  private Contact_POJO _contact;
  private Contact_POJO_Id _contactId;

  public Contact_POJO getContact() {
    return _contact;
  }

  protected void setContact(Contact_POJO aValue) {
    _contact = aValue;
    if(aValue == null) {
      _contactId = null;
    } else {
      _contactId = aValue.getId();
    }
  }

  /**
   * As with setUsageSubscriptionId, the Contact_POJO field is left unchanged.
   */
  protected void setContactId(Contact_POJO_Id anId) {
    _contactId = anId;
  }

  public Contact_POJO_Id getContactId() {
    return _contactId;
  }

  private HibernatePOJOLookup _contactRelationshipType;

  public HibernatePOJOLookup getContactRelationshipType() {
    return _contactRelationshipType;
  }

  protected void setContactRelationshipType(HibernatePOJOLookup lookup) {
    _contactRelationshipType = lookup;
  }


  public String getEntityName() {
    return "usageSubscriptionContact";
  }
  
  public String[] getManyToOneProperties() {
    return new String[]{"usageSubscriptionId", "contactId"};
  }
  
  public String[] getSimpleProperties() {
    return new String[]{"contactRelationshipType"};
  }
  
}
