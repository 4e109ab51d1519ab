package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Defines the elements of this entity list, so you can call methods of those elements defined in its entity type.
 */
public interface UsageTransactionPeriodUsageTransactionPeriodItemDetails extends SimpleEntityList<UsageTransactionPeriodItemDetail>{

    /**
     * This method returns a reference to this entity list's owner, which is of type UsageTransactionPeriod.
     * 
     * @return An instance of UsageTransactionPeriod.
     */
    public UsageTransactionPeriod getOwner();
   
    
    /**
     * This method returns a new instance of this entity list's children's DTO class.
     * 
     * @return An instance of UsageTransactionPeriodItemDetail_DTO.
     */
    public UsageTransactionPeriodItemDetail_DTO newChildDTO();
    
    /**
     * Adds a child built from the DTO, taking the parent part of its key from the list's owner.
     *
     * @param dto the child's DTO
     * @param itemDetailSequence the child's own part of the key
     * @return The new UsageTransactionPeriodItemDetail.
     */
    public UsageTransactionPeriodItemDetail add(UsageTransactionPeriodItemDetail_DTO dto, BigInteger itemDetailSequence);
    
    /**
     * This method adds the passed entity to this list.
     * 
     * @param entity the element to add
     * @return Whether the list was changed.
     */
    public boolean add(UsageTransactionPeriodItemDetail entity);
    
    /**
     * This method removes an entity list element with the passed parameter from the current list.
     * 
     */
    public boolean remove(UsageTransactionPeriodItemDetail entity);
    
    /**
     * This method removes the instance of UsageTransactionPeriodItemDetail with the specified id from the parent's children.
     * 
     */
    public boolean remove(UsageTransactionPeriodItemDetail_Id entityId);
        
  
}
