package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.util.Set;

public class UsageSubscriptionServicePoints_Gen extends AbstractEntityList<UsageSubscriptionServicePoint> implements UsageSubscriptionServicePoints {

  /**
   * Constructor to set up this list. It is only used by the framework code to bind the implementation class to the API interface, it should not be used by client code.
   * @param owner - the parent or owner of this collection.
   * @param theSet - the raw list of 'children' entities.
   */
  public UsageSubscriptionServicePoints_Gen(BusinessEntity owner, Set<UsageSubscriptionServicePoint> theSet) {
    super(owner, theSet);
  }

  /*
   * Return the owner of this business component or null @return the object that owns this list
   */
  public UsageSubscription getOwner() {
    return (UsageSubscription) getAbstractOwner();
  }

  public UsageSubscriptionServicePoint add(UsageSubscriptionServicePoint_DTO childDTO, ServicePointD1_Id servicePointId, DateTime startDateTime) {
    // the child id is made of the owner's id and the given values
    UsageSubscriptionServicePoint_Id childId = new UsageSubscriptionServicePoint_Id(getOwner().getId(), servicePointId, startDateTime);
    childDTO.setId(childId);

    // The result of add is not checked, so the child is returned even when the add changed
    // nothing.
    UsageSubscriptionServicePoint child = (UsageSubscriptionServicePoint) childDTO.newEntity();
    this.add(child);

    return child;
  }

  /**
   * Create a child from the given DTO, taking the service point and start date/time from the DTO's id if it has one, and add it to this collection.
   * @param dto
   * @return The newly created child
   */
  public UsageSubscriptionServicePoint add(DataTransferObject dto) {
    UsageSubscriptionServicePoint_DTO childDTO = (UsageSubscriptionServicePoint_DTO) dto;
    UsageSubscriptionServicePoint_Id passedChildId = childDTO.getId();
    // A DTO with no id passes null for both service point and start date/time into the new key.
    return this.add(childDTO, passedChildId == null ? null : passedChildId.getServicePointId(), passedChildId == null ? null : passedChildId.getStartDateTime());
  }

  /**
   * Add the given entity to this collection.
   * @param child the entity to add
   * @return true if the add actually did something.
   */
  public boolean add(UsageSubscriptionServicePoint child) {
    return safeAdd(child);
  }

  /**
   * Remove the given entity from this collection.
   * @param child the entity to remove
   * @return true if the remove actually did something.
   */
  public boolean remove(UsageSubscriptionServicePoint child) {
    return safeRemove(child);
  }

  /**
   * Remove the entity that was identified by the passed in id from this collection.
   * @param childEntityId The id of the UsageSubscriptionServicePoint that will be removed.
   * @return true if the remove actually did something.
   */
  public boolean remove(UsageSubscriptionServicePoint_Id childEntityId) {
    // The entity is first loaded from its id, then removed as an entity.
    return remove((UsageSubscriptionServicePoint) childEntityId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((UsageSubscriptionServicePoint) anId.getEntity());
  }

  public UsageSubscriptionServicePoint_DTO newChildDTO() {
    // The DTO comes from the session held by SessionHolder, so a session must be available when
    // this is called.
    return (UsageSubscriptionServicePoint_DTO) SessionHolder.getSession().createDTO(UsageSubscriptionServicePoint.class);
  }
}
