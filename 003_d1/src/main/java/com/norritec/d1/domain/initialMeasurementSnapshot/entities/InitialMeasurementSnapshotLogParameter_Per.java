package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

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

/**
 * Persistent parameter entity. Getters call verifyFreshState first. Setters only assign the field,
 * and getDTO reads the fields directly.
 */
public class InitialMeasurementSnapshotLogParameter_Per extends InitialMeasurementSnapshotLogParameter_Impl implements
		InitialMeasurementSnapshotLogParameter, FrameworkBusinessEntity<InitialMeasurementSnapshotLogParameter>

{

  private String messageParameterValue;

  private MessageParameterTypeLookup messageParameterType;

	public InitialMeasurementSnapshotLogParameter_Per() {
	  // Stores the freshness info that later verifyFreshState calls check against.
	  storePersistentFreshnessInfo( this );
  }

  @Override
  public InitialMeasurementSnapshotLogParameter_Id getId() {
    return (InitialMeasurementSnapshotLogParameter_Id) getPrivateId();
  }

  public void setId(final InitialMeasurementSnapshotLogParameter_Id newId) {
    setPrivateId( newId );
  }

  /**
   * Get method for messageParameterValue. 
   *
   * @return Returns String
   */
  @Override
  public String getMessageParameterValue() {
    verifyFreshState();
    return messageParameterValue;
  }

  /**
   * Set method for messageParameterValue. 
   *
   * @param value
   *            value to set
   */
  public void setMessageParameterValue(final String value) {
    
    messageParameterValue = value;
	}
    
  /**
   * Get method for messageParameterType. 
   *
   * @return Returns MessageParameterTypeLookup
   */
  @Override
  public MessageParameterTypeLookup getMessageParameterType() {
    verifyFreshState();
    return messageParameterType;
  }

  /**
   * Set method for messageParameterType. 
   *
   * @param value
   *            value to set
   */
  public void setMessageParameterType(final MessageParameterTypeLookup value) {
    
    messageParameterType = value;
	}
    
  /**
   * This method can be used to set up the attribute values of this entity by using a data transfer object.
   * @param dto data transfer object containing source data
   */
  @Override
  public void setDTO(final DataTransferObject<InitialMeasurementSnapshotLogParameter> dto) {
    setDTOEtc( dto );
  }

  @Override
  public InitialMeasurementSnapshotLogParameter_DTO getDTO() {
    verifyFreshState();
    InitialMeasurementSnapshotLogParameter_DTO dto = new InitialMeasurementSnapshotLogParameter_DTO();
    dto.setId(getId());
    dto.setMessageParameterValue(messageParameterValue);
    dto.setMessageParameterType(messageParameterType);
    dto.setVersion(getVersion());
    
    return dto;
  }

	public String entityName() {
		
		return "initialMeasurementSnapshotLogParameter";
	}

  @Override
  public InitialMeasurementSnapshotLog fetchIdInitialMeasurementSnapshotLog() {
    return getId().getInitialMeasurementSnapshotLog();
  }
  
  @Override
  public BigInteger fetchIdMessageParameterSequence() {
    return getId().getMessageParameterSequence();
  }
  
  /**
   * @return A List of the entity lists owning this InitialMeasurementSnapshotLogParameter
   */
  @Override
  public final List<SimpleEntityList<InitialMeasurementSnapshotLogParameter>> getOwningLists() {
    List<SimpleEntityList<InitialMeasurementSnapshotLogParameter>> owners =
        new ArrayList<>();
    // The only owning list is the parent log's parameter list. If the parent resolves to null, the
    // result is empty.
    InitialMeasurementSnapshotLog myInitialMeasurementSnapshotLog =
        getId().getInitialMeasurementSnapshotLog();

    if (myInitialMeasurementSnapshotLog != null) {
      owners.add(myInitialMeasurementSnapshotLog.getParameters());
    }

    return owners;
  }

	public DataTransferObject<InitialMeasurementSnapshotLogParameter> setAbstractDTOValues(
			final DataTransferObject<InitialMeasurementSnapshotLogParameter> newDto){
		//  "recast" some types on the base DTO, so that we can access aspects of the subclass DTO that the base class wouldn't know about
		InitialMeasurementSnapshotLogParameter_DTO dto = ( InitialMeasurementSnapshotLogParameter_DTO ) newDto;
		Id id = getPrivateId();
		// A null or NULL id means the entity is being added, so there is no old state to capture.
		boolean beingAdded = ( id == null || id.isNull() );
		verifyFreshState();
		
		InitialMeasurementSnapshotLogParameter_DTO oldDTO = null;
		// cache old (current) DTO, if possible, for change handler (only if it exists and it's needed)
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old DTO is taken before any field is overwritten below. It stays null for adds or
		// when change handling is off, and callers get it back as the return value.
		if  ( !beingAdded &&
				!frameworkSession.isChangeHandlingDisabled() )
		{
		       // use most current state
		  oldDTO= getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// InitialMeasurementSnapshotLogParameter_Id.NULL tells the framework which value marks an
		// absent id.
		privateSetAbstractDTOValuesMiddle( beingAdded, InitialMeasurementSnapshotLogParameter_Id.NULL, dto, persistenceStrategy );
		Id proposedId = dto.getId();
		// Copy the internal values only when the persistence strategy allows it
		if ( persistenceStrategy.shouldSetInternalValuesFromSetDto() ) {
			// A NULL proposed id is stored as null, so the next call again sees beingAdded as
			// true.
			id = ( proposedId != null && ! proposedId.isNull() ) ? proposedId : null ;
			setPrivateId(id);
			messageParameterValue = dto.getMessageParameterValue();
			messageParameterType = dto.getMessageParameterType();
			// The version comes from the DTO, not from this entity's current version.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

}
