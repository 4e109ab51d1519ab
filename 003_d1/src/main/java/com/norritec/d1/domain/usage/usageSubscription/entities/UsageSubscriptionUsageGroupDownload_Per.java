/*
 * Persistent entity that holds the end date-time, the usage group and that group's id, and
 * converts between them and a _DTO. getDTO copies the stored fields out. setAbstractDTOValues
 * copies a DTO's values in, validates the usage group key and applies the version. Getters and
 * getDTO call verifyFreshState before reading, while setters do not. The usage group is kept
 * twice, as the entity and as _id_usageGroup, and getDTO exports the id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.shared.common.EntityIsArchivedError;

public class UsageSubscriptionUsageGroupDownload_Per extends UsageSubscriptionUsageGroupDownload_Impl implements
    UsageSubscriptionUsageGroupDownload, FrameworkBusinessEntity<UsageSubscriptionUsageGroupDownload> {

  private DateTime effectiveEndDateTime;
  /**
   * Kept alongside usageGroup; it can stay set while usageGroup is null after an archived group
   * was loaded.
   */
  private UsageGroup_Id _id_usageGroup;
  private UsageGroup usageGroup;

  public UsageSubscriptionUsageGroupDownload_Per() {
    storePersistentFreshnessInfo(this);
  }

  public UsageSubscriptionUsageGroupDownload_Id getId() {
    return (UsageSubscriptionUsageGroupDownload_Id) this.getPrivateId();
  }

  public void setId(UsageSubscriptionUsageGroupDownload_Id newId) {
    setPrivateId(newId);
  }

  public DateTime getEffectiveEndDateTime() {
    verifyFreshState();
    return this.effectiveEndDateTime;
  }

  public void setEffectiveEndDateTime(DateTime value) {
    this.effectiveEndDateTime = value;
  }

  public UsageGroup getUsageGroup() {
    verifyFreshState();
    return this.usageGroup;
  }

  /**
   * Keeps _id_usageGroup in step with the entity: null clears both, otherwise the id comes from
   * theValue.getId().
   */
  public void setUsageGroup(UsageGroup theValue) {
    this.usageGroup = theValue;
    if (theValue == null) {
      this._id_usageGroup = null;
    } else {
      this._id_usageGroup = theValue.getId();
    }
  }

  @Override
  public void setDTO(DataTransferObject<UsageSubscriptionUsageGroupDownload> dto) {
    setDTOEtc(dto);  
  }

  public UsageSubscriptionUsageGroupDownload_DTO getDTO() {
    verifyFreshState();
    UsageSubscriptionUsageGroupDownload_DTO dto = new UsageSubscriptionUsageGroupDownload_DTO();
    dto.setId(this.getId());

    dto.setEffectiveEndDateTime(this.effectiveEndDateTime);

    dto.setVersion(this.getVersion());
    // Uses the stored id rather than usageGroup, so the DTO keeps the group id even when the
    // entity reference is null.
    dto.setUsageGroupId(this._id_usageGroup);
    return dto;
  }

  public String entityName() {
    return "usageSubscriptionUsageGroupDownload";
  }

  public String fetchIdUsageSubscription() {
    return getId().getUsageSubscription();
  }

  public DateTime fetchIdEffectiveStartDateTime() {
    return getId().getEffectiveStartDateTime();
  }

  public void delete() {
    executeDelete();
  }

  public DataTransferObject<UsageSubscriptionUsageGroupDownload> setAbstractDTOValues(
      DataTransferObject<UsageSubscriptionUsageGroupDownload> newDto) {

    UsageSubscriptionUsageGroupDownload_DTO dto = (UsageSubscriptionUsageGroupDownload_DTO) newDto;
    Id id = getPrivateId();
    // An entity with no id, or a null-valued id, is treated as being added.
    boolean beingAdded = (id == null) || id.isNull();
    verifyFreshState();
    UsageSubscriptionUsageGroupDownload_DTO oldDTO = null;

    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old snapshot must be taken before any field changes, and only for updates with change
    // handling on; for adds, or with handling disabled, the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionUsageGroupDownload_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    // Internal fields are overwritten only when the strategy allows; otherwise id, fields and
    // version keep their values and only the middle step has run.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null-valued proposed id is stored as null rather than as a null id object.
      id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);

      this.effectiveEndDateTime = dto.getEffectiveEndDateTime();
      this._id_usageGroup = dto.getUsageGroupId();
      // Checks that the group id refers to an existing record before the group entity is loaded.
      this.validateForeignKeyExists(this._id_usageGroup);
      try {
        this.usageGroup = dto.fetchUsageGroup();
      }
      catch (EntityIsArchivedError error) {
        this.usageGroup = null;
      }

      // The DTO's version is applied after the other fields are copied.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

}
