package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

/**
 * Service point children owned by one usage subscription. Each child's key is the owner's id plus
 * a service point and a start date/time, so the three-argument add builds the key, and two
 * children with the same service point and start date/time would share one key.
 */
public interface UsageSubscriptionServicePoints extends SimpleEntityList<UsageSubscriptionServicePoint> {

  /**
   * Return the owner of this business component or null
   * @return the object that owns this list
   */
  public UsageSubscription getOwner();

  /**
   * Create a new child DTO.
   * @return the new child DTO
   */
  public UsageSubscriptionServicePoint_DTO newChildDTO();

  /**
   * Create a child from the given DTO with an id made of the owner's id and the given values, and add it to this collection.
   * @param childDTO
   * @param servicePointId
   * @param startDateTime
   * @return The newly created child
   */
  public UsageSubscriptionServicePoint add(UsageSubscriptionServicePoint_DTO childDTO, ServicePointD1_Id servicePointId, DateTime startDateTime);

  /**
   * Add the given entity to this collection.
   * @param child the entity to add
   * @return true if the add actually did something.
   */
  public boolean add(UsageSubscriptionServicePoint child);

  /**
   * Remove the given entity from this collection.
   * @param child the entity to remove
   * @return true if the remove actually did something.
   */
  public boolean remove(UsageSubscriptionServicePoint child);

  /**
   * Remove the entity that was identified by the passed in id from this collection.
   * @param childEntityId The id of the UsageSubscriptionServicePoint that will be removed.
   * @return true if the remove actually did something.
   */
  public boolean remove(UsageSubscriptionServicePoint_Id childEntityId);

}
