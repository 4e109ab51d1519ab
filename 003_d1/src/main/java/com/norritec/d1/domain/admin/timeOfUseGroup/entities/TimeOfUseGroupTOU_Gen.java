package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.math.BigInteger;
import java.util.List;

/** Generated base for a Time Of Use within a Time Of Use Group. */
public abstract class TimeOfUseGroupTOU_Gen  extends AbstractBusinessEntity<TimeOfUseGroupTOU>{
	/** Gets the entity as TimeOfUseGroupTOU. */
     protected TimeOfUseGroupTOU thisEntity() {
            // Unchecked cast, valid because the concrete subclass implements TimeOfUseGroupTOU.
            return (TimeOfUseGroupTOU) this;
        }
	
     /**
      * These bodies only throw. TimeOfUseGroupTOU_Per overrides getId, getSequence, getDTO, setDTO
      * taking a DataTransferObject, and getOwningLists, so these throw only for a subclass that
      * overrides none of them.
      */
     public TimeOfUseGroupTOU_Id getId() {
         throw new UnsupportedOperationException("This method should be overridden by " + "generated persistence code");
     }
 
     public BigInteger getSequence() {
         throw new UnsupportedOperationException("This method should be overridden by " + "generated persistence code");
     }
 
     /** Sets values in this entity from a DTO. */
     public void setDTO(TimeOfUseGroupTOU_DTO lowestDto) {
         throw new UnsupportedOperationException("This method should be overridden by " + "generated persistence code");
     }
 
     /** Gets this entity's dto. */
     public TimeOfUseGroupTOU_DTO getDTO() {
         throw new UnsupportedOperationException("This method should be overridden by " + "generated persistence code");
     }

	    /** Sets values in this entity from a DTO. */
	    public void setDTO(DataTransferObject<TimeOfUseGroupTOU> dto) {
	        throw new UnsupportedOperationException("This method should be overridden by " + "generated persistence code");
	    }
	     
	    
	    /** All of the owning lists this entity is directly or indirectly contained within.*/
	    public List<SimpleEntityList<TimeOfUseGroupTOU>> getOwningLists() {
	        throw new UnsupportedOperationException("This method should be overridden by " + "generated persistence code");
	    }
}
