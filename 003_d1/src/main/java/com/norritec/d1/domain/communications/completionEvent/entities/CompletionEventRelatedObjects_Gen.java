/*
 * Manages the related-object children of a completion event over the given set. A child can be
 * added from a DTO, whose id is rebuilt from the owner's id, a maintenance object id and a
 * related-object type, or added as a ready entity through safeAdd. Removal turns an id into its
 * entity first. newChildDTO gives callers a blank DTO to fill before calling add.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CompletionEventRelatedObjectTypeLookup;

import java.util.Set;

public class CompletionEventRelatedObjects_Gen extends AbstractEntityList<CompletionEventRelatedObject>
implements CompletionEventRelatedObjects {
  
  public CompletionEventRelatedObjects_Gen(final BusinessEntity owner, Set<CompletionEventRelatedObject> theSet) {
    super(owner, theSet);
  }
  
  public CompletionEvent getOwner() {
    return (CompletionEvent) getAbstractOwner();
  }
  
  /**
   * The key is built before newEntity is called, so the entity is created with the owner's id as
   * part of its composite key. Any id already on the DTO is replaced.
   */
  public CompletionEventRelatedObject add(CompletionEventRelatedObject_DTO childDTO, 
      MaintenanceObject_Id maintenanceObjectId, CompletionEventRelatedObjectTypeLookup completionEventRelatedObjectType) {
    CompletionEventRelatedObject_Id childId = new CompletionEventRelatedObject_Id(getOwner().getId(), maintenanceObjectId, completionEventRelatedObjectType);
    childDTO.setId(childId);
    CompletionEventRelatedObject child = childDTO.newEntity();
    add(child);
    return child;
  }
  
  /**
   * Adds a child built from the given DTO, taking the key parts from its id when present.
   */
  @SuppressWarnings("consistency")
  public CompletionEventRelatedObject add(DataTransferObject dto) {
    // When the DTO has no id, both key parts passed on are null, so the child key holds only the
    // owner's id.
    CompletionEventRelatedObject_DTO childDTO = (CompletionEventRelatedObject_DTO) dto;
    CompletionEventRelatedObject_Id passedChildId = childDTO.getId();
    return add(childDTO, passedChildId == null ? null : passedChildId.getMaintenanceObjectId(),
               passedChildId == null ? null : passedChildId.getCompletionEventRelatedObjectType());
  }
  
  public boolean add(CompletionEventRelatedObject child) {
    return safeAdd(child);
  }
  
  public boolean remove(CompletionEventRelatedObject child) {
    return safeRemove(child);
  }
  
  /**
   * Looks up the entity through the id and removes it with the entity overload.
   */
  public boolean remove(CompletionEventRelatedObject_Id childId) {
    return remove(( CompletionEventRelatedObject ) childId.getEntity());
  }
  
  @SuppressWarnings("consistency")
  public boolean remove (EntityId anId) {
    return remove(( CompletionEventRelatedObject ) anId.getEntity());
  }
  
  /**
   * The DTO comes from the current session, so a session must be active.
   */
  public CompletionEventRelatedObject_DTO newChildDTO() {
    return (CompletionEventRelatedObject_DTO) SessionHolder.getSession().createDTO(CompletionEventRelatedObject.class);
  }
}
