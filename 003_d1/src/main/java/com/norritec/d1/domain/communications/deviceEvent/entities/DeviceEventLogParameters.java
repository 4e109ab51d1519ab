package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Defines the interface for the list of oneToManyParent objects in the
 * DeviceEventLogParameter class.
 * 
 * 
 */
public interface DeviceEventLogParameters
  extends SimpleEntityList<DeviceEventLogParameter>
{

  /**
   * Returns the DeviceEventLog object, which is the Parent of this
   * DeviceEventLogParameters list.
   */
  public DeviceEventLog getOwner();

  /**
   * Creates and returns a new DTO of DeviceEventLogParameter_DTO type,
   * which can be filled in and passed to the 'add' method to add a new entity to the
   * DeviceEventLogParameters list.
   */
  public DeviceEventLogParameter_DTO newChildDTO();

  /**
   * Creates the DeviceEventLogParameter entity that wraps the DTO passed in
   * (filling in its parent field) and adds it to this list.
   * 
   * This returns the entity associated with the DTO passed, to allow access
   * to things like the Id for the new entity for other modifications.
   */
  public DeviceEventLogParameter add(DeviceEventLogParameter_DTO newDTO,
      BigInteger messageParameterSequence);

  /**
   * Appends the specified DeviceEventLogParameter to the end of the
   * DeviceEventLogParameters list. Returns true (as
   * specified by the Collection interface) if the new entity is added.
   */
  public boolean add(DeviceEventLogParameter e);

  /**
   * Removes the specified DeviceEventLogParameter from the DeviceEventLogParameters
   * list. Returns true (as specified by the Collection interface) if the
   * specified entity is removed.
   */
  public boolean remove(DeviceEventLogParameter e);

  /**
   * Removes the entity with the specified ID from the DeviceEventLogParameters
   * list. Returns true (as specified by the Collection interface) if the
   * specified entity is removed.
   */
  public boolean remove(DeviceEventLogParameter_Id id);
}
