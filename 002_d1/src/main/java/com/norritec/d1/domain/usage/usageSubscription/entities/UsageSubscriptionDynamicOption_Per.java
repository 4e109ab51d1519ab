/*
 * Entity backed by persistence that keeps its values in its own fields. Each field getter and
 * getDTO call verifyFreshState before reading, while setters write without that check. getDTO
 * snapshots the fields, and setAbstractDTOValues goes the other way: it may first take an old
 * snapshot, then hands the DTO to the base class, and copies values in only when the persistence
 * strategy asks. Overrides are held as a raw set with a lazily built list view that
 * setRawDynamicOptionOverrides keeps pointed at the current set.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * UsageSubscriptionDynamicOption persistence-specific implementation class.
 * @see UsageSubscriptionDynamicOption
 */
public class UsageSubscriptionDynamicOption_Per
    extends UsageSubscriptionDynamicOption_Impl
    implements
      UsageSubscriptionDynamicOption, FrameworkBusinessEntity<UsageSubscriptionDynamicOption> {

  // default constructor
  public UsageSubscriptionDynamicOption_Per() {
    // Stores freshness information at construction, before any getter can run verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  public UsageSubscriptionDynamicOption_Id getId() {
    return (UsageSubscriptionDynamicOption_Id) getPrivateId();
  }

  // setter method
  public void setId(UsageSubscriptionDynamicOption_Id newId) {
    setPrivateId(newId);
  }

  private String businessObjectDataArea;

  public String getBusinessObjectDataArea() {
    // Checks freshness before reading; the setter below does not, so writes go through regardless.
    verifyFreshState();

    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  private DateTime expirationDateTime;

  public DateTime getExpirationDateTime() {
    verifyFreshState();

    return expirationDateTime;
  }

  public void setExpirationDateTime(DateTime value) {
    this.expirationDateTime = value;
  }

  private BigInteger sequence;

  public BigInteger getSequence() {
    verifyFreshState();

    return sequence;
  }

  public void setSequence(BigInteger value) {
    this.sequence = value;
  }

  public void setDTO(DataTransferObject<UsageSubscriptionDynamicOption> dto) {
    setDTOEtc(dto);
  }

  public UsageSubscriptionDynamicOption_DTO getDTO() {
    verifyFreshState();

    // Reads the fields directly rather than through the getters, so the freshness check runs once
    // per snapshot.
    UsageSubscriptionDynamicOption_DTO dto = new UsageSubscriptionDynamicOption_DTO();
    dto.setId(getId());
    dto.setBusinessObjectDataArea(businessObjectDataArea);
    dto.setExpirationDateTime(expirationDateTime);
    dto.setSequence(sequence);
    dto.setVersion(getVersion());

    return dto;
  }

  public String entityName() {
    return "usageSubscriptionDynamicOption";
  }

  private Set<UsageSubscriptionDynamicOptionOverride> dynamicOptionOverrides = new HashSet();

  public UsageSubscriptionDynamicOptionDynamicOptionOverrides getDynamicOptionOverrides() {
    verifyFreshState();

    // Built on first call around the current raw set and then cached; later calls return the same
    // view.
    if (dynamicOptionOverridesList == null) {
      dynamicOptionOverridesList = new UsageSubscriptionDynamicOptionDynamicOptionOverrides_Gen(this,
        dynamicOptionOverrides);
    }
    return dynamicOptionOverridesList;
  }

  private UsageSubscriptionDynamicOptionDynamicOptionOverrides dynamicOptionOverridesList;

  /**
   * Returns the live set without a freshness check.
   */
  public Set<UsageSubscriptionDynamicOptionOverride> getRawDynamicOptionOverrides() {
    return dynamicOptionOverrides;
  }

  public void setRawDynamicOptionOverrides(Set<UsageSubscriptionDynamicOptionOverride> newSet) {
    dynamicOptionOverrides = newSet;

    // If the view already exists, it is repointed at the new set so both stay in step; if not, the
    // next getDynamicOptionOverrides wraps the new set.
    if (dynamicOptionOverridesList != null) {
      ((EntityList) dynamicOptionOverridesList).updateRawList(dynamicOptionOverrides);
    }
  }

  public UsageSubscription fetchIdUsageSubscription() {
    // Reads a part of the composite id, so it throws NullPointerException while getId() returns
    // null.
    return getId().getUsageSubscription();
  }

  public DynamicOption fetchIdDynamicOption() {
    return getId().getDynamicOption();
  }

  public DateTime fetchIdEffectiveDateTime() {
    return getId().getEffectiveDateTime();
  }

  public final List<SimpleEntityList<UsageSubscriptionDynamicOption>> getOwningLists() {
    List<SimpleEntityList<UsageSubscriptionDynamicOption>> owners = new ArrayList<>();
    UsageSubscription myUsageSubscription = this.getId().getUsageSubscription();

    // With no subscription in the id, the result is an empty list; otherwise it holds one entry,
    // that subscription's getDynamicOptions().
    if (myUsageSubscription != null) {
      owners.add(myUsageSubscription.getDynamicOptions());
    }
    return owners;
  }

  public DataTransferObject<UsageSubscriptionDynamicOption> setAbstractDTOValues(
      DataTransferObject<UsageSubscriptionDynamicOption> newDto) {
    UsageSubscriptionDynamicOption_DTO dto = (UsageSubscriptionDynamicOption_DTO) newDto;

    Id id = this.getPrivateId();
    // Counts as an add when there is no id or the id is a null id.
    boolean beingAdded = (id == null) || id.isNull();
    verifyFreshState();

    UsageSubscriptionDynamicOption_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();

    // For example, a new entity, or any entity while change handling is disabled, leaves oldDTO
    // null and the method returns null.
    if (!(beingAdded) && !(frameworkSession.isChangeHandlingDisabled())) {
      oldDTO = getDTO();
    }

    // before anything else, we need to fetch the persistence
    // strategy
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // The base class processes the DTO first, given NULL as the id template and whether this is an
    // add.
    privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionDynamicOption_Id.NULL,
      dto, persistenceStrategy);

    Id proposedId = dto.getId();

    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A missing or null proposed id is stored as null rather than kept as a null-id object.
      id = ((proposedId == null) || proposedId.isNull())
          ? null : proposedId;
      this.setPrivateId(id);
      this.businessObjectDataArea = dto.getBusinessObjectDataArea();
      this.expirationDateTime = dto.getExpirationDateTime();
      this.sequence = dto.getSequence();
      // The version is taken from the DTO through touchVersion rather than assigned directly.
      touchVersion(dto.getVersion());
    }

    // Returns the values held before this call, so callers can compare old and new.
    return oldDTO;
  }
}
