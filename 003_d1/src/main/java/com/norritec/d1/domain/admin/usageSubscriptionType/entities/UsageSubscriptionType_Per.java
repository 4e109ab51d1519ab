package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.SubscriptionClassLookup;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * Persistent usage subscription type. Getters call verifyFreshState before reading, and setters do
 * not. Each optional foreign key is held as an id, with the entity fetched lazily and cached.
 */
public class UsageSubscriptionType_Per extends UsageSubscriptionType_Impl
  implements UsageSubscriptionType, FrameworkBusinessEntity<UsageSubscriptionType>
{
  // ~ Constructors
  // ---------------------------------------------------------------------------------------------

  /**
   * Creates a new instance of UsageSubscriptionType.
   */
  public UsageSubscriptionType_Per()
  {
    storePersistentFreshnessInfo(this);
  }

  // ~ Property accessor methods
  // ---------------------------------------------------------------------------------------------

  /**
   * Gets the entity's id.
   */
  public UsageSubscriptionType_Id getId()
  {
    return (UsageSubscriptionType_Id) getPrivateId();
  }

  public void setId(UsageSubscriptionType_Id newId)
  {
    setPrivateId(newId);
  }

  /**
   * Returns the business object data area.
   */
  public String getBusinessObjectDataArea()
  {
    verifyFreshState();

    return this.businessObjectDataArea;
  }

  /**
   * Sets the business object data area.
   *
   * @param value The business object data area.
   */
  public void setBusinessObjectDataArea(String value)
  {
    this.businessObjectDataArea = value;
  }

  /**
   * Returns the subscription class.
   */
  public SubscriptionClassLookup getSubscriptionClass()
  {
    verifyFreshState();

    return this.subscriptionClass;
  }

  /**
   * Sets the subscription class.
   *
   * @param value The subscription class this subscription belongs to.
   */
  public void setSubscriptionClass(SubscriptionClassLookup value)
  {
    this.subscriptionClass = value;
  }

  /**
   * Returns the entity identified by masterBusinessObject.
   */
  public BusinessObject getMasterBusinessObject()
  {
    verifyFreshState();

    return this.masterBusinessObject;
  }

  /**
   * The id copy is what getDTO exports, so the object and its id are always changed together. Null
   * clears both.
   */
  public void setMasterBusinessObject(BusinessObject theValue)
  {
    this.masterBusinessObject = theValue;

    if (theValue == null)
    {
      this._id_masterBusinessObject = null;
    }
    else
    {
      this._id_masterBusinessObject = theValue.getId();
    }
  }

  public BusinessObject getBusinessObject()
  {
    verifyFreshState();

    return this.businessObject;
  }

  /**
   * Keeps _id_businessObject in step with the object, as setMasterBusinessObject does.
   */
  public void setBusinessObject(BusinessObject theValue)
  {
    this.businessObject = theValue;

    if (theValue == null)
    {
      this._id_businessObject = null;
    }
    else
    {
      this._id_businessObject = theValue.getId();
    }
  }

  /**
   * Return the Id of the related relatedTransactionBO.
   */
  public BusinessObject_Id getRelatedTransactionBOId()
  {
    verifyFreshState();

    return this.relatedTransactionBOId;
  }

  /**
   * Sets the optional foreign key; an id holding a null value is stored as null. Clears the cached
   * entity.
   */
  public void setRelatedTransactionBOId(BusinessObject_Id newId)
  {
    // An id object whose isNull() is true is stored as plain null, so the fetch methods only need
    // a != null check.
    if (newId != null && newId.isNull())
    {
      this.relatedTransactionBOId = null;
    }
    else
    {
      this.relatedTransactionBOId = newId;
    }
    // The cache is dropped even when the id is unchanged, so the next fetch looks the entity up
    // again.
    this._opt_relatedTransactionBO = null;
  }

  /**
   * Returns the entity identified by relatedTransactionBOId.
   */
  public BusinessObject fetchRelatedTransactionBO()
  {
    verifyFreshState();

    // The entity is looked up at most once per id. A null result is not cached, so the lookup
    // repeats on each call.
    if (this._opt_relatedTransactionBO == null && this.relatedTransactionBOId != null)
    {
      this._opt_relatedTransactionBO = (BusinessObject) this.relatedTransactionBOId.getEntity();
    }

    return this._opt_relatedTransactionBO;
  }

  /**
   * Return the Id of the related serviceProvider.
   */
  public ServiceProviderD1_Id getServiceProviderId()
  {
    verifyFreshState();

    return this.serviceProviderId;
  }

  /**
   * Sets the optional foreign key; an id holding a null value is stored as null. Clears the cached
   * entity.
   */
  public void setServiceProviderId(ServiceProviderD1_Id newId)
  {
    if (newId != null && newId.isNull())
    {
      this.serviceProviderId = null;
    }
    else
    {
      this.serviceProviderId = newId;
    }
    this._opt_serviceProvider = null;
  }

  /**
   * Returns the entity identified by serviceProviderId.
   */
  public ServiceProviderD1 fetchServiceProvider()
  {
    verifyFreshState();

    // Same lazy lookup and caching as fetchRelatedTransactionBO.
    if (this._opt_serviceProvider == null && this.serviceProviderId != null)
    {
      this._opt_serviceProvider = (ServiceProviderD1) this.serviceProviderId.getEntity();
    }

    return this._opt_serviceProvider;
  }

  /**
   * Return the Id of the related division.
   */
  public Division_Id getDivisionId()
  {
    verifyFreshState();

    return this.divisionId;
  }

  /**
   * Sets the optional foreign key; an id holding a null value is stored as null. Clears the cached
   * entity.
   */
  public void setDivisionId(Division_Id newId)
  {
    if (newId != null && newId.isNull())
    {
      this.divisionId = null;
    }
    else
    {
      this.divisionId = newId;
    }
    this._opt_division = null;
  }

  /**
   * Returns the entity identified by divisionId.
   */
  public Division fetchDivision()
  {
    verifyFreshState();

    // Same lazy lookup and caching as fetchRelatedTransactionBO.
    if (this._opt_division == null && this.divisionId != null)
    {
      this._opt_division = (Division) this.divisionId.getEntity();
    }

    return this._opt_division;
  }

  /**
   * Return the Id of the related communicationType.
   */
  public CommunicationType_Id getCommunicationTypeId()
  {
    verifyFreshState();

    return this.communicationTypeId;
  }

  /**
   * Sets the optional foreign key; an id holding a null value is stored as null. Clears the cached
   * entity.
   */
  public void setCommunicationTypeId(CommunicationType_Id newId)
  {
    if (newId != null && newId.isNull())
    {
      this.communicationTypeId = null;
    }
    else
    {
      this.communicationTypeId = newId;
    }
    this._opt_communicationType = null;
  }

  /**
   * Returns the entity identified by communicationTypeId.
   */
  public CommunicationType fetchCommunicationType()
  {
    verifyFreshState();

    // Same lazy lookup and caching as fetchRelatedTransactionBO.
    if (this._opt_communicationType == null && this.communicationTypeId != null)
    {
      this._opt_communicationType = (CommunicationType) this.communicationTypeId.getEntity();
    }

    return this._opt_communicationType;
  }

  public void setDTO(DataTransferObject<UsageSubscriptionType> dto)
  {
    setDTOEtc(dto);
  }

  /**
   * Snapshot of the current values. Business objects are exported as their stored ids. The
   * description comes from the language entity and is null when there is none.
   */
  public UsageSubscriptionType_DTO getDTO()
  {
    verifyFreshState();

    UsageSubscriptionType_DTO dto = new UsageSubscriptionType_DTO();

    dto.setId(getId());
    dto.setBusinessObjectDataArea(this.businessObjectDataArea);
    dto.setSubscriptionClass(this.subscriptionClass);
    dto.setVersion(getVersion());
    dto.setRelatedTransactionBOId(getRelatedTransactionBOId());
    dto.setServiceProviderId(getServiceProviderId());
    dto.setDivisionId(getDivisionId());
    dto.setCommunicationTypeId(getCommunicationTypeId());
    // Reads the id copies, not the objects, so an id that is set while its object is null is still
    // exported.
    dto.setMasterBusinessObjectId(this._id_masterBusinessObject);
    dto.setBusinessObjectId(this._id_businessObject);

    dto.setLanguageDescription(fetchLanguageDescription());

    return dto;
  }

  public String entityName()
  {
    return "usageSubscriptionType";
  }

  /**
   * Returns the list wrapper over the characteristics, creating it on first use.
   */
  public UsageSubscriptionTypeCharacteristics getCharacteristics()
  {
    verifyFreshState();
    // The wrapper is built once over the current set and reused. setRawCharacteristics repoints it
    // when the set is replaced.
    if (characteristicsList == null)
    {
      characteristicsList = new UsageSubscriptionTypeCharacteristics_Gen(this, characteristics);
    }

    return characteristicsList;
  }

  public Set<UsageSubscriptionTypeCharacteristic> getRawCharacteristics()
  {
    return characteristics;
  }

  /**
   * Replaces the backing set. An existing wrapper is repointed so it does not keep working on the
   * old set.
   */
  public void setRawCharacteristics(Set<UsageSubscriptionTypeCharacteristic> newSet)
  {
    this.characteristics = newSet;

    if (characteristicsList != null)
    {
      ((EntityList) characteristicsList).updateRawList(this.characteristics);
    }
  }

  /**
   * Returns the list wrapper over the valid usage groups, creating it on first use.
   */
  public UsageSubscriptionTypeValidUsageGroups getValidUsageGroups()
  {
    verifyFreshState();
    if (validUsageGroupsList == null)
    {
      validUsageGroupsList = new UsageSubscriptionTypeValidUsageGroups_Gen(this, validUsageGroups);
    }

    return validUsageGroupsList;
  }

  public Set<UsageSubscriptionTypeValidUsageGroup> getRawValidUsageGroups()
  {
    return validUsageGroups;
  }

  /**
   * Same repointing as setRawCharacteristics.
   */
  public void setRawValidUsageGroups(Set<UsageSubscriptionTypeValidUsageGroup> newSet)
  {
    this.validUsageGroups = newSet;

    if (validUsageGroupsList != null)
    {
      ((EntityList) validUsageGroupsList).updateRawList(this.validUsageGroups);
    }
  }

  /**
   * Returns the list wrapper over the valid service providers, creating it on first use.
   */
  public UsageSubscriptionTypeValidServiceProviders getValidServiceProviders()
  {
    verifyFreshState();
    if (validServiceProvidersList == null)
    {
      validServiceProvidersList = new UsageSubscriptionTypeValidServiceProviders_Gen(this, validServiceProviders);
    }

    return validServiceProvidersList;
  }

  public Set<UsageSubscriptionTypeValidServiceProvider> getRawValidServiceProviders()
  {
    return validServiceProviders;
  }

  /**
   * Same repointing as setRawCharacteristics.
   */
  public void setRawValidServiceProviders(Set<UsageSubscriptionTypeValidServiceProvider> newSet)
  {
    this.validServiceProviders = newSet;

    if (validServiceProvidersList != null)
    {
      ((EntityList) validServiceProvidersList).updateRawList(this.validServiceProviders);
    }
  }

  /**
   * Returns the list wrapper over the valid SP types, creating it on first use.
   */
  public UsageSubscriptionTypeValidSpTypes getValidSpTypes()
  {
    verifyFreshState();
    if (validSpTypesList == null)
    {
      validSpTypesList = new UsageSubscriptionTypeValidSpTypes_Gen(this, validSpTypes);
    }

    return validSpTypesList;
  }

  public Set<UsageSubscriptionTypeValidSpType> getRawValidSpTypes()
  {
    return validSpTypes;
  }

  /**
   * Same repointing as setRawCharacteristics.
   */
  public void setRawValidSpTypes(Set<UsageSubscriptionTypeValidSpType> newSet)
  {
    this.validSpTypes = newSet;

    if (validSpTypesList != null)
    {
      ((EntityList) validSpTypesList).updateRawList(this.validSpTypes);
    }
  }

  /**
   * Returns the list wrapper over the valid dynamic option types, creating it on first use.
   */
  public UsageSubscriptionTypeValidDynamicOptionTypes getValidDynamicOptionTypes()
  {
    verifyFreshState();
    if (validDynamicOptionTypesList == null)
    {
      validDynamicOptionTypesList = new UsageSubscriptionTypeValidDynamicOptionTypes_Gen(this, validDynamicOptionTypes);
    }

    return validDynamicOptionTypesList;
  }

  public Set<UsageSubscriptionTypeValidDynamicOptionType> getRawValidDynamicOptionTypes()
  {
    return validDynamicOptionTypes;
  }

  /**
   * Same repointing as setRawCharacteristics.
   */
  public void setRawValidDynamicOptionTypes(Set<UsageSubscriptionTypeValidDynamicOptionType> newSet)
  {
    this.validDynamicOptionTypes = newSet;

    if (validDynamicOptionTypesList != null)
    {
      ((EntityList) validDynamicOptionTypesList).updateRawList(this.validDynamicOptionTypes);
    }
  }

  /**
   * Returns the list wrapper over the fallback usage groups, creating it on first use.
   */
  public UsageSubscriptionTypeFallbackUsageGroups getFallbackUsageGroups()
  {
    verifyFreshState();
    if (fallbackUsageGroupsList == null)
    {
      fallbackUsageGroupsList = new UsageSubscriptionTypeFallbackUsageGroups_Gen(this, fallbackUsageGroups);
    }

    return fallbackUsageGroupsList;
  }

  public Set<UsageSubscriptionTypeFallbackUsageGroup> getRawFallbackUsageGroups()
  {
    return fallbackUsageGroups;
  }

  /**
   * Same repointing as setRawCharacteristics.
   */
  public void setRawFallbackUsageGroups(Set<UsageSubscriptionTypeFallbackUsageGroup> newSet)
  {
    this.fallbackUsageGroups = newSet;

    if (fallbackUsageGroupsList != null)
    {
      ((EntityList) fallbackUsageGroupsList).updateRawList(this.fallbackUsageGroups);
    }
  }

  // ~ Instance variables
  // -----------------------------------------------------------------------------------------

  private String businessObjectDataArea;

  /**
   * The subscription class this subscription belongs to.
   */
  private SubscriptionClassLookup subscriptionClass;

  /**
   * Id of the masterBusinessObject.
   */
  private BusinessObject_Id _id_masterBusinessObject;

  /**
   * "Master Business Object" for this entity.
   */
  private BusinessObject masterBusinessObject;

  /**
   * Id of the businessObject.
   */
  private BusinessObject_Id _id_businessObject;

  /**
   * The business object that defines the usage subscription.
   */
  private BusinessObject businessObject;

  /**
   * The transaction business object associated with this usage subscription type.
   */
  private BusinessObject_Id relatedTransactionBOId;

  /**
   * The variable used to hold the related relatedTransactionBO entity.
   */
  private BusinessObject _opt_relatedTransactionBO;

  private ServiceProviderD1_Id serviceProviderId;

  /**
   * The variable used to hold the related serviceProvider entity.
   */
  private ServiceProviderD1 _opt_serviceProvider;

  private Division_Id divisionId;

  /**
   * The variable used to hold the related division entity.
   */
  private Division _opt_division;

  private CommunicationType_Id communicationTypeId;

  /**
   * The variable used to hold the related communicationType entity.
   */
  private CommunicationType _opt_communicationType;

  /**
   * The underlying set of UsageSubscriptionTypeCharacteristics.
   */
  private Set<UsageSubscriptionTypeCharacteristic> characteristics = new HashSet();

  private UsageSubscriptionTypeCharacteristics characteristicsList;

  /**
   * The underlying set of UsageSubscriptionTypeValidUsageGroups.
   */
  private Set<UsageSubscriptionTypeValidUsageGroup> validUsageGroups = new HashSet();

  private UsageSubscriptionTypeValidUsageGroups validUsageGroupsList;

  /**
   * The underlying set of UsageSubscriptionTypeValidServiceProviders.
   */
  private Set<UsageSubscriptionTypeValidServiceProvider> validServiceProviders = new HashSet();

  private UsageSubscriptionTypeValidServiceProviders validServiceProvidersList;

  /**
   * The underlying set of UsageSubscriptionTypeValidSpTypes.
   */
  private Set<UsageSubscriptionTypeValidSpType> validSpTypes = new HashSet();

  private UsageSubscriptionTypeValidSpTypes validSpTypesList;

  /**
   * The underlying set of UsageSubscriptionTypeValidDynamicOptionTypes.
   */
  private Set<UsageSubscriptionTypeValidDynamicOptionType> validDynamicOptionTypes = new HashSet();

  private UsageSubscriptionTypeValidDynamicOptionTypes validDynamicOptionTypesList;

  /**
   * The underlying set of UsageSubscriptionTypeFallbackUsageGroups.
   */
  private Set<UsageSubscriptionTypeFallbackUsageGroup> fallbackUsageGroups = new HashSet();

  private UsageSubscriptionTypeFallbackUsageGroups fallbackUsageGroupsList;

  // ~ Methods
  // --------------------------------------------------------------------------------------------

  public Class getLanguageEntityIdClass()
  {
    return UsageSubscriptionType_LanguageId.class;
  }

  public UsageSubscriptionType_Language fetchLanguageEntity()
  {
    verifyFreshState();

    return (UsageSubscriptionType_Language) fetchAbstractLanguageEntity();
  }

  /**
   * Order matters here. The id is put on the DTO before the language entity reads it, and the
   * translated fields go to the language entity before the superclass step runs.
   */
  public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO)
  {
    // Set the Id so that it will be available to language dto.
    UsageSubscriptionType_DTO thisNewDTO = (UsageSubscriptionType_DTO) newDTO;
    // Make sure Id is set.
    thisNewDTO.setId(getId());
    // This entity is translatable, so the description fields must
    // be stored on the language entity.
    fetchLanguageEntity().setDTO(thisNewDTO);
    super.completeSetAbstractDTO(newDTO, oldDTO);
  }

  /*
   * Returns the LanguageEntity.description
   */
  public String fetchLanguageDescription()
  {
    verifyFreshState();

    UsageSubscriptionType_Language languageEntity = fetchLanguageEntity();

    // Null when there is no language entity.
    return (languageEntity == null) ? null : languageEntity.getDescription();

  }

  /**
   * Delete this entity.
   */
  public void delete()
  {
    executeDelete();
  }

  // ~ Callback methods

  public DataTransferObject<UsageSubscriptionType> setAbstractDTOValues(DataTransferObject<UsageSubscriptionType> newDto)
  {
    UsageSubscriptionType_DTO dto = (UsageSubscriptionType_DTO) (Object) newDto;

    Id id = getPrivateId();
    // The entity counts as new when it has no id, or an id holding null.
    boolean beingAdded = (id == null) || id.isNull();

    verifyFreshState();

    {
      UsageSubscriptionType_DTO oldDTO = null;

      FrameworkSession frameworkSession = (FrameworkSession) getSession();

      // A before-image is taken only for an existing entity with change handling on. Otherwise the
      // method returns null.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
      {
        // Must be taken before any field below is overwritten, or it would show the new values.
        oldDTO = getDTO();

      }

      PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
      privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionType_Id.NULL, dto, persistenceStrategy);

      // Get proposed Id from the dto.
      Id proposedId = dto.getId();

      // Don't set internal values that are managed by the persistence strategy.
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
      {
        // A DTO id that is null or holds null leaves the entity with a null id.
        if ((proposedId == null) || (proposedId.isNull()))
        {
          id = null;
        }
        else
        {
          // Use the specific id given in the DTO.
          id = proposedId;
        }

        // Now set the id to the entity.
        setPrivateId(id);

        // Set the fields.
        businessObjectDataArea = dto.getBusinessObjectDataArea();
        subscriptionClass = dto.getSubscriptionClass();
        // Goes through the setters, so ids holding null become null and the cached entities are
        // dropped.
        setRelatedTransactionBOId(dto.getRelatedTransactionBOId());
        this.setServiceProviderId(dto.getServiceProviderId());
        this.setDivisionId(dto.getDivisionId());
        this.setCommunicationTypeId(dto.getCommunicationTypeId());
        // Each business object id is checked for existence before its object is fetched.
        this._id_masterBusinessObject = dto.getMasterBusinessObjectId();
        // Make sure foreign key exists.
        super.validateForeignKeyExists((EntityId) this._id_masterBusinessObject);

        // If the business object is archived, the object stays null while its id stays set, so
        // getDTO still exports the id.
        try
        {
          this.masterBusinessObject = dto.fetchMasterBusinessObject();
        }
        catch (EntityIsArchivedError concurrency)
        {
          this.masterBusinessObject = null;
        }
        this._id_businessObject = dto.getBusinessObjectId();
        // Make sure foreign key exists.
        super.validateForeignKeyExists((EntityId) this._id_businessObject);

        try
        {
          this.businessObject = dto.fetchBusinessObject();
        }
        catch (EntityIsArchivedError concurrency)
        {
          this.businessObject = null;
        }
        // The version from the DTO is passed on only after every field has been set.
        touchVersion(dto.getVersion());
      }

      // Holds the before-image, or null for a new entity or when change handling is off.
      return oldDTO;
    }
  }
}
