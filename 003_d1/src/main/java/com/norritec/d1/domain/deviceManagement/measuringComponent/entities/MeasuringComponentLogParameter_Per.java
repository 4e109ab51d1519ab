/*
 * Persistent form of a measuring component log parameter. It holds the parameter value and type,
 * while its key lives in the inherited private id. Getters and getDTO call verifyFreshState first,
 * but setters assign directly. getDTO copies the key, values and version into a new DTO.
 * setAbstractDTOValues applies a DTO back onto the entity and returns the earlier state as a DTO
 * for change handling. The owning log, reached through the key, supplies the parameter list this
 * entity belongs to.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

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
 * Persistent implementation for the Entity: MeasuringComponentLogParameter
 */
public class MeasuringComponentLogParameter_Per extends MeasuringComponentLogParameter_Impl implements MeasuringComponentLogParameter  ,FrameworkBusinessEntity<MeasuringComponentLogParameter>  {

    private String messageParameterValue;
    private MessageParameterTypeLookup messageParameterType;
  

    /**
    * Constructor for <code>MeasuringComponentLogParameter_Per</code>.
    */
    public MeasuringComponentLogParameter_Per()
    {
        super();
        // Records freshness info for this instance; the getters and getDTO later check it through
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Get the id for this instance.
     */
    public MeasuringComponentLogParameter_Id getId() {
        // Casts the inherited private id, so this returns null while no id is set.
        return (MeasuringComponentLogParameter_Id)getPrivateId();
    }
    /**
     * Set the id for this instance.
     */
    public void setId(MeasuringComponentLogParameter_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Get messageParameterValue.
     */
    public String getMessageParameterValue() {
        verifyFreshState();
        return messageParameterValue;
    }
    /**
     * Set messageParameterValue.
     */
    public void setMessageParameterValue(String value) {
        // No freshness check here, unlike in the getter.
        messageParameterValue = value;
    }
    /**
     * Get messageParameterType.
     */
    public MessageParameterTypeLookup getMessageParameterType() {
        verifyFreshState();
        return messageParameterType;
    }
    /**
     * Set messageParameterType.
     */
    public void setMessageParameterType(MessageParameterTypeLookup value) {
        messageParameterType = value;
    }

    /**
     * Set the source of an abstract DTO.
     */
    public void setDTO (DataTransferObject<MeasuringComponentLogParameter> dto)
    {
    	setDTOEtc(dto);
    	
    }

    /**
     * Return the filled abstract DTO
     */
    public MeasuringComponentLogParameter_DTO getDTO()
    {

    	//verify entity freshness
    	verifyFreshState();

        // Fields are copied directly rather than through the getters, so verifyFreshState runs
        // only once per call.
        MeasuringComponentLogParameter_DTO dto	 = new MeasuringComponentLogParameter_DTO();
        dto.setId(getId());
        dto.setMessageParameterValue(messageParameterValue) ;
        dto.setMessageParameterType(messageParameterType) ;

        // set the value of the version
        dto.setVersion(getVersion());

    	return dto;
    }
	
    /**
     *Returns entity name of this entity.
     */
    public String entityName() {
        return "measuringComponentLogParameter";
    }

    public MeasuringComponentLog fetchIdMeasuringComponentLog() {
        // Both fetch methods need a key to be set; they read the parts through it instead of
        // storing them again.
        return getId().getMeasuringComponentLog();
    }
	 
	 

    public BigInteger fetchIdMessageParameterSequence() {
        return getId().getMessageParameterSequence();
    }

    @SuppressWarnings("unchecked")
	@Override
	public final List<SimpleEntityList<MeasuringComponentLogParameter>> getOwningLists() {
		List<SimpleEntityList<MeasuringComponentLogParameter>> owners = new ArrayList<SimpleEntityList<MeasuringComponentLogParameter>>();    			
		
		// Needs the key to be set. If the key resolves to no log, the result is an empty list, not
		// an error.
		MeasuringComponentLog myMeasuringComponentLog = getId().getMeasuringComponentLog();
		
		if (myMeasuringComponentLog != null) {
					owners.add(myMeasuringComponentLog.getParameters());
		}
		return owners;
	}
	
    @Override
    public DataTransferObject<MeasuringComponentLogParameter> setAbstractDTOValues(
            DataTransferObject<MeasuringComponentLogParameter> newDto) {

		MeasuringComponentLogParameter_DTO dto = (MeasuringComponentLogParameter_DTO)newDto;
        Id id = getPrivateId();
		// A missing id or a NULL-valued id both mean the entity is being added. For example, an
		// entity whose id is MeasuringComponentLogParameter_Id.NULL counts as new, so no old DTO
		// is loaded.
		boolean beingAdded = (id == null  || id.isNull());
		DataTransferObject<MeasuringComponentLogParameter> oldDTO = null;
        verifyFreshState();

		FrameworkSession frameworkSession = (FrameworkSession)getSession();

        // if change handling is disabled, don't load the old DTO
        if (!beingAdded
        && !(frameworkSession.isChangeHandlingDisabled())) {
            //Get the old DTO before the values are overwritten.
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        // Runs the shared middle step, with NULL as the key template, before any of this entity's
        // own fields are overwritten.
        privateSetAbstractDTOValuesMiddle(
                beingAdded
                    , MeasuringComponentLogParameter_Id.NULL
                    , dto
                    , persistenceStrategy
        );

        Id proposedId = dto.getId();
        // The key, values and version are copied only when the persistence strategy asks for it;
        // otherwise the middle step is the only change.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null or NULL proposed key is stored as null, so after adding without a key getId
            // returns null, not the NULL key.
            Id newId = (proposedId == null || proposedId.isNull()) ? null: proposedId;
            setPrivateId(newId);

            messageParameterValue = dto.getMessageParameterValue() ;
            messageParameterType = dto.getMessageParameterType() ;

            touchVersion(dto.getVersion());
        }
        // Null when adding or when change handling is disabled; otherwise the state from before
        // this call.
        return oldDTO;
    } 
    
}
