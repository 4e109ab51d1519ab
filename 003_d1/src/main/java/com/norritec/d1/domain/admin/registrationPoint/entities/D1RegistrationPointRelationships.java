package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

/**
 * This is the interface for the list of <code>D1RegistrationPointRelationship</code>s on its 
 * <code>D1RegistrationPoint</code> object.
 */
public interface D1RegistrationPointRelationships extends SimpleEntityList<D1RegistrationPointRelationship> {

  /**
   * This is the custom return type for the 'getOwner' method.
   * @return D1RegistrationPoint
   */
  public D1RegistrationPoint getOwner();

  /**
   * Creates a new, empty DTO of the type held by this list.
   *  @return the "empty" DTO
   */
  public D1RegistrationPointRelationship_DTO newChildDTO();

  /**
   * Adds a new child with the id built from the owner and the passed key attributes, and the other fields
   * as provided in the childDTO parameter.
   * 
   * @param childDTO The DTO containing the default values to initialize the child with.
   * @param marketRelationshipType The key attribute 'marketRelationshipType' for the child
   * @param startDate The key attribute 'startDate' for the child
   */
  public D1RegistrationPointRelationship add(D1RegistrationPointRelationship_DTO childDTO, MarketRelationshipTypeLookup marketRelationshipType,
      Date startDate);

  /**
   * Adds an existing child object to the list.
   * 
   * @return True if the object was not already in the list, otherwise false.
   */
  public boolean add(D1RegistrationPointRelationship anObject);

  /**
   * Removes an already existing object from the list.
   * 
   * @return True if the object was removed, otherwise false.
   * @param obj the 'D1RegistrationPointRelationship' object to remove
   */
  public boolean remove(D1RegistrationPointRelationship obj);

  /**
   * Removes the object corresponding to the passed id from the list.
   * 
   * @return True if the object was removed, otherwise false.
   * @param id An id built with the identifying attributes of a D1RegistrationPointRelationship structure object belonging to this list.
   */
  public boolean remove(D1RegistrationPointRelationship_Id id);
}
