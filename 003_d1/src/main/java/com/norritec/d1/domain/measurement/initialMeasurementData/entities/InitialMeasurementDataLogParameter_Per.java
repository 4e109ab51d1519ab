/*
 * Concrete entity for a log parameter. It holds the value, type and last update time in fields,
 * and the key in the framework's private id. Getters and getDTO call verifyFreshState before
 * reading, while setters write the fields directly. Data comes in through setDTO, which goes on to
 * setAbstractDTOValues, and goes out through getDTO as a new DTO snapshot that carries the
 * version. The key also leads back to the parent log, whose parameter list is reported as the
 * owning list.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Persistence Class for InitialMeasurementDataLogParameter
 * To modify edit this class; The gen class is regenerated!
 */
public class InitialMeasurementDataLogParameter_Per
extends InitialMeasurementDataLogParameter_Impl
implements
InitialMeasurementDataLogParameter,
 FrameworkBusinessEntity<InitialMeasurementDataLogParameter>{

    private String messageParameterValue;

    private MessageParameterTypeLookup messageParameterType;

    private DateTime lastUpdateDateTime;


public InitialMeasurementDataLogParameter_Per() {
    // Stores freshness information for this entity when it is created, before any getter calls
    // verifyFreshState.
    storePersistentFreshnessInfo(this);
}

public InitialMeasurementDataLogParameter_Id getId(){
    return (InitialMeasurementDataLogParameter_Id) getPrivateId();
}

public void setId(InitialMeasurementDataLogParameter_Id newId){
    setPrivateId(newId);
}

public String getMessageParameterValue(){
    verifyFreshState();
    return messageParameterValue;
}

public void setMessageParameterValue(String value){
    messageParameterValue = value;
}

public MessageParameterTypeLookup getMessageParameterType(){
    verifyFreshState();
    return messageParameterType;
}

public void setMessageParameterType(MessageParameterTypeLookup value){
    messageParameterType = value;
}

public DateTime getLastUpdateDateTime(){
    verifyFreshState();
    return lastUpdateDateTime;
}

public void setLastUpdateDateTime(DateTime value){
    lastUpdateDateTime = value;
}

public void setDTO(DataTransferObject<InitialMeasurementDataLogParameter> dto){
    setDTOEtc(dto);
}

public InitialMeasurementDataLogParameter_DTO getDTO(){
    verifyFreshState();
    // Builds a new DTO on each call, so reassigning fields on the returned DTO does not change
    // this entity unless the DTO is passed back through setDTO.
    InitialMeasurementDataLogParameter_DTO dto = new InitialMeasurementDataLogParameter_DTO();
    dto.setId(getId());
    dto.setMessageParameterValue(messageParameterValue);
    dto.setMessageParameterType(messageParameterType);
    dto.setLastUpdateDateTime(lastUpdateDateTime);
    dto.setVersion(getVersion());
    return dto;
}


public String entityName(){
    return "initialMeasurementDataLogParameter";
}

public InitialMeasurementDataLog fetchIdInitialMeasurementDataLog(){
    return getId().getInitialMeasurementDataLog();
}
	
public BigInteger fetchIdMessageParameterSequence(){
    return getId().getMessageParameterSequence();
}
	
public final List<SimpleEntityList<InitialMeasurementDataLogParameter>> getOwningLists(){
	List<SimpleEntityList<InitialMeasurementDataLogParameter>> owners = new ArrayList<SimpleEntityList<InitialMeasurementDataLogParameter>>();

	InitialMeasurementDataLog myInitialMeasurementDataLog;
	// The parent comes from the key. When it resolves to null the result is an empty list;
	// otherwise the list holds just the parent's parameter list.
	myInitialMeasurementDataLog = getId().getInitialMeasurementDataLog();
	if (myInitialMeasurementDataLog != null){
		owners.add(myInitialMeasurementDataLog.getParameters());
	}

 return owners;
}

	/**
	 * Copies the DTO contents into this entity and returns the previous
	 * values, or null when the entity is being added or change handling
	 * is disabled.
	 */
    public DataTransferObject<InitialMeasurementDataLogParameter> setAbstractDTOValues(DataTransferObject<InitialMeasurementDataLogParameter> newDto) {
        InitialMeasurementDataLogParameter_DTO dto = 
        	(InitialMeasurementDataLogParameter_DTO)newDto;
        Id id = getPrivateId();
        // An entity counts as new when its private id is missing or is a NULL id.
        boolean beingAdded = ((id == null) || id.isNull());
         verifyFreshState();
        InitialMeasurementDataLogParameter_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The previous state is captured before any field is overwritten, and only for an existing
        // entity with change handling on; otherwise null is returned.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
        	oldDTO = getDTO();
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // Passes the NULL key as this type's empty-key marker to the shared framework step.
        privateSetAbstractDTOValuesMiddle(beingAdded, 
            InitialMeasurementDataLogParameter_Id.NULL, 
            dto, persistenceStrategy);
        Id proposedId = dto.getId();
        // Fields are copied only when the persistence strategy asks for it; otherwise only the
        // framework step above runs.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A DTO id that is null or NULL leaves the entity without an id. For example, adding
            // with a DTO whose id is InitialMeasurementDataLogParameter_Id.NULL gives beingAdded
            // true, oldDTO null and a null private id.
            id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
            setPrivateId(id);
            messageParameterValue = dto.getMessageParameterValue();
            messageParameterType = dto.getMessageParameterType();
            lastUpdateDateTime = dto.getLastUpdateDateTime();
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }


}
