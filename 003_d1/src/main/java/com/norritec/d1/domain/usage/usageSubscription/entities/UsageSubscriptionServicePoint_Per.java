package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the non-key columns of one usage subscription service point; the key (usage subscription,
 * service point, start date/time) lives in the id.
 */
public class UsageSubscriptionServicePoint_Per extends UsageSubscriptionServicePoint_Impl implements UsageSubscriptionServicePoint, FrameworkBusinessEntity<UsageSubscriptionServicePoint> {

  private UsageD1Lookup usage;
  private BigInteger usePercent;
  private String businessObjectDataArea;
  private DateTime stopDateTime;
  private DateTime overrideStartDateTime;
  private DateTime overrideStopDateTime;

  private Set<UsageSubscriptionServicePointCharacteristic> characteristics = new HashSet<UsageSubscriptionServicePointCharacteristic>();
  private UsageSubscriptionServicePointCharacteristics characteristicsList;

  /**
   * The constructor of this persistent class.
   */
  public UsageSubscriptionServicePoint_Per() {
    // Records freshness info at construction; every getter and getDTO call verifyFreshState before
    // reading, while the setters do not.
    storePersistentFreshnessInfo(this);
  }

  /**
   * Return the entity id for this entity.
   * @return the entity id for this entity.
   */
  public UsageSubscriptionServicePoint_Id getId() {
    return (UsageSubscriptionServicePoint_Id) getPrivateId();
  }

  /**
   * Set the entity id for this entity.
   * @param newId the new id
   */
  public void setId(UsageSubscriptionServicePoint_Id newId) {
    setPrivateId(newId);
  }

  /**
   * Return the value associated with the column named usage.
   * @return the object stored in the column named usage.
   */
  public UsageD1Lookup getUsage() {
    verifyFreshState();

    return usage;
  }

  /**
   * Set the value related to the column named usage.
   * @param value the new value to be assigned to the usage column. The value can be null.
   */
  public void setUsage(UsageD1Lookup value) {
    usage = value;
  }

  /**
   * Return the value associated with the column named usePercent.
   * @return the object stored in the column named usePercent.
   */
  public BigInteger getUsePercent() {
    verifyFreshState();

    return usePercent;
  }

  /**
   * Set the value related to the column named usePercent.
   * @param value the new value to be assigned to the usePercent column. The value can be null.
   */
  public void setUsePercent(BigInteger value) {
    usePercent = value;
  }

  /**
   * Return the value associated with the column named businessObjectDataArea.
   * @return the object stored in the column named businessObjectDataArea.
   */
  public String getBusinessObjectDataArea() {
    verifyFreshState();

    return businessObjectDataArea;
  }

  /**
   * Set the value related to the column named businessObjectDataArea.
   * @param value the new value to be assigned to the businessObjectDataArea column. The value can be null.
   */
  public void setBusinessObjectDataArea(String value) {
    businessObjectDataArea = value;
  }

  /**
   * Return the value associated with the column named stopDateTime.
   * @return the object stored in the column named stopDateTime.
   */
  public DateTime getStopDateTime() {
    verifyFreshState();

    return stopDateTime;
  }

  /**
   * Set the value related to the column named stopDateTime.
   * @param value the new value to be assigned to the stopDateTime column. The value can be null.
   */
  public void setStopDateTime(DateTime value) {
    stopDateTime = value;
  }

  /**
   * Return the value associated with the column named overrideStartDateTime.
   * @return the object stored in the column named overrideStartDateTime.
   */
  public DateTime getOverrideStartDateTime() {
    verifyFreshState();

    return overrideStartDateTime;
  }

  /**
   * Set the value related to the column named overrideStartDateTime.
   * @param value the new value to be assigned to the overrideStartDateTime column. The value can be null.
   */
  public void setOverrideStartDateTime(DateTime value) {
    overrideStartDateTime = value;
  }

  /**
   * Return the value associated with the column named overrideStopDateTime.
   * @return the object stored in the column named overrideStopDateTime.
   */
  public DateTime getOverrideStopDateTime() {
    verifyFreshState();

    return overrideStopDateTime;
  }

  /**
   * Set the value related to the column named overrideStopDateTime.
   * @param value the new value to be assigned to the overrideStopDateTime column. The value can be null.
   */
  public void setOverrideStopDateTime(DateTime value) {
    overrideStopDateTime = value;
  }

  /**
   * Initialize this entity using data from the passed-in DTO.
   * @param dto an instance of UsageSubscriptionServicePoint_DTO to copy data from
   */
  public void setDTO(DataTransferObject<UsageSubscriptionServicePoint> dto) {
    setDTOEtc(dto);
  }

  /**
   * Return a DTO containing everything in this entity.
   * @return this entity converted to a DTO
   */

  public UsageSubscriptionServicePoint_DTO getDTO() {
    verifyFreshState();

    // Fields are read directly, not through the getters, so freshness is checked only once; the
    // version is copied along with them.
    UsageSubscriptionServicePoint_DTO dto = new UsageSubscriptionServicePoint_DTO();
    dto.setId(getId());
    dto.setUsage(usage);
    dto.setUsePercent(usePercent);
    dto.setBusinessObjectDataArea(businessObjectDataArea);
    dto.setStopDateTime(stopDateTime);
    dto.setOverrideStartDateTime(overrideStartDateTime);
    dto.setOverrideStopDateTime(overrideStopDateTime);
    dto.setVersion(getVersion());

    return dto;
  }

  /**
   * This returns the name of the business entity.
   */
  public String entityName() {
    return "usageSubscriptionServicePoint";
  }

  /**
   * Retrieve the business list container for this list business component.
   * @return the list container for the characteristics entity list
   */
  public UsageSubscriptionServicePointCharacteristics getCharacteristics() {
    verifyFreshState();

    // The list wrapper is built on first use around the current raw set and reused afterwards.
    if (characteristicsList == null) {
      characteristicsList = new UsageSubscriptionServicePointCharacteristics_Gen(this, characteristics);
    }
    return characteristicsList;
  }

  /**
   * Only for use by the entity framework.
   * @return the java collection holding this raw list information.
   */
  public Set<UsageSubscriptionServicePointCharacteristic> getRawCharacteristics() {
    return characteristics;
  }

  /**
   * Only for use by the entity framework in re-hydrating entities.
   * @param newSet a Set of objects of type UsageSubscriptionServicePointCharacteristic to set into the business entity.
   */
  public void setRawCharacteristics(Set<UsageSubscriptionServicePointCharacteristic> newSet) {
    characteristics = newSet;
    // An existing wrapper is repointed at the new set; without this, getCharacteristics would keep
    // serving the old set.
    if (characteristicsList != null) {
      ((EntityList<UsageSubscriptionServicePointCharacteristic>) characteristicsList).updateRawList(characteristics);
    }
  }

  /**
   * The fetchId methods read from the id, so they need getId() to be non-null.
   */
  public UsageSubscription fetchIdUsageSubscription() {
    return getId().getUsageSubscription();
  }

  public ServicePointD1 fetchIdServicePoint() {
    return getId().getServicePoint();
  }

  public DateTime fetchIdStartDateTime() {
    return getId().getStartDateTime();
  }

  /**
   * The only owner is the parent usage subscription's service point list; an id with no
   * subscription gives an empty list.
   */
  public final List<SimpleEntityList<UsageSubscriptionServicePoint>> getOwningLists() {
    List<SimpleEntityList<UsageSubscriptionServicePoint>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionServicePoint>>();
    UsageSubscription myUsageSubscription = getId().getUsageSubscription();
    if (myUsageSubscription != null)
      owners.add((SimpleEntityList<UsageSubscriptionServicePoint>) myUsageSubscription.getServicePoints());
    return owners;
  }

  public DataTransferObject<UsageSubscriptionServicePoint> setAbstractDTOValues(DataTransferObject<UsageSubscriptionServicePoint> newDto) {
    UsageSubscriptionServicePoint_DTO dto = (UsageSubscriptionServicePoint_DTO) newDto;

    // if the id of this entity is null (Primary key)
    // it is being added - otherwise it is being changed
    Id id = getPrivateId();
    // A missing id and a null-valued id both mean the entity is being added.
    boolean beingAdded = (id == null) || id.isNull();

    UsageSubscriptionServicePoint_DTO oldDTO = null;

    verifyFreshState();

    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The before-image is taken only for a change with change handling on, and before any field is
    // overwritten; otherwise oldDTO stays null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Runs ahead of the field copy, with the NULL id as the marker for an empty key.
    privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionServicePoint_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    // When the strategy says no, this entity's id and fields are left unchanged, though the
    // before-image is still returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null-valued proposed id is stored as null, so a later call again treats the entity as
      // being added.
      id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);

      usage = dto.getUsage();
      usePercent = dto.getUsePercent();
      businessObjectDataArea = dto.getBusinessObjectDataArea();
      stopDateTime = dto.getStopDateTime();
      overrideStartDateTime = dto.getOverrideStartDateTime();
      overrideStopDateTime = dto.getOverrideStopDateTime();
      touchVersion(dto.getVersion());

    }

    // Null when adding or when change handling is off; otherwise the state from before this call.
    return oldDTO;
  }
}
