/*
 * Persistent log parameter entity holding a parameter type and a parameter value; its key carries
 * the parent log and the sequence. Getters call verifyFreshState before reading, while setters
 * write fields directly. getDTO copies the key, both fields and the version into a new DTO.
 * setAbstractDTOValues goes the other way and can return a snapshot of the prior state.
 * getOwningLists returns the parent log's parameter list, or an empty list when the key resolves
 * no parent.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class AggregationGroupLogParameter_Per extends AggregationGroupLogParameter_Impl implements AggregationGroupLogParameter, FrameworkBusinessEntity<AggregationGroupLogParameter> {
	private MessageParameterTypeLookup messageParameterType; 
	private String messageParameterValue; 

	/**
	 * Records freshness information for this instance at construction, which the verifyFreshState
	 * calls in the getters then check.
	 */
	public AggregationGroupLogParameter_Per() {
		storePersistentFreshnessInfo(this);
	}		
	
    @Override
    public AggregationGroupLogParameter_Id getId() {
        return (AggregationGroupLogParameter_Id) getPrivateId();
    }
    
    public void setId(AggregationGroupLogParameter_Id newId) {
        setPrivateId(newId);
    }
    

    @Override
  	public MessageParameterTypeLookup getMessageParameterType() { 
  		verifyFreshState(); 
  		return this.messageParameterType;  
        	
	}

    public void setMessageParameterType(MessageParameterTypeLookup value) { 
		this.messageParameterType = value;
	}
	

    @Override
  	public String getMessageParameterValue() { 
  		verifyFreshState(); 
  		return this.messageParameterValue;  
        	
	}

    public void setMessageParameterValue(String value) { 
		this.messageParameterValue = value;
	}
	
	/**
	 * Passes the DTO straight to setDTOEtc in the base class.
	 */
	public void setDTO (com.norritec.base.api.DataTransferObject<AggregationGroupLogParameter> dto) { setDTOEtc(dto); }
 		
	
	/**
	 * Builds a new DTO on each call; the key, lookup and string are handed over as the same
	 * references, not copies.
	 */
	@Override
	public AggregationGroupLogParameter_DTO getDTO() {
		verifyFreshState();
		AggregationGroupLogParameter_DTO dto = new AggregationGroupLogParameter_DTO();
		dto.setId(this.getId());
        dto.setMessageParameterType(messageParameterType);
		dto.setMessageParameterValue(messageParameterValue);
		dto.setVersion(this.getVersion());
		return dto;
	}
		
    public String entityName() { return "aggregationGroupLogParameter"; }

    @Override
    public AggregationGroupLog fetchIdAggregationGroupLog() {
        return this.getId().getAggregationGroupLog(); 
    }

    @Override
    public BigInteger fetchIdMessageParameterSequence() {
        return this.getId().getMessageParameterSequence(); 
    }
    
    @SuppressWarnings("unchecked")
    @Override
	public final List<SimpleEntityList<AggregationGroupLogParameter>> getOwningLists() {
		List<SimpleEntityList<AggregationGroupLogParameter>> owners = new ArrayList<SimpleEntityList<AggregationGroupLogParameter>>();
		
		// The parent is resolved through the key, which caches the loaded entity there.
		AggregationGroupLog myAggregationGroupLog = getId().getAggregationGroupLog();
		
		if ( myAggregationGroupLog != null ) {
			owners.add((SimpleEntityList<AggregationGroupLogParameter>)myAggregationGroupLog.getParameters());
		}
		
		return owners;
	}
	
    /**
     * Applies a DTO to this entity and returns the state before the change, or null. The entity
     * counts as being added when its key is null or the null key. The old DTO is captured only for
     * an existing entity while change handling is on, and before the middle step runs. Fields are
     * overwritten only if the persistence strategy asks for it.
     */
    public DataTransferObject<AggregationGroupLogParameter> setAbstractDTOValues(DataTransferObject<AggregationGroupLogParameter> newDto)
    {
        AggregationGroupLogParameter_DTO dto = (AggregationGroupLogParameter_DTO) newDto;
        boolean beingAdded;
        Id id = getPrivateId();
        beingAdded = (id == null || id.isNull());
        verifyFreshState();

        AggregationGroupLogParameter_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
            oldDTO = getDTO();
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        privateSetAbstractDTOValuesMiddle(beingAdded, AggregationGroupLogParameter_Id.NULL, dto,  persistenceStrategy);
        Id proposedId = dto.getId();
        // Copy the DTO values into this entity only when the persistence strategy asks for it
        if ((persistenceStrategy.shouldSetInternalValuesFromSetDto())) {
            // A proposed key that is null or the null key is stored as plain null, so a later call
            // treats the entity as being added again.
            id = (proposedId == null || proposedId.isNull() ) ? null : proposedId;
            setPrivateId(id);
            messageParameterType = dto.getMessageParameterType();
            messageParameterValue = dto.getMessageParameterValue();
            // The DTO's version goes through touchVersion rather than a direct assignment.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

	
}
