/*
 * Holds the fields of a usage subscription type as a plain mutable bean: a string id, a data area
 * string, a subscription class lookup, two business objects, four id references to other entities,
 * a version number and seven untyped sets. Each getter and setter only reads or assigns its field,
 * with no checks or derived values, so callers control what is set and keep it consistent. The
 * no-arg constructor starts six of the sets as empty HashSets, while languageEntities stays null
 * until it is assigned.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType_POJO_Id;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class UsageSubscriptionType_POJO
{
  /**
   * Both version and languageEntities are public, so code can change them directly as well as
   * through their accessors.
   */
  public long version;
  public Set languageEntities;

  /**
   * Must be set before toString is called, because toString dereferences it without a null check.
   */
  private UsageSubscriptionType_POJO_Id id;
  private String businessObjectDataArea;

  /**
   * The subscription class this subscription belongs to.
   */
  private HibernatePOJOLookup subscriptionClass;

  /**
   * "Master Business Object" for this entity.
   */
  private BusinessObject_POJO masterBusinessObject;

  /**
   * The business object that defines the usage subscription.
   */
  private BusinessObject_POJO businessObject;

  /**
   * The transaction business object associated with this usage subscription type.
   */
  private BusinessObject_POJO_Id relatedTransactionBOId;

  /**
   * Like divisionId and communicationTypeId, this holds only the id of the related entity, not a
   * loaded object.
   */
  private ServiceProviderD1_POJO_Id serviceProviderId;

  private Division_POJO_Id divisionId;

  private CommunicationType_POJO_Id communicationTypeId;

  /**
   * The sets are raw, so their element types are not enforced here; each setter stores the
   * caller's set reference rather than a copy, and each getter returns the live set, so changes
   * through either side change this bean.
   */
  private Set characteristics;
  private Set validUsageGroups;
  private Set validServiceProviders;
  private Set validSpTypes;
  private Set validDynamicOptionTypes;
  private Set fallbackUsageGroups;
  /**
   * Six sets start empty, so their getters return an empty set instead of null unless a setter
   * later stores null.
   */
  public UsageSubscriptionType_POJO()
  {
    characteristics = new HashSet();
    validUsageGroups = new HashSet();
    validServiceProviders = new HashSet();
    validSpTypes = new HashSet();
    validDynamicOptionTypes = new HashSet();
    fallbackUsageGroups = new HashSet();
  }

  public UsageSubscriptionType_POJO_Id getId()
  {
    return id;
  }

  public void setId(UsageSubscriptionType_POJO_Id newId)
  {
    this.id = newId;
  }

  public String getBusinessObjectDataArea()
  {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value)
  {
    businessObjectDataArea = value;
  }

  public HibernatePOJOLookup getSubscriptionClass()
  {
    return subscriptionClass;
  }

  public void setSubscriptionClass(HibernatePOJOLookup value)
  {
    subscriptionClass = value;
  }

  public BusinessObject_POJO getMasterBusinessObject()
  {
    return masterBusinessObject;
  }

  public void setMasterBusinessObject(BusinessObject_POJO theValue)
  {
    masterBusinessObject = theValue;
  }

  public BusinessObject_POJO getBusinessObject()
  {
    return businessObject;
  }

  public void setBusinessObject(BusinessObject_POJO theValue)
  {
    businessObject = theValue;
  }

  public BusinessObject_POJO_Id getRelatedTransactionBOId()
  {
    return relatedTransactionBOId;
  }

  public void setRelatedTransactionBOId(BusinessObject_POJO_Id newId)
  {
    relatedTransactionBOId = newId;
  }

  public ServiceProviderD1_POJO_Id getServiceProviderId()
  {
    return serviceProviderId;
  }

  public void setServiceProviderId(ServiceProviderD1_POJO_Id newId)
  {
    serviceProviderId = newId;
  }

  public Division_POJO_Id getDivisionId()
  {
    return divisionId;
  }

  public void setDivisionId(Division_POJO_Id newId)
  {
    divisionId = newId;
  }

  public CommunicationType_POJO_Id getCommunicationTypeId()
  {
    return communicationTypeId;
  }

  public void setCommunicationTypeId(CommunicationType_POJO_Id newId)
  {
    communicationTypeId = newId;
  }

  public Set getCharacteristics()
  {
    return characteristics;
  }

  public void setCharacteristics(Set newSet)
  {
    characteristics = newSet;
  }

  public Set getValidUsageGroups()
  {
    return validUsageGroups;
  }

  public void setValidUsageGroups(Set newSet)
  {
    validUsageGroups = newSet;
  }

  public Set getValidServiceProviders()
  {
    return validServiceProviders;
  }

  public void setValidServiceProviders(Set newSet)
  {
    validServiceProviders = newSet;
  }

  public Set getValidSpTypes()
  {
    return validSpTypes;
  }

  public void setValidSpTypes(Set newSet)
  {
    validSpTypes = newSet;
  }

  public Set getValidDynamicOptionTypes()
  {
    return validDynamicOptionTypes;
  }

  public void setValidDynamicOptionTypes(Set newSet)
  {
    validDynamicOptionTypes = newSet;
  }

  public Set getFallbackUsageGroups()
  {
    return fallbackUsageGroups;
  }

  public void setFallbackUsageGroups(Set newSet)
  {
    fallbackUsageGroups = newSet;
  }

  public long getVersion()
  {
    return version;
  }

  public void setVersion(long newVersion)
  {
    version = newVersion;
  }

  /**
   * Returns null until setLanguageEntities or a direct write assigns the field, since the
   * constructor does not create this set.
   */
  public Set getLanguageEntities()
  {
    return languageEntities;
  }

  public void setLanguageEntities(Set newLanguageEntities)
  {
    languageEntities = newLanguageEntities;
  }

  /**
   * Produces "Entity: " followed by the id's own text and throws NullPointerException when id is
   * null.
   */
  public String toString()
  {
    return "Entity: " + this.id.toString();
  }
}
