/*
 * Implements the persisted time-of-use-group link, holding the sequence itself and leaving id and
 * version to the framework base. Reads check freshness first, getDTO copies the current state into
 * a new DTO, and setAbstractDTOValues applies a DTO back. When an existing entity is updated with
 * change handling enabled, setAbstractDTOValues returns a snapshot of the prior state; otherwise
 * it returns null. The owning list comes from the parent group.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class TimeOfUseGroupTOU_Per extends TimeOfUseGroupTOU_Impl implements TimeOfUseGroupTOU,FrameworkBusinessEntity<TimeOfUseGroupTOU> { 

	private BigInteger sequence;
	
	
	   public TimeOfUseGroupTOU_Per() {
	        // Records freshness information at creation so that later verifyFreshState calls have
	        // a baseline.
	        storePersistentFreshnessInfo(this);
	    } // constructor
	   
	    /** Gets the Id for this entity. */
	    public TimeOfUseGroupTOU_Id getId() {
	        return (TimeOfUseGroupTOU_Id) getPrivateId();
	    }

	    /** Sets this entity's id. */
	    public void setId(TimeOfUseGroupTOU_Id newId) {
	        setPrivateId(newId);
	    }


	    public BigInteger getSequence() {
	    	// Checks freshness before reading, so that stale state is not returned.
	    	verifyFreshState();
	        return sequence;
	    }

	    /**
	     * Assigns the value directly, with no freshness check and no change handling.
	     */
	    public void setSequence(BigInteger value) {
	    	sequence=value;
	    }

	    /** Sets values in this entity from a DTO. */
	    public void setDTO(DataTransferObject<TimeOfUseGroupTOU> dto) {
	        setDTOEtc(dto);
	    }

	    /** Gets this entity's dto. */
	    public TimeOfUseGroupTOU_DTO getDTO() {
	    	verifyFreshState();
	        TimeOfUseGroupTOU_DTO dto = new TimeOfUseGroupTOU_DTO();
	        dto.setId(getId());
	        dto.setSequence(sequence);
	        dto.setVersion(getVersion());
	        return dto;
	    }
	    
		public String entityName() {
		    return "timeOfUseGroupTOU";
		}
		
		/** Gets the time of use group from this entity's id. */
		public TimeOfUseGroupD1 fetchIdTimeOfUseGroup() {
		    return getId().getTimeOfUseGroup();
		}

		public TimeOfUseD1 fetchIdTimeOfUse() {
		    return getId().getTimeOfUse();
		}

		/**
		 * Returns at most one list, the group's list of time-of-use links, and returns an empty
		 * list when the group cannot be resolved.
		 */
		public final List<SimpleEntityList<TimeOfUseGroupTOU>> getOwningLists() {
	        List<SimpleEntityList<TimeOfUseGroupTOU>> owners = new ArrayList<SimpleEntityList<TimeOfUseGroupTOU>>();
	        TimeOfUseGroupD1 myTimeOfUseGroupD1 = getId().getTimeOfUseGroup();
	        if (myTimeOfUseGroupD1 != null) {
	            owners.add(myTimeOfUseGroupD1.getTimeOfUseGroupTOU());
	        }
	        
	        return owners;
	    }
		
	    public DataTransferObject<TimeOfUseGroupTOU> setAbstractDTOValues(DataTransferObject<TimeOfUseGroupTOU> newDto) {
			TimeOfUseGroupTOU_DTO dto = (TimeOfUseGroupTOU_DTO) newDto;

	        Id id = getPrivateId();
	        // An entity counts as new when it has no id or a null id.
	        boolean beingAdded = ((id == null) || (id.isNull()));

	        verifyFreshState();

	        TimeOfUseGroupTOU_DTO oldDTO = null;
	        FrameworkSession frameworkSession = (FrameworkSession) getSession();
	        // The pre-change snapshot is taken only for an existing entity while change handling
	        // is on, because getDTO must read the state before it is overwritten below.
	        if ((beingAdded == false) && (frameworkSession.isChangeHandlingDisabled() == false)) {
	            // Get the oldDTO only when needed
	            oldDTO = this.getDTO();
	        }

	        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
	        // Runs the framework's shared DTO-application step before the internal fields are set,
	        // with NULL as this entity's null key.
	        privateSetAbstractDTOValuesMiddle(beingAdded, TimeOfUseGroupTOU_Id.NULL, dto, persistenceStrategy);

	        Id proposedId = dto.getId();

	        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
	            // Stores null rather than a NULL sentinel id.
	            id = (proposedId == null) || (proposedId.isNull()) ? null : proposedId;
	            this.setPrivateId(id);

				// Sequence
				sequence = dto.getSequence();

	            // Takes the version carried by the DTO.
	            touchVersion(dto.getVersion());
	        }
			
			// Null for a new entity or when change handling is disabled; otherwise the state held
			// before this call.
			return oldDTO;
		}
	   
}
