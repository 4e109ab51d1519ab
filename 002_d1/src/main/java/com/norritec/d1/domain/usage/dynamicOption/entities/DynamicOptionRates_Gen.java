/*
 * Implements the owner's rate list on top of a backing set and builds each new child's key from
 * the owner's id and a rate schedule. DTO-based adds create the entity through the DTO and then
 * put it into the list. Removal by id resolves the entity first.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

public class DynamicOptionRates_Gen extends AbstractEntityList<DynamicOptionRate> implements DynamicOptionRates{

		public DynamicOptionRates_Gen(BusinessEntity owner, java.util.Set<DynamicOptionRate> theSet){
			super(owner,theSet);
		}

		public DynamicOption getOwner(){
			return (DynamicOption) getAbstractOwner();
		}

        public DynamicOptionRate add(DynamicOptionRate_DTO childDTO, java.lang.String rateSchedule){
            // The key always uses this list's owner id, so any id already on the DTO is replaced;
            // a DTO holding another option's id gets this owner's id with the given schedule.
            DynamicOptionRate_Id childId = new DynamicOptionRate_Id(getOwner().getId(), rateSchedule);
            childDTO.setId(childId);
            DynamicOptionRate child = childDTO.newEntity();
            this.add(child);
            return child;
		}
		
	    public DynamicOptionRate add( DataTransferObject dto)
	    {
	    	DynamicOptionRate_DTO childDTO = (DynamicOptionRate_DTO) dto;
	    	DynamicOptionRate_Id passedChildId = childDTO.getId();
	    	// Only the rate schedule is taken from the passed id; a DTO without an id yields a
	    	// null schedule.
	    	return add( childDTO, passedChildId == null ? null : passedChildId.getRateSchedule());
	    }
	    
        public boolean add(DynamicOptionRate child){
            return super.safeAdd(child);
        }
        
        public boolean remove(DynamicOptionRate child){
            return super.safeRemove(child);
        }

        public boolean remove(DynamicOptionRate_Id childId){
            // The id is resolved to its entity first, so removal by id follows the same path as
            // removing an entity.
            return remove( (DynamicOptionRate) childId.getEntity()  );
		}		
		
        public boolean remove(EntityId anId){
            return remove( (DynamicOptionRate) anId.getEntity()  );
		}		
		
		public DynamicOptionRate_DTO newChildDTO(){
			// The DTO is created by the current session, so a session must be available through
			// SessionHolder.
			return (DynamicOptionRate_DTO) SessionHolder.getSession().createDTO(DynamicOptionRate.class);		
		}	
}
