/*
 * Persistent state of a usage subscription entity, layered under the behaviour inherited from
 * UsageSubscription_Impl. It holds the scalar columns, foreign-key ids with lazily resolved
 * referenced entities, and a dozen child collections. Data comes in through setAbstractDTOValues,
 * which copies a UsageSubscription_DTO into the fields and returns a snapshot of the prior state,
 * and goes out through getDTO, which builds a fresh DTO from the fields. The field getters, fetch
 * methods and collection getters call verifyFreshState before reading, while setters and raw
 * accessors do not. Business methods are forwarded to the superclass between paired interceptor
 * notifications on the current session.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.UsStatusConditionLookup;
import com.norritec.d1.api.lookup.UsageApprovalRequiredLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.domain.admin.billCycle.entities.BillCycleD1;
import com.norritec.d1.domain.admin.billCycle.entities.BillCycleD1_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsOutputData;
import com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant;
import com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete entity class combining the stored fields with the inherited implementation; it is also
 * exposed to the framework as a FrameworkBusinessEntity.
 */
public class UsageSubscription_Per
  extends UsageSubscription_Impl
  implements UsageSubscription, FrameworkBusinessEntity<UsageSubscription>
{
  /**
   * Scalar columns from here to mostRecentTransactionDateTime are copied one to one by
   * setAbstractDTOValues and getDTO, with no conversion or validation in this class.
   */
  private String status;
  private UsageApprovalRequiredLookup usageApprovalRequired;
  private String businessObjectDataArea;
  private DateTime creationDateTime;
  private DateTime statusDateTime;
  private UsStatusConditionLookup usStatusCondition;
  private String timeZone;
  private DateTime startDateTime;
  private DateTime endDateTime;
  private DateTime mostRecentTransactionDateTime;
  /**
   * Id mirror of businessObject; setBusinessObject keeps the pair in step, and getDTO exports only
   * this id, never the entity.
   */
  private BusinessObject_Id _id_businessObject;
  private BusinessObject businessObject;
  /**
   * Id mirror of usageSubscriptionType, kept in step by setUsageSubscriptionType and filled from
   * the DTO together with the entity.
   */
  private UsageSubscriptionType_Id _id_usageSubscriptionType;
  private UsageSubscriptionType usageSubscriptionType;
  /**
   * Optional references are stored as an id plus an _opt_ cache: setting the id clears the cache,
   * and the matching fetch method loads the entity from the id the first time it is needed.
   */
  private BusinessObjectStatusReason_Id statusReasonId;
  private BusinessObjectStatusReason _opt_statusReason;
  private UsageSubscriptionMarketParticipant_Id usMpId;
  private UsageSubscriptionMarketParticipant _opt_usMp;
  private ServiceProviderD1_Id serviceProviderId;
  private ServiceProviderD1 _opt_serviceProvider;
  private Division_Id divisionId;
  private Division _opt_division;
  private BillCycleD1_Id billCycleId;
  private BillCycleD1 _opt_billCycle;
  private AccessGroup_Id accessGroupId;
  private AccessGroup _opt_accessGroup;
  /**
   * Each child collection is a raw Set paired with a wrapper list that is created on first access
   * over that same Set; the raw setter replaces the Set and hands it to the wrapper if one exists.
   */
  private Set<UsageSubscriptionRelationship> usageSubscriptionRelationships = new HashSet();
  private UsageSubscriptionUsageSubscriptionRelationships usageSubscriptionRelationshipsList;
  private Set<UsageSubscriptionCharacteristic> characteristics = new HashSet();
  private UsageSubscriptionCharacteristics characteristicsList;
  private Set<UsageSubscriptionFactorOverride> factorOverrides = new HashSet();
  private UsageSubscriptionFactorOverrides factorOverridesList;
  private Set<UsageSubscriptionIdentifier> identifiers = new HashSet();
  private UsageSubscriptionIdentifiers identifiersList;
  private Set<UsageSubscriptionServicePoint> servicePoints = new HashSet();
  private UsageSubscriptionServicePoints servicePointsList;
  private Set<UsageSubscriptionDynamicOption> dynamicOptions = new HashSet();
  private UsageSubscriptionDynamicOptions dynamicOptionsList;
  private Set<UsageSubscriptionUsageGroupSequence> usageGroupSequences = new HashSet();
  private UsageSubscriptionUsageGroupSequences usageGroupSequencesList;
  private Set<com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass> usageSubscriptionRateClass = new HashSet();
  private UsageSubscriptionUsageSubscriptionRateClass usageSubscriptionRateClassList;
  private Set<UsageSubscriptionMeasuringComponentSet> measuringComponentSets = new HashSet();
  private UsageSubscriptionMeasuringComponentSets measuringComponentSetsList;
  private Set<UsageSubscriptionMeasuringComponent> measuringComponents = new HashSet();
  private UsageSubscriptionMeasuringComponents measuringComponentsList;
  private Set<UsageSubscriptionUsageGroup> usageGroups = new HashSet();
  private UsageSubscriptionUsageGroups usageGroupsList;
  private Set<UsageSubscriptionLog> logs = new HashSet();
  private UsageSubscriptionLogs logsList;
  private Set<UsageSubscriptionContact> contacts = new HashSet();
  private UsageSubscriptionContacts contactsList;
  
  /**
   * Freshness info is stored at construction, before any getter can run verifyFreshState against
   * this instance.
   */
  public UsageSubscription_Per()
  {
    super.storePersistentFreshnessInfo(this);
  }
  
  /**
   * Reads the id held by the superclass without a freshness check, so it can be called while the
   * entity is being set up.
   */
  public UsageSubscription_Id getId()
  {
    return (UsageSubscription_Id)super.getPrivateId();
  }
  
  public void setId(UsageSubscription_Id newId)
  {
    super.setPrivateId(newId);
  }
  
  /**
   * Getters check freshness first and then return the field as stored; a null value is returned as
   * is.
   */
  public String getStatus()
  {
    verifyFreshState();
    
    return this.status;
  }
  
  /**
   * Setters assign directly, with no freshness check, validation or change tracking in this class.
   */
  public void setStatus(String value)
  {
    this.status = value;
  }
  
  public UsageApprovalRequiredLookup getUsageApprovalRequired()
  {
    verifyFreshState();
    
    return this.usageApprovalRequired;
  }
  
  public void setUsageApprovalRequired(UsageApprovalRequiredLookup value)
  {
    this.usageApprovalRequired = value;
  }
  
  public String getBusinessObjectDataArea()
  {
    verifyFreshState();
    
    return this.businessObjectDataArea;
  }
  
  public void setBusinessObjectDataArea(String value)
  {
    this.businessObjectDataArea = value;
  }
  
  public DateTime getCreationDateTime()
  {
    verifyFreshState();
    
    return this.creationDateTime;
  }
  
  public void setCreationDateTime(DateTime value)
  {
    this.creationDateTime = value;
  }
  
  public DateTime getStatusDateTime()
  {
    verifyFreshState();
    
    return this.statusDateTime;
  }
  
  public void setStatusDateTime(DateTime value)
  {
    this.statusDateTime = value;
  }
  
  public UsStatusConditionLookup getUsStatusCondition()
  {
    verifyFreshState();
    
    return this.usStatusCondition;
  }
  
  public void setUsStatusCondition(UsStatusConditionLookup value)
  {
    this.usStatusCondition = value;
  }
  
  public String getTimeZone()
  {
    verifyFreshState();
    
    return this.timeZone;
  }
  
  public void setTimeZone(String value)
  {
    this.timeZone = value;
  }
  
  public DateTime getStartDateTime()
  {
    verifyFreshState();
    
    return this.startDateTime;
  }
  
  public void setStartDateTime(DateTime value)
  {
    this.startDateTime = value;
  }
  
  public DateTime getEndDateTime()
  {
    verifyFreshState();
    
    return this.endDateTime;
  }
  
  public void setEndDateTime(DateTime value)
  {
    this.endDateTime = value;
  }
  
  public DateTime getMostRecentTransactionDateTime()
  {
    verifyFreshState();
    
    return this.mostRecentTransactionDateTime;
  }
  
  public void setMostRecentTransactionDateTime(DateTime value)
  {
    this.mostRecentTransactionDateTime = value;
  }
  
  public BusinessObject getBusinessObject()
  {
    verifyFreshState();
    
    return this.businessObject;
  }
  
  /**
   * Stores the entity and derives the mirrored id from it: passing null clears both, so getDTO
   * later exports a null business object id.
   */
  public void setBusinessObject(BusinessObject theValue)
  {
    this.businessObject = theValue;
    if (theValue == null) {
      this._id_businessObject = null;
    } else {
      this._id_businessObject = theValue.getId();
    }
  }
  
  public UsageSubscriptionType getUsageSubscriptionType()
  {
    verifyFreshState();
    
    return this.usageSubscriptionType;
  }
  
  /**
   * Same pairing as setBusinessObject: the type entity and its id are always set together, and
   * null clears both.
   */
  public void setUsageSubscriptionType(UsageSubscriptionType theValue)
  {
    this.usageSubscriptionType = theValue;
    if (theValue == null) {
      this._id_usageSubscriptionType = null;
    } else {
      this._id_usageSubscriptionType = theValue.getId();
    }
  }
  
  /**
   * Returns only the stored id; fetchStatusReason is the call that turns it into an entity.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId()
  {
    verifyFreshState();
    
    return this.statusReasonId;
  }
  
  /**
   * An id object whose isNull() is true is stored as null, so "no reference" has a single form for
   * fetchStatusReason and getDTO. The cache is cleared on every call, so an entity fetched for an
   * earlier id is never returned for the new one.
   */
  public void setStatusReasonId(BusinessObjectStatusReason_Id newId)
  {
    if ((newId != null) && (newId.isNull())) {
      this.statusReasonId = null;
    } else {
      this.statusReasonId = newId;
    }
    this._opt_statusReason = null;
  }
  
  /**
   * Loads the entity through the id on the first call and caches it. With no id it returns null;
   * if getEntity returns null the cache stays empty and the lookup is tried again on the next
   * call.
   */
  public BusinessObjectStatusReason fetchStatusReason()
  {
    verifyFreshState();
    if ((this._opt_statusReason == null) && (this.statusReasonId != null)) {
      this._opt_statusReason = ((BusinessObjectStatusReason)this.statusReasonId.getEntity());
    }
    return this._opt_statusReason;
  }
  
  public UsageSubscriptionMarketParticipant_Id getUsMpId()
  {
    verifyFreshState();
    
    return this.usMpId;
  }
  
  /**
   * Normalises an isNull() id to null and drops the cached market participant, following the same
   * rule as setStatusReasonId.
   */
  public void setUsMpId(UsageSubscriptionMarketParticipant_Id newId)
  {
    if ((newId != null) && (newId.isNull())) {
      this.usMpId = null;
    } else {
      this.usMpId = newId;
    }
    this._opt_usMp = null;
  }
  
  /**
   * Lazy load of the market participant from usMpId, cached until setUsMpId is called again.
   */
  public UsageSubscriptionMarketParticipant fetchUsMp()
  {
    verifyFreshState();
    if ((this._opt_usMp == null) && (this.usMpId != null)) {
      this._opt_usMp = ((UsageSubscriptionMarketParticipant)this.usMpId.getEntity());
    }
    return this._opt_usMp;
  }
  
  public ServiceProviderD1_Id getServiceProviderId()
  {
    verifyFreshState();
    
    return this.serviceProviderId;
  }
  
  /**
   * Same id normalisation and cache reset as the other optional references.
   */
  public void setServiceProviderId(ServiceProviderD1_Id newId)
  {
    if ((newId != null) && (newId.isNull())) {
      this.serviceProviderId = null;
    } else {
      this.serviceProviderId = newId;
    }
    this._opt_serviceProvider = null;
  }
  
  /**
   * Resolves and caches the service provider; returns null when no id is set.
   */
  public ServiceProviderD1 fetchServiceProvider()
  {
    verifyFreshState();
    if ((this._opt_serviceProvider == null) && (this.serviceProviderId != null)) {
      this._opt_serviceProvider = ((ServiceProviderD1)this.serviceProviderId.getEntity());
    }
    return this._opt_serviceProvider;
  }
  
  public Division_Id getDivisionId()
  {
    verifyFreshState();
    
    return this.divisionId;
  }
  
  /**
   * Same id normalisation and cache reset as the other optional references.
   */
  public void setDivisionId(Division_Id newId)
  {
    if ((newId != null) && (newId.isNull())) {
      this.divisionId = null;
    } else {
      this.divisionId = newId;
    }
    this._opt_division = null;
  }
  
  /**
   * Resolves and caches the division; returns null when no id is set.
   */
  public Division fetchDivision()
  {
    verifyFreshState();
    if ((this._opt_division == null) && (this.divisionId != null)) {
      this._opt_division = ((Division)this.divisionId.getEntity());
    }
    return this._opt_division;
  }
  
  public BillCycleD1_Id getBillCycleId()
  {
    verifyFreshState();
    
    return this.billCycleId;
  }
  
  /**
   * Same id normalisation and cache reset as the other optional references.
   */
  public void setBillCycleId(BillCycleD1_Id newId)
  {
    if ((newId != null) && (newId.isNull())) {
      this.billCycleId = null;
    } else {
      this.billCycleId = newId;
    }
    this._opt_billCycle = null;
  }
  
  /**
   * Resolves and caches the bill cycle; returns null when no id is set.
   */
  public BillCycleD1 fetchBillCycle()
  {
    verifyFreshState();
    if ((this._opt_billCycle == null) && (this.billCycleId != null)) {
      this._opt_billCycle = ((BillCycleD1)this.billCycleId.getEntity());
    }
    return this._opt_billCycle;
  }
  
  public AccessGroup_Id getAccessGroupId()
  {
    verifyFreshState();
    
    return this.accessGroupId;
  }
  
  /**
   * Same id normalisation and cache reset as the other optional references.
   */
  public void setAccessGroupId(AccessGroup_Id newId)
  {
    if ((newId != null) && (newId.isNull())) {
      this.accessGroupId = null;
    } else {
      this.accessGroupId = newId;
    }
    this._opt_accessGroup = null;
  }
  
  /**
   * Resolves and caches the access group; returns null when no id is set.
   */
  public AccessGroup fetchAccessGroup()
  {
    verifyFreshState();
    if ((this._opt_accessGroup == null) && (this.accessGroupId != null)) {
      this._opt_accessGroup = ((AccessGroup)this.accessGroupId.getEntity());
    }
    return this._opt_accessGroup;
  }
  
  /**
   * Passes the DTO to the superclass's setDTOEtc, which handles the work around the value copy
   * that setAbstractDTOValues performs.
   */
  public void setDTO(DataTransferObject<UsageSubscription> dto)
  {
    super.setDTOEtc(dto);
  }
  
  /**
   * Builds a new DTO on every call, so callers get a snapshot that later changes to the entity do
   * not affect. References are exported as ids only, and the version comes from the superclass.
   */
  public UsageSubscription_DTO getDTO()
  {
    verifyFreshState();
    UsageSubscription_DTO dto = new UsageSubscription_DTO();
    dto.setId(getId());
    dto.setStatus(this.status);
    dto.setUsageApprovalRequired(this.usageApprovalRequired);
    dto.setBusinessObjectDataArea(this.businessObjectDataArea);
    dto.setCreationDateTime(this.creationDateTime);
    dto.setStatusDateTime(this.statusDateTime);
    dto.setUsStatusCondition(this.usStatusCondition);
    dto.setTimeZone(this.timeZone);
    dto.setStartDateTime(this.startDateTime);
    dto.setEndDateTime(this.endDateTime);
    dto.setMostRecentTransactionDateTime(this.mostRecentTransactionDateTime);
    dto.setVersion(getVersion());
    // These id getters each run verifyFreshState again; they return the normalised ids, so an
    // isNull() id that was set earlier appears here as null.
    dto.setStatusReasonId(getStatusReasonId());
    dto.setUsMpId(getUsMpId());
    dto.setServiceProviderId(getServiceProviderId());
    dto.setDivisionId(getDivisionId());
    dto.setBillCycleId(getBillCycleId());
    dto.setAccessGroupId(getAccessGroupId());
    
    // The two mandatory references are exported from their mirrored id fields rather than through
    // entity getters, so no entity lookup happens here.
    dto.setBusinessObjectId(this._id_businessObject);
    dto.setUsageSubscriptionTypeId(this._id_usageSubscriptionType);
    
    return dto;
  }
  
  /**
   * Entity name; the interceptor registry keys further down start with this same text followed by
   * an underscore.
   */
  public String entityName()
  {
    return "usageSubscription";
  }
  
  /**
   * Creates the wrapper on first call over this entity and the current raw Set, then returns the
   * same wrapper on later calls.
   */
  public UsageSubscriptionUsageSubscriptionRelationships getUsageSubscriptionRelationships()
  {
    verifyFreshState();
    if (this.usageSubscriptionRelationshipsList == null) {
      this.usageSubscriptionRelationshipsList = new UsageSubscriptionUsageSubscriptionRelationships_Gen(this, this.usageSubscriptionRelationships);
    }
    return this.usageSubscriptionRelationshipsList;
  }
  
  /**
   * Returns the live Set field itself, not a copy, and skips the freshness check.
   */
  public Set<UsageSubscriptionRelationship> getRawUsageSubscriptionRelationships()
  {
    return this.usageSubscriptionRelationships;
  }
  
  /**
   * Replaces the backing Set. An existing wrapper is given the new Set through updateRawList so it
   * does not keep serving the old one; with no wrapper yet, the next getter builds one over the
   * new Set.
   */
  public void setRawUsageSubscriptionRelationships(Set<UsageSubscriptionRelationship> newSet)
  {
    this.usageSubscriptionRelationships = newSet;
    if (this.usageSubscriptionRelationshipsList != null) {
      ((EntityList)this.usageSubscriptionRelationshipsList).updateRawList(this.usageSubscriptionRelationships);
    }
  }
  
  /**
   * Lazy wrapper over the characteristics Set, created once and reused.
   */
  public UsageSubscriptionCharacteristics getCharacteristics()
  {
    verifyFreshState();
    if (this.characteristicsList == null) {
      this.characteristicsList = new UsageSubscriptionCharacteristics_Gen(this, this.characteristics);
    }
    return this.characteristicsList;
  }
  
  public Set<UsageSubscriptionCharacteristic> getRawCharacteristics()
  {
    return this.characteristics;
  }
  
  /**
   * Swaps the characteristics Set and re-points any existing wrapper at it.
   */
  public void setRawCharacteristics(Set<UsageSubscriptionCharacteristic> newSet)
  {
    this.characteristics = newSet;
    if (this.characteristicsList != null) {
      ((EntityList)this.characteristicsList).updateRawList(this.characteristics);
    }
  }
  
  /**
   * Lazy wrapper over the factor overrides Set, created once and reused.
   */
  public UsageSubscriptionFactorOverrides getFactorOverrides()
  {
    verifyFreshState();
    if (this.factorOverridesList == null) {
      this.factorOverridesList = new UsageSubscriptionFactorOverrides_Gen(this, this.factorOverrides);
    }
    return this.factorOverridesList;
  }
  
  public Set<UsageSubscriptionFactorOverride> getRawFactorOverrides()
  {
    return this.factorOverrides;
  }
  
  /**
   * Swaps the factor overrides Set and re-points any existing wrapper at it.
   */
  public void setRawFactorOverrides(Set<UsageSubscriptionFactorOverride> newSet)
  {
    this.factorOverrides = newSet;
    if (this.factorOverridesList != null) {
      ((EntityList)this.factorOverridesList).updateRawList(this.factorOverrides);
    }
  }
  
  /**
   * Lazy wrapper over the identifiers Set, created once and reused.
   */
  public UsageSubscriptionIdentifiers getIdentifiers()
  {
    verifyFreshState();
    if (this.identifiersList == null) {
      this.identifiersList = new UsageSubscriptionIdentifiers_Gen(this, this.identifiers);
    }
    return this.identifiersList;
  }
  
  public Set<UsageSubscriptionIdentifier> getRawIdentifiers()
  {
    return this.identifiers;
  }
  
  /**
   * Swaps the identifiers Set and re-points any existing wrapper at it.
   */
  public void setRawIdentifiers(Set<UsageSubscriptionIdentifier> newSet)
  {
    this.identifiers = newSet;
    if (this.identifiersList != null) {
      ((EntityList)this.identifiersList).updateRawList(this.identifiers);
    }
  }
  
  /**
   * Lazy wrapper over the service points Set, created once and reused.
   */
  public UsageSubscriptionServicePoints getServicePoints()
  {
    verifyFreshState();
    if (this.servicePointsList == null) {
      this.servicePointsList = new UsageSubscriptionServicePoints_Gen(this, this.servicePoints);
    }
    return this.servicePointsList;
  }
  
  public Set<UsageSubscriptionServicePoint> getRawServicePoints()
  {
    return this.servicePoints;
  }
  
  /**
   * Swaps the service points Set and re-points any existing wrapper at it.
   */
  public void setRawServicePoints(Set<UsageSubscriptionServicePoint> newSet)
  {
    this.servicePoints = newSet;
    if (this.servicePointsList != null) {
      ((EntityList)this.servicePointsList).updateRawList(this.servicePoints);
    }
  }
  
  /**
   * Lazy wrapper over the dynamic options Set, created once and reused.
   */
  public UsageSubscriptionDynamicOptions getDynamicOptions()
  {
    verifyFreshState();
    if (this.dynamicOptionsList == null) {
      this.dynamicOptionsList = new UsageSubscriptionDynamicOptions_Gen(this, this.dynamicOptions);
    }
    return this.dynamicOptionsList;
  }
  
  public Set<UsageSubscriptionDynamicOption> getRawDynamicOptions()
  {
    return this.dynamicOptions;
  }
  
  /**
   * Swaps the dynamic options Set and re-points any existing wrapper at it.
   */
  public void setRawDynamicOptions(Set<UsageSubscriptionDynamicOption> newSet)
  {
    this.dynamicOptions = newSet;
    if (this.dynamicOptionsList != null) {
      ((EntityList)this.dynamicOptionsList).updateRawList(this.dynamicOptions);
    }
  }
  
  /**
   * Lazy wrapper over the usage group sequences Set, created once and reused.
   */
  public UsageSubscriptionUsageGroupSequences getUsageGroupSequences()
  {
    verifyFreshState();
    if (this.usageGroupSequencesList == null) {
      this.usageGroupSequencesList = new UsageSubscriptionUsageGroupSequences_Gen(this, this.usageGroupSequences);
    }
    return this.usageGroupSequencesList;
  }
  
  public Set<UsageSubscriptionUsageGroupSequence> getRawUsageGroupSequences()
  {
    return this.usageGroupSequences;
  }
  
  /**
   * Swaps the usage group sequences Set and re-points any existing wrapper at it.
   */
  public void setRawUsageGroupSequences(Set<UsageSubscriptionUsageGroupSequence> newSet)
  {
    this.usageGroupSequences = newSet;
    if (this.usageGroupSequencesList != null) {
      ((EntityList)this.usageGroupSequencesList).updateRawList(this.usageGroupSequences);
    }
  }
  
  /**
   * Lazy wrapper over the rate class Set; the fully qualified element type is used in this and the
   * next two methods.
   */
  public UsageSubscriptionUsageSubscriptionRateClass getUsageSubscriptionRateClass()
  {
    verifyFreshState();
    if (this.usageSubscriptionRateClassList == null) {
      this.usageSubscriptionRateClassList = new UsageSubscriptionUsageSubscriptionRateClass_Gen(this, this.usageSubscriptionRateClass);
    }
    return this.usageSubscriptionRateClassList;
  }
  
  public Set<com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass> getRawUsageSubscriptionRateClass()
  {
    return this.usageSubscriptionRateClass;
  }
  
  /**
   * Swaps the rate class Set and re-points any existing wrapper at it.
   */
  public void setRawUsageSubscriptionRateClass(Set<com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass> newSet)
  {
    this.usageSubscriptionRateClass = newSet;
    if (this.usageSubscriptionRateClassList != null) {
      ((EntityList)this.usageSubscriptionRateClassList).updateRawList(this.usageSubscriptionRateClass);
    }
  }
  
  /**
   * Lazy wrapper over the measuring component sets Set, created once and reused.
   */
  public UsageSubscriptionMeasuringComponentSets getMeasuringComponentSets()
  {
    verifyFreshState();
    if (this.measuringComponentSetsList == null) {
      this.measuringComponentSetsList = new UsageSubscriptionMeasuringComponentSets_Gen(this, this.measuringComponentSets);
    }
    return this.measuringComponentSetsList;
  }
  
  public Set<UsageSubscriptionMeasuringComponentSet> getRawMeasuringComponentSets()
  {
    return this.measuringComponentSets;
  }
  
  /**
   * Swaps the measuring component sets Set and re-points any existing wrapper at it.
   */
  public void setRawMeasuringComponentSets(Set<UsageSubscriptionMeasuringComponentSet> newSet)
  {
    this.measuringComponentSets = newSet;
    if (this.measuringComponentSetsList != null) {
      ((EntityList)this.measuringComponentSetsList).updateRawList(this.measuringComponentSets);
    }
  }
  
  /**
   * Lazy wrapper over the measuring components Set, created once and reused.
   */
  public UsageSubscriptionMeasuringComponents getMeasuringComponents()
  {
    verifyFreshState();
    if (this.measuringComponentsList == null) {
      this.measuringComponentsList = new UsageSubscriptionMeasuringComponents_Gen(this, this.measuringComponents);
    }
    return this.measuringComponentsList;
  }
  
  public Set<UsageSubscriptionMeasuringComponent> getRawMeasuringComponents()
  {
    return this.measuringComponents;
  }
  
  /**
   * Swaps the measuring components Set and re-points any existing wrapper at it.
   */
  public void setRawMeasuringComponents(Set<UsageSubscriptionMeasuringComponent> newSet)
  {
    this.measuringComponents = newSet;
    if (this.measuringComponentsList != null) {
      ((EntityList)this.measuringComponentsList).updateRawList(this.measuringComponents);
    }
  }
  
  /**
   * Lazy wrapper over the usage groups Set, created once and reused.
   */
  public UsageSubscriptionUsageGroups getUsageGroups()
  {
    verifyFreshState();
    if (this.usageGroupsList == null) {
      this.usageGroupsList = new UsageSubscriptionUsageGroups_Gen(this, this.usageGroups);
    }
    return this.usageGroupsList;
  }
  
  public Set<UsageSubscriptionUsageGroup> getRawUsageGroups()
  {
    return this.usageGroups;
  }
  
  /**
   * Swaps the usage groups Set and re-points any existing wrapper at it.
   */
  public void setRawUsageGroups(Set<UsageSubscriptionUsageGroup> newSet)
  {
    this.usageGroups = newSet;
    if (this.usageGroupsList != null) {
      ((EntityList)this.usageGroupsList).updateRawList(this.usageGroups);
    }
  }
  
  /**
   * Lazy wrapper over the logs Set, created once and reused.
   */
  public UsageSubscriptionLogs getLogs()
  {
    verifyFreshState();
    if (this.logsList == null) {
      this.logsList = new UsageSubscriptionLogs_Gen(this, this.logs);
    }
    return this.logsList;
  }
  
  public Set<UsageSubscriptionLog> getRawLogs()
  {
    return this.logs;
  }
  
  /**
   * Swaps the logs Set and re-points any existing wrapper at it.
   */
  public void setRawLogs(Set<UsageSubscriptionLog> newSet)
  {
    this.logs = newSet;
    if (this.logsList != null) {
      ((EntityList)this.logsList).updateRawList(this.logs);
    }
  }
  
  /**
   * Lazy wrapper over the contacts Set, created once and reused.
   */
  public UsageSubscriptionContacts getContacts()
  {
    verifyFreshState();
    if (this.contactsList == null) {
      this.contactsList = new UsageSubscriptionContacts_Gen(this, this.contacts);
    }
    return this.contactsList;
  }
  
  public Set<UsageSubscriptionContact> getRawContacts()
  {
    return this.contacts;
  }
  
  /**
   * Swaps the contacts Set and re-points any existing wrapper at it.
   */
  public void setRawContacts(Set<UsageSubscriptionContact> newSet)
  {
    this.contacts = newSet;
    if (this.contactsList != null) {
      ((EntityList)this.contactsList).updateRawList(this.contacts);
    }
  }
  
  /**
   * Deletion is handled entirely by the superclass's executeDelete.
   */
  public void delete()
  {
    super.executeDelete();
  }
  
  /**
   * Copies a DTO into this entity and returns the previous state as a DTO, or null. The entity
   * counts as being added when its current id is null or isNull(). For a new entity, or when the
   * session has change handling disabled, no snapshot is taken and null is returned. Example: a
   * freshly built instance has a null id, so beingAdded is true and the method returns null.
   */
  public DataTransferObject<UsageSubscription> setAbstractDTOValues(DataTransferObject<UsageSubscription> newDto)
  {
    UsageSubscription_DTO dto = (UsageSubscription_DTO)newDto;
    
    Id id = super.getPrivateId();
    // Computed from the id held before any copying, because the id is overwritten further down.
    boolean beingAdded = (id == null) || (id.isNull());
    
    verifyFreshState();
    
    UsageSubscription_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)super.getSession();
    // The old snapshot has to be taken here, before the middle step and the field copy replace the
    // current values.
    if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = super.getPersistenceStrategy();
    
    // The superclass step runs before any field is copied, with the null id constant and the
    // persistence strategy.
    super.privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscription_Id.NULL, dto, persistenceStrategy);
    
    Id proposedId = (Id)dto.getId();
    // Field copying happens only when the persistence strategy allows it; otherwise only the
    // snapshot is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
    {
      // A missing or isNull() proposed id is stored as null; for example, a DTO carrying the null
      // id constant leaves this entity without an id.
      if ((proposedId == null) || (proposedId.isNull())) {
        id = null;
      } else {
        id = proposedId;
      }
      super.setPrivateId(id);
      
      this.status = dto.getStatus();
      this.usageApprovalRequired = dto.getUsageApprovalRequired();
      this.businessObjectDataArea = dto.getBusinessObjectDataArea();
      this.creationDateTime = dto.getCreationDateTime();
      this.statusDateTime = dto.getStatusDateTime();
      this.usStatusCondition = dto.getUsStatusCondition();
      this.timeZone = dto.getTimeZone();
      this.startDateTime = dto.getStartDateTime();
      this.endDateTime = dto.getEndDateTime();
      this.mostRecentTransactionDateTime = dto.getMostRecentTransactionDateTime();
      
      // Optional references go through their setters rather than direct assignment, so isNull()
      // ids are normalised and any cached entities are cleared.
      setStatusReasonId(dto.getStatusReasonId());
      setUsMpId(dto.getUsMpId());
      setServiceProviderId(dto.getServiceProviderId());
      setDivisionId(dto.getDivisionId());
      setBillCycleId(dto.getBillCycleId());
      setAccessGroupId(dto.getAccessGroupId());
      
      // Each mandatory reference is checked with validateForeignKeyExists before its entity is
      // loaded from the DTO.
      this._id_businessObject = ((BusinessObject_Id)dto.getBusinessObjectId());
      validateForeignKeyExists((EntityId)this._id_businessObject);
      try
      {
        // If the referenced business object is archived, the entity field is left null while the
        // validated id is kept, so getDTO still exports the id.
        this.businessObject = dto.fetchBusinessObject();
      }
      catch (EntityIsArchivedError error)
      {
        this.businessObject = null;
      }
      this._id_usageSubscriptionType = dto.getUsageSubscriptionTypeId();
      validateForeignKeyExists(this._id_usageSubscriptionType);
      try
      {
        // Same archived handling for the type: the entity becomes null and
        // _id_usageSubscriptionType keeps the DTO's id.
        this.usageSubscriptionType = dto.fetchUsageSubscriptionType();
      }
      catch (EntityIsArchivedError error)
      {
        this.usageSubscriptionType = null;
      }
      // The version is applied last, after all fields have been copied from the DTO.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
  
  /**
   * The interceptor is looked up by a key made of the entity name and the method signature. The
   * session is notified before the superclass call, and the finally block sends the matching
   * return notice even when the call throws.
   */
  public String getInfo()
  {
    BusinessMethodInterceptor interceptor = 
      BusinessMethodInterceptorRegistry.get("usageSubscription_getInfo()");
    
    FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
    session.notifyBusinessMethodIntercepted(interceptor);
    try
    {
      return super.getInfo();
    }
    finally
    {
      session.notifyBusinessMethodReturned(interceptor);
    }
  }
  
  /**
   * Same interceptor wrapping around the superclass's device configuration period lookup; the key
   * carries the fully qualified input data class.
   */
  public List<DetermineSubscriptionDvcCfgPeriodOutputData> retrieveDeviceConfigurationPeriod(DetermineSubscriptionDvcCfgPeriodInputData inputData)
  {
    BusinessMethodInterceptor interceptor = 
      BusinessMethodInterceptorRegistry.get("usageSubscription_retrieveDeviceConfigurationPeriod(com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData)");
    
    FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
    session.notifyBusinessMethodIntercepted(interceptor);
    try
    {
      return super.retrieveDeviceConfigurationPeriod(inputData);
    }
    finally
    {
      session.notifyBusinessMethodReturned(interceptor);
    }
  }
  
  /**
   * Same interceptor wrapping; the result and any exception come straight from the superclass, and
   * the key lists both DateTime parameter types.
   */
  public List<UsageSubscriptionDynamicOption> retrieveEffectiveUSDynamicOptions(DateTime startDateTime, DateTime endDateTime)
  {
    BusinessMethodInterceptor interceptor = 
      BusinessMethodInterceptorRegistry.get("usageSubscription_retrieveEffectiveUSDynamicOptions(com.norritec.base.api.datatypes.DateTime,com.norritec.base.api.datatypes.DateTime)");
    
    FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
    session.notifyBusinessMethodIntercepted(interceptor);
    try
    {
      return super.retrieveEffectiveUSDynamicOptions(startDateTime, endDateTime);
    }
    finally
    {
      session.notifyBusinessMethodReturned(interceptor);
    }
  }
  
  /**
   * Same interceptor wrapping; the key names the list parameter as plain java.util.List, without
   * its element type.
   */
  public List<UsageSubscriptionServicePoint> retrieveUSSPs(DateTime startDateTime, DateTime endDateTime, List<UsageD1Lookup> usageLookupList)
  {
    BusinessMethodInterceptor interceptor = 
      BusinessMethodInterceptorRegistry.get("usageSubscription_retrieveUSSPs(com.norritec.base.api.datatypes.DateTime,com.norritec.base.api.datatypes.DateTime,java.util.List)");
    
    FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
    session.notifyBusinessMethodIntercepted(interceptor);
    try
    {
      return super.retrieveUSSPs(startDateTime, endDateTime, usageLookupList);
    }
    finally
    {
      session.notifyBusinessMethodReturned(interceptor);
    }
  }
  
  /**
   * Same interceptor wrapping around the superclass's lookup of service points as of the given
   * time.
   */
  public List<ServicePointD1> retrieveServicePointsAsOfDateTime(DateTime referenceDateTime)
  {
    BusinessMethodInterceptor interceptor = 
      BusinessMethodInterceptorRegistry.get("usageSubscription_retrieveServicePointsAsOfDateTime(com.norritec.base.api.datatypes.DateTime)");
    
    FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
    session.notifyBusinessMethodIntercepted(interceptor);
    try
    {
      return super.retrieveServicePointsAsOfDateTime(referenceDateTime);
    }
    finally
    {
      session.notifyBusinessMethodReturned(interceptor);
    }
  }
  
  /**
   * Same interceptor wrapping around the superclass's effective multi-item retrieval; the return
   * notice is sent in the finally block.
   */
  public List<RetrieveUSEffectiveMultiItemsOutputData> retrieveEffectiveMultiItems(RetrieveUSEffectiveMultiItemsInputData inputData)
  {
    BusinessMethodInterceptor interceptor = 
      BusinessMethodInterceptorRegistry.get("usageSubscription_retrieveEffectiveMultiItems(com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsInputData)");
    
    FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
    session.notifyBusinessMethodIntercepted(interceptor);
    try
    {
      return super.retrieveEffectiveMultiItems(inputData);
    }
    finally
    {
      session.notifyBusinessMethodReturned(interceptor);
    }
  }
}
