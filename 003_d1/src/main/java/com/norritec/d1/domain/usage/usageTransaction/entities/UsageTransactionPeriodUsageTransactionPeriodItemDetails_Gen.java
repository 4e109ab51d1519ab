/*
 * A list of item-detail children owned by a usage transaction period, kept over the set the owner
 * passes in. Adding from a DTO builds the child's key from the owner's id plus a sequence, writes
 * that key onto the DTO, creates the entity and adds it through safeAdd. Removing by id first
 * loads the entity, then removes it through safeRemove.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Implements the children elements of this entity list, so you can call methods of those elements defined in its entity type.
 */
public class UsageTransactionPeriodUsageTransactionPeriodItemDetails_Gen extends AbstractEntityList<UsageTransactionPeriodItemDetail> implements UsageTransactionPeriodUsageTransactionPeriodItemDetails {

  public UsageTransactionPeriodUsageTransactionPeriodItemDetails_Gen( BusinessEntity owner,   Set <UsageTransactionPeriodItemDetail>theSet) {
    super(owner, theSet);
  }

    @Override
    public UsageTransactionPeriod getOwner() {
    	return (UsageTransactionPeriod) getAbstractOwner();
  }


    @SuppressWarnings("unchecked")
    public UsageTransactionPeriodItemDetail add(UsageTransactionPeriodItemDetail_DTO childDTO, BigInteger itemDetailSequence){
    
    // Resets a key for the DTO based on the parent's key, and the passed elements belonging to this child.
    UsageTransactionPeriodItemDetail_Id childId = (UsageTransactionPeriodItemDetail_Id)new UsageTransactionPeriodItemDetail_Id (this.getOwner().getId() ,  itemDetailSequence);
    childDTO.setId(childId);
    UsageTransactionPeriodItemDetail child = childDTO.newEntity();
    add(child);
    return child;
  }
  
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public UsageTransactionPeriodItemDetail add(DataTransferObject dto)
    {
    UsageTransactionPeriodItemDetail_DTO childDTO = (UsageTransactionPeriodItemDetail_DTO)dto;
    UsageTransactionPeriodItemDetail_Id passedChildId = (UsageTransactionPeriodItemDetail_Id) childDTO.getId(); 
    
    // Reuses only the sequence from the DTO's own id. A DTO with no id passes null as the
    // sequence, and the key is still rebuilt from the owner.
    return add (childDTO, (passedChildId==null)? null: passedChildId.getItemDetailSequence() );
  
  }
  
    public boolean add(UsageTransactionPeriodItemDetail child) {
    return safeAdd(  child);
  }

    public boolean remove(UsageTransactionPeriodItemDetail child) {
    return safeRemove(  child);
  }
     
    public boolean remove(UsageTransactionPeriodItemDetail_Id entityId)  {
      // Removing by id first loads the entity through the id, so the lookup happens before
      // safeRemove.
      UsageTransactionPeriodItemDetail toRemove = (UsageTransactionPeriodItemDetail)entityId.getEntity();
      return remove(toRemove);
    }
    
    public boolean remove(EntityId anId){
      UsageTransactionPeriodItemDetail toRemove = (UsageTransactionPeriodItemDetail)anId.getEntity();
      return remove(toRemove);
    }
     
     public UsageTransactionPeriodItemDetail_DTO newChildDTO(){
      // The empty child DTO is made by the current session for the item-detail entity type.
      return (UsageTransactionPeriodItemDetail_DTO)SessionHolder.getSession().createDTO(UsageTransactionPeriodItemDetail.class);
  }
  

}
