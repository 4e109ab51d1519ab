package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class DeviceEventLogParameters_Gen
    extends AbstractEntityList<DeviceEventLogParameter>
    implements DeviceEventLogParameters
{

  public DeviceEventLogParameters_Gen(BusinessEntity owner,
      Set<DeviceEventLogParameter> theSet)
  {
    super(owner, theSet);
  }

  /**
   * Returns the DeviceEventLog object, which is the Parent of this
   * DeviceEventLogParameters list.
   */
  public DeviceEventLog getOwner()
  {
    return (DeviceEventLog) getAbstractOwner();
  }

  /**
   * Creates the DeviceEventLogParameter entity that wraps the passed in DTO, fills
   * in its parent field, and adds it to this list.
   * 
   * This returns the entity associated with the DTO passed, to allow access
   * to things like the Id for the new entity for other modifications.
   */
  public DeviceEventLogParameter add(DeviceEventLogParameter_DTO childDTO,
      BigInteger messageParameterSequence)
  {
    // The parent part of the id always comes from this list's owner; any parent key already on the
    // DTO is replaced, and only the sequence is kept.
    DeviceEventLogParameter_Id childId = new DeviceEventLogParameter_Id(
        this.getOwner().getId(), messageParameterSequence);
    childDTO.setId(childId);
    // The entity is created from the DTO before it joins the list. The boolean result of add is
    // not returned.
    DeviceEventLogParameter child = childDTO.newEntity();

    add(child);
    return child;
  }

  /**
   * Creates the DeviceEventLogParameter entity that wraps the passed in DTO, fills
   * in its parent field, keeping the sequence from the DTO's id, and adds it to this list.
   * 
   * This returns the entity associated with the DTO passed, to allow access
   * to things like the Id for the new entity for other modifications.
   */
  public DeviceEventLogParameter add(DataTransferObject newDto)
  {
    DeviceEventLogParameter_DTO childDTO = (DeviceEventLogParameter_DTO) newDto;
    DeviceEventLogParameter_Id passedChildId = (DeviceEventLogParameter_Id) childDTO
        .getId();
    // A DTO without an id passes a null sequence through to the new id.
    return add(childDTO, passedChildId == null ? null : passedChildId
        .getMessageParameterSequence());
  }

  /**
   * Appends the specified DeviceEventLogParameter to the end of the
   * DeviceEventLogParameters list.
   */
  public boolean add(DeviceEventLogParameter e)
  {
    // All additions go through safeAdd, including those from the DTO-based overloads.
    return safeAdd(e);
  }

  /**
   * Removes the specified DeviceEventLogParameter from the DeviceEventLogParameters
   * list.
   */
  public boolean remove(DeviceEventLogParameter e)
  {
    return safeRemove(e);
  }

  /**
   * Removes the entity with the specified ID from the DeviceEventLogParameters
   * list.
   */
  public boolean remove(DeviceEventLogParameter_Id id)
  {
    // The id must resolve to an entity; removal then goes through safeRemove.
    return remove((DeviceEventLogParameter) id.getEntity());
  }

  public boolean remove(EntityId anId)
  {
    return remove((DeviceEventLogParameter) anId.getEntity());
  }

  /**
   * Creates and returns a new DTO of DeviceEventLogParameter_DTO type, which can be
   * filled in and passed to the 'add' method to add a new DeviceEventLogParameter
   * to the DeviceEventLogParameters list.
   */
  public DeviceEventLogParameter_DTO newChildDTO()
  {
    // Needs a session bound to the current thread through SessionHolder.
    return (DeviceEventLogParameter_DTO) SessionHolder.getSession().createDTO(
        DeviceEventLogParameter.class);
  }
}
