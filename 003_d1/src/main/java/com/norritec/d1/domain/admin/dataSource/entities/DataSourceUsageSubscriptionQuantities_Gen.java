package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class DataSourceUsageSubscriptionQuantities_Gen extends AbstractEntityList<DataSourceUsageSubscriptionQuantity> implements DataSourceUsageSubscriptionQuantities{

   public DataSourceUsageSubscriptionQuantities_Gen(BusinessEntity anOwner, Set<DataSourceUsageSubscriptionQuantity> aSet) {
      super(anOwner, aSet);
   }

   /**
    * {@inheritDoc}
    */
   public DataSource getOwner() {
      return (DataSource) getAbstractOwner();
   }

   /**
    * {@inheritDoc}
    */
   public DataSourceUsageSubscriptionQuantity add(DataSourceUsageSubscriptionQuantity_DTO childDTO, BigInteger aSequenceNumber) {
      // The child id is always built from this list's owner plus the given sequence, replacing any
      // id already on the DTO. A null sequence is passed through unchanged.
      DataSourceUsageSubscriptionQuantity_Id childId = new DataSourceUsageSubscriptionQuantity_Id(getOwner().getId(), aSequenceNumber);
      childDTO.setId(childId);
      DataSourceUsageSubscriptionQuantity child = childDTO.newEntity();      
      add(child);
      return child;
   }

   /**
    * {@inheritDoc}
    */
   public DataSourceUsageSubscriptionQuantity add(DataTransferObject aDTO) {
      DataSourceUsageSubscriptionQuantity_DTO childDTO = (DataSourceUsageSubscriptionQuantity_DTO) aDTO;
      DataSourceUsageSubscriptionQuantity_Id passedChildId = childDTO.getId();
      // A DTO without an id gives a null sequence instead of failing. If the DTO's id names
      // another data source, only its sequence is kept.
      return add(childDTO, (passedChildId == null) ? null : passedChildId.getSequence());
   }
   
   /**
    * {@inheritDoc}
    */
   public boolean add(DataSourceUsageSubscriptionQuantity aChild) {
      return safeAdd((DataSourceUsageSubscriptionQuantity) aChild);
   }

   /**
    * {@inheritDoc}
    */
   public boolean remove(DataSourceUsageSubscriptionQuantity aChild) {
      return safeRemove((DataSourceUsageSubscriptionQuantity) aChild);
   }

   /**
    * {@inheritDoc}
    */
   public boolean remove(DataSourceUsageSubscriptionQuantity_Id aChildId) {
      // Resolves the entity from the id first, then removes it through the same safeRemove path as
      // removing by entity.
      return remove((DataSourceUsageSubscriptionQuantity) aChildId.getEntity());
   }

   /**
    * Removes a entity with the specified ID from this list.
    *
    * @param  anId  ID of the entity to remove.
    * @return True if the entity was removed from the list, false otherwise.
    */
   public boolean remove(EntityId anId){
      return remove((DataSourceUsageSubscriptionQuantity) anId.getEntity());
   }

   /**
    * Creates and returns a new, uninitialized DTO for the owned child entity.
    * 
    * @return A new child DTO.
    */
   public DataSourceUsageSubscriptionQuantity_DTO newChildDTO() {
      // Created through the current session held by SessionHolder.
      return (DataSourceUsageSubscriptionQuantity_DTO) SessionHolder.getSession().createDTO(DataSourceUsageSubscriptionQuantity.class);
   }
   
}
