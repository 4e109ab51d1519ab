package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * List to hold child entities of type MeasuringComponentLogParameter
 * This list corresponds to the matching list property.
 */
public interface MeasuringComponentLogParameters extends SimpleEntityList<MeasuringComponentLogParameter> {    

	/*
     * The owning entity of this list.
     */
    public MeasuringComponentLog getOwner(); 
	
    
    /**
     * Create a new DTO which is suitable for use with this list: 
     */
    public MeasuringComponentLogParameter_DTO newChildDTO();

    /**
     * Add a new child entity to this list: Invoking this method has the side-effect of adding the newly
     * created entity to this list prior to returning. This new entity is also initialized from the
     * passed DTO.
     */
    public MeasuringComponentLogParameter add(MeasuringComponentLogParameter_DTO childDTO
        , BigInteger messageParameterSequence
    );
    /**
     * Add an existing child entity to this list
     */
    public boolean add(MeasuringComponentLogParameter child);

    /**
     * Remove a child entity from this list
     */
    public boolean remove(MeasuringComponentLogParameter child); 
    /**
     * Remove a entity identified by its Id from this list
     */
    public boolean remove(MeasuringComponentLogParameter_Id childId);
}
