package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * D1 Data Source Usage Subscription Quantity.
 *
 */
public interface DataSourceUsageSubscriptionQuantities extends SimpleEntityList<DataSourceUsageSubscriptionQuantity> {
   /**
    * {@inheritDoc}
    */
   public DataSource getOwner();

   /**
    * {@inheritDoc}
    */
   public DataSourceUsageSubscriptionQuantity_DTO newChildDTO();

   /**
    * Adds and returns the child with the specified confirmed id to this list. This requires that the confirmed id is not
    * null.
    * 
    * @param childDTO The DataTransferObject representing the entity to add. 
    * @param aSequenceNumber The 'sequence' key property of {@link DataSourceUsageSubscriptionQuantity}, which is part of the key.
    * @return The created entity.
    */
   public DataSourceUsageSubscriptionQuantity add(DataSourceUsageSubscriptionQuantity_DTO childDTO, BigInteger aSequenceNumber);

   /**
    * Adds a entity to this list.
    * 
    * @param aChild The entity. This must not be persisted already.
    * @return True if the entity was added to the list, false otherwise.
    */
   public boolean add(DataSourceUsageSubscriptionQuantity aChild);

   /**
    * Removes a entity from this list.
    *
    * @param  aChild  The entity.
    * @return True if the entity was removed from the list, false otherwise.
    */
   public boolean remove(DataSourceUsageSubscriptionQuantity aChild);


   /**
    * Removes a entity with the specified ID from this list.
    *
    * @param  aChildId  ID of the {@link DataSourceUsageSubscriptionQuantity} to remove.
    * @return True if the entity was removed from the list, false otherwise.
    */
   public boolean remove(DataSourceUsageSubscriptionQuantity_Id aChildId);

}
