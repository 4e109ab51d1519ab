package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * The Set for InitialMeasurementDataLogParameter.
 * To modify edit this class; The gen class is regenerated!
 */
public class InitialMeasurementDataLogParameters_Gen
 extends AbstractEntityList<InitialMeasurementDataLogParameter>
 implements InitialMeasurementDataLogParameters {

    public InitialMeasurementDataLogParameters_Gen(
        BusinessEntity owner, Set<InitialMeasurementDataLogParameter> theSet){
        super(owner, theSet);
    }

    public InitialMeasurementDataLog getOwner(){
        return (InitialMeasurementDataLog) getAbstractOwner();
    }

    /**
     * Any id already in the DTO is overwritten; the key is always the owner's id plus the given
     * sequence, even when that is null.
     */
    public InitialMeasurementDataLogParameter add(
            InitialMeasurementDataLogParameter_DTO childDTO, BigInteger messageParameterSequence){
        
        // Create the child's ID
        InitialMeasurementDataLogParameter_Id childId = 
        	new InitialMeasurementDataLogParameter_Id(getOwner().getId(), messageParameterSequence);
        // Add the new ID to the DTO.
        childDTO.setId(childId);
        
        // Create the entity and add it to the list
        InitialMeasurementDataLogParameter child = childDTO.newEntity();
		// The new child is returned whatever the add result is.
		add(child);
        return child;
    }

    /**
     * Adds the DTO to the list, taking the sequence from its ID if present.
     */
     
    public InitialMeasurementDataLogParameter add(DataTransferObject dto){
        // Cast to child DTO
        InitialMeasurementDataLogParameter_DTO childDTO = (InitialMeasurementDataLogParameter_DTO) dto;
        // A DTO without an id yields a null sequence, which goes into the child key unchanged.
        InitialMeasurementDataLogParameter_Id passedChildId = childDTO.getId();
        return add(childDTO,
            passedChildId == null ? null : passedChildId.getMessageParameterSequence());
    }

    public boolean add(InitialMeasurementDataLogParameter child){
        return safeAdd(child);
    }
    public boolean remove(InitialMeasurementDataLogParameter child){
        return safeRemove(child);
    }

    public boolean remove(InitialMeasurementDataLogParameter_Id childId){
        // The entity is fetched from the key before removal.
        return remove((InitialMeasurementDataLogParameter) childId.getEntity());
    }

    public boolean remove(EntityId anId){
        // Throws ClassCastException if the id belongs to a different entity type.
        return remove((InitialMeasurementDataLogParameter) anId.getEntity());
    }

    /**
     * Empty DTO from the current session; add supplies its id.
     */
    public InitialMeasurementDataLogParameter_DTO newChildDTO(){
        return (InitialMeasurementDataLogParameter_DTO) 
        	SessionHolder.getSession().createDTO(
            	InitialMeasurementDataLogParameter.class);
    }


}
