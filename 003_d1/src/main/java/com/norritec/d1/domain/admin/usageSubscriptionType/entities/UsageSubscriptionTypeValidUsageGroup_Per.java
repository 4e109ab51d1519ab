/*
 * Persistent entity that keeps its id through the base class's private id. It builds a DTO from
 * that id and its version, and finds its owning list through the parent usage subscription type.
 * setAbstractDTOValues applies an incoming DTO. It treats the entity as being added when its
 * current id is null or a NULL id. For an existing entity, and only while change handling is
 * enabled, it snapshots the old DTO. It then runs the shared middle step and, when the persistence
 * strategy asks for it, copies the DTO's id and version onto the entity.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;

import java.util.ArrayList;
import java.util.List;

public class UsageSubscriptionTypeValidUsageGroup_Per
    extends UsageSubscriptionTypeValidUsageGroup_Impl
    implements UsageSubscriptionTypeValidUsageGroup, FrameworkBusinessEntity<UsageSubscriptionTypeValidUsageGroup> {

  public UsageSubscriptionTypeValidUsageGroup_Per() {
    // Records freshness information at construction, which verifyFreshState later checks.
    storePersistentFreshnessInfo(this);
  }

  public UsageSubscriptionTypeValidUsageGroup_Id getId() {
    return (UsageSubscriptionTypeValidUsageGroup_Id) getPrivateId();
  }

  public void setId(UsageSubscriptionTypeValidUsageGroup_Id newId) {
    setPrivateId(newId);
  }

  public void setDTO(DataTransferObject<UsageSubscriptionTypeValidUsageGroup> dto) {
    setDTOEtc(dto);
  }

  public UsageSubscriptionTypeValidUsageGroup_DTO getDTO() {
    // Checks freshness first, so a DTO is only built from state the framework considers current.
    verifyFreshState();
    final UsageSubscriptionTypeValidUsageGroup_DTO dto = new UsageSubscriptionTypeValidUsageGroup_DTO();
    dto.setId(getId());
    dto.setVersion(getVersion());
    return dto;
  }

  public String entityName() {
    return "usageSubscriptionTypeValidUsageGroup";
  }

  public UsageSubscriptionType fetchIdUsageSubscriptionType() {
    return getId().getUsageSubscriptionType();
  }

  public UsageGroup fetchIdUsageGroup() {
    return getId().getUsageGroup();
  }

  @Override
  public final List<SimpleEntityList<UsageSubscriptionTypeValidUsageGroup>> getOwningLists() {
    final List<SimpleEntityList<UsageSubscriptionTypeValidUsageGroup>> owners = new ArrayList<>();

    // The parent is loaded through the id. With no parent the returned list is empty, and
    // otherwise it holds the parent's valid usage group list.
    final UsageSubscriptionType myUsageSubscriptionType = getId().getUsageSubscriptionType();
    if (myUsageSubscriptionType != null) {
      owners.add(myUsageSubscriptionType.getValidUsageGroups());
    }

    return owners;
  }

  public DataTransferObject<UsageSubscriptionTypeValidUsageGroup> setAbstractDTOValues(
      DataTransferObject<UsageSubscriptionTypeValidUsageGroup> newDto) {
    final UsageSubscriptionTypeValidUsageGroup_DTO dto = (UsageSubscriptionTypeValidUsageGroup_DTO) (Object) newDto;

    Id id = this.getPrivateId();
    // A null id and a NULL id both count as a new entity.
    boolean beingAdded = ((id == null) || id.isNull());

    verifyFreshState();

    UsageSubscriptionTypeValidUsageGroup_DTO oldDTO = null;
    final FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The snapshot is skipped for new entities and when change handling is disabled, so null is
    // returned in those cases.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    // The NULL id passed here is the value the shared middle step is given for this entity's id
    // type.
    this.privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionTypeValidUsageGroup_Id.NULL, dto,
        persistenceStrategy);

    Id proposedId = dto.getId();

    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A NULL proposed id is stored as null, so a new entity keeps no id of its own.
      id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
      this.setPrivateId(id);
      this.touchVersion(dto.getVersion());
    }

    return oldDTO;
  }
}
