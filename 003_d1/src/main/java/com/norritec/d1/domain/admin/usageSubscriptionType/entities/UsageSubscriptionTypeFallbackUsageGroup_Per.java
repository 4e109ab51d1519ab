/*
 * Persistent fallback usage group that keeps its usage group both as an entity and as an id, and
 * moves values to and from UsageSubscriptionTypeFallbackUsageGroup_DTO. Getters call
 * verifyFreshState before they read. setAbstractDTOValues copies a DTO into the fields and, for an
 * existing row with change handling on, returns the prior state as a DTO. The owner is found
 * through the composite id: the subscription type's getFallbackUsageGroups list is the only owning
 * list reported.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.ArrayList;
import java.util.List;

public class UsageSubscriptionTypeFallbackUsageGroup_Per extends UsageSubscriptionTypeFallbackUsageGroup_Impl
  implements UsageSubscriptionTypeFallbackUsageGroup, FrameworkBusinessEntity<UsageSubscriptionTypeFallbackUsageGroup> {

  /**
   * getDTO exports this id rather than the entity. setUsageGroup sets both fields together, but
   * the DTO copy can leave the entity null while this id is kept.
   */
  private UsageGroup_Id _id_usageGroup;

  private UsageGroup usageGroup;

  public UsageSubscriptionTypeFallbackUsageGroup_Per() {
    // Runs before any getter can be called, since the getters below call verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  @Override
  public UsageSubscriptionTypeFallbackUsageGroup_Id getId() {
    return (UsageSubscriptionTypeFallbackUsageGroup_Id) getPrivateId();
  }

  public void setId(UsageSubscriptionTypeFallbackUsageGroup_Id newId) {
    setPrivateId(newId);
  }

  public UsageGroup getUsageGroup() {
    verifyFreshState();
    return usageGroup;
  }

  public void setUsageGroup(UsageGroup theValue) {
    this.usageGroup = theValue;
    // A null group clears the stored id as well.
    if (theValue == null) {
      _id_usageGroup = null;
    }
    else {
      _id_usageGroup = theValue.getId();
    }
  }

  public void setDTO(DataTransferObject<UsageSubscriptionTypeFallbackUsageGroup> dto) {
    setDTOEtc(dto);
  }

  /**
   * Exports only the id, the version and the usage group id, so a caller that needs the group
   * entity must resolve it from the DTO.
   */
  public UsageSubscriptionTypeFallbackUsageGroup_DTO getDTO() {
    verifyFreshState();
    UsageSubscriptionTypeFallbackUsageGroup_DTO dto = new UsageSubscriptionTypeFallbackUsageGroup_DTO();
    dto.setId(getId());
    dto.setVersion(getVersion());
    dto.setUsageGroupId(_id_usageGroup);
    return dto;
  }

  public String entityName() {
    return "usageSubscriptionTypeFallbackUsageGroup";
  }

  @Override
  public UsageSubscriptionType fetchIdUsageSubscriptionType(
      ) {
    return getId().getUsageSubscriptionType();
  }

  @Override
  public Date fetchIdEffectiveDate(
      ) {
    return getId().getEffectiveDate();
  }

  @Override
  public final List<SimpleEntityList<UsageSubscriptionTypeFallbackUsageGroup>> getOwningLists() {
    List<SimpleEntityList<UsageSubscriptionTypeFallbackUsageGroup>> owners =
        new ArrayList<SimpleEntityList<UsageSubscriptionTypeFallbackUsageGroup>>();
    // If the id yields no subscription type, the list stays empty and the entity reports no
    // owners.
    UsageSubscriptionType myUsageSubscriptionType = getId().getUsageSubscriptionType();
    if (myUsageSubscriptionType != null) {
      owners.add(myUsageSubscriptionType.getFallbackUsageGroups());
    }
    return owners;
  }

  public DataTransferObject<UsageSubscriptionTypeFallbackUsageGroup> setAbstractDTOValues(DataTransferObject<UsageSubscriptionTypeFallbackUsageGroup> newDto) {
    UsageSubscriptionTypeFallbackUsageGroup_DTO dto = (UsageSubscriptionTypeFallbackUsageGroup_DTO) newDto;
    Id id = getPrivateId();
    // A null or NULL-valued private id marks the entity as new; for example, an instance built
    // with the no-arg constructor and not yet given an id counts as being added.
    boolean beingAdded = id == null || id.isNull();
    verifyFreshState();
    UsageSubscriptionTypeFallbackUsageGroup_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old state is captured before any field changes, and only for existing rows while change
    // handling is enabled. In every other case the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionTypeFallbackUsageGroup_Id.NULL, dto,
        persistenceStrategy);

    Id proposedId = dto.getId();
    // When the strategy declines, only the shared middle step runs, and the id, group and version
    // stay as they were.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A NULL-valued proposed id is stored as null, which matches the beingAdded test above.
      id = (proposedId == null) ? null : (proposedId.isNull()) ? null : proposedId;
      this.setPrivateId(id);
      _id_usageGroup = dto.getUsageGroupId();
      // The group id is checked for an existing row before the group entity is fetched.
      validateForeignKeyExists(_id_usageGroup);
      try {
        usageGroup = dto.fetchUsageGroup();
      }
      catch (EntityIsArchivedError error) {
        usageGroup = null;
      }
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
}
