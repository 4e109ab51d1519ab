package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CompletionEventRelatedObjectTypeLookup;

/**
 * The list of objects that are associated to a completion event.
 * <ul>
 * <li><b>ComplEvtId</b> - The completion event.
 * <li><b>MaintObjCd</b> - The maintenance object of the related object.
 * <li><b>ComplEvtRelObjTypFlg</b> - The related object type.
 * <li><b>PKVal1</b> - Primary Key Value 1
 * <li><b>PKVal2</b> - Primary Key Value 2
 * <li><b>PKVal3</b> - Primary Key Value 3
 * <li><b>PKVal4</b> - Primary Key Value 4
 * <li><b>PKVal5</b> - Primary Key Value 5
 * </ul>
 * 
 * @see CompletionEventRelatedObject
 * @see CompletionEvent
 */
public interface CompletionEventRelatedObjects extends SimpleEntityList<CompletionEventRelatedObject> {

  /**
   * The owning completion event of every entry. The DTO add takes the maintenance object id and
   * type separately because, together with the owner, they form the entry's key. The DTO carries
   * only the five key values and the version. Removal works by entity or by composite key.
   */
  public CompletionEvent getOwner();

  /**
   * Used to construct a new instance of CompletionEventRelatedObject_DTO to be used when
   * adding a record to this list.
   * See <code>add()</code>.
   * 
   * @return The CompletionEventRelatedObject_DTO
   */
  public CompletionEventRelatedObject_DTO newChildDTO();

  /**
   * Adds a new instance of CompletionEventRelatedObject with the values in newDto.
   * 
   * @param newDto
   * @return Returns the new instance that was added to the list.
   */
  public CompletionEventRelatedObject add(final CompletionEventRelatedObject_DTO newDto, MaintenanceObject_Id maintenanceObjectId, CompletionEventRelatedObjectTypeLookup completionEventRelatedObjectType);

  /**
   * Adds the given entity to this list.
   * 
   * @param entity
   * @return whether the list changed
   */
  public boolean add(final CompletionEventRelatedObject entity);

  /**
   * Removes the given entity from this list.
   */
  public boolean remove(final CompletionEventRelatedObject entity);

  /**
   * Removes the entity with the given key from this list.
   */
  public boolean remove(final CompletionEventRelatedObject_Id key);

}
