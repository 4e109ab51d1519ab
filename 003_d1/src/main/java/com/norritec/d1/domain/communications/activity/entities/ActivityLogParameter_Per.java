package com.norritec.d1.domain.communications.activity.entities;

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
 * Concrete persistent entity. It overrides the throwing accessors of ActivityLogParameter_Gen
 * except setDTO(ActivityLogParameter_DTO).
 */
public class ActivityLogParameter_Per extends ActivityLogParameter_Impl
		implements
			ActivityLogParameter,
			FrameworkBusinessEntity<ActivityLogParameter> {
	
	private String messageParameterValue;
	private MessageParameterTypeLookup messageParameterType;

	public ActivityLogParameter_Per() {
	    // Freshness info is stored at construction. Getters call verifyFreshState before returning
	    // field values.
	    storePersistentFreshnessInfo(this);
	}

	/**
	 * Casts the private Id to this entity's own "Id" type.
	 * 
	 * @return the typed ID for this object
	 */
    public ActivityLogParameter_Id getId() {
        return (ActivityLogParameter_Id) getPrivateId();
    }

    /**
	 * Assign an ID of the correct type to this entity.
	 * @param newId the new ID
	 */
	public void setId(ActivityLogParameter_Id newId) {
		setPrivateId(newId);
	}
	
	/* 
	 * Verifies the entity state is fresh before returning the value.
	 * 
	 * @return this.messageParameterValue
	 */
	public String getMessageParameterValue() {
		verifyFreshState();
		return messageParameterValue;
	}

	/**
	 * Setters write the field directly, without verifyFreshState.
	 */
	public void setMessageParameterValue(String value) {
		messageParameterValue = value;
	}

	/* 
	 * Verifies the entity state is fresh before returning the value.
	 * 
	 * @return this.messageParameterType
	 */
	public MessageParameterTypeLookup getMessageParameterType() {
		verifyFreshState();
		return messageParameterType;
	}

	public void setMessageParameterType(MessageParameterTypeLookup value) {
		messageParameterType = value;
	}

	/**
	 * Sets all the fields on the entity from a DTO.
	 * 
	 * @param dto data from which to set the values of this entity's fields.
	 */
	public void setDTO(DataTransferObject<ActivityLogParameter> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Returns a data transfer object representing all the values of this entity.
	 * 
	 * @return a data transfer object representing this entity
	 */	
	public ActivityLogParameter_DTO getDTO() {
	    // The version comes from the framework's getVersion, not from a field of this class.
	    verifyFreshState();
        ActivityLogParameter_DTO dto = new ActivityLogParameter_DTO();
        dto.setId(getId());
        dto.setMessageParameterValue(messageParameterValue);
        dto.setMessageParameterType(messageParameterType);
        dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "activityLogParameter";
	}

	public ActivityLog fetchIdActivityLog() {
		return getId().getActivityLog();
	}

	public java.math.BigInteger fetchIdMessageParameterSequence() {
		return getId().getMessageParameterSequence();
	}

	/**
     * Uses the entity id to fetch the owning lists that will be affected if this entity is added, removed or changed.
	 * @return the parameter list of the owning activity log, if any
     */
    @Override
    public final List<SimpleEntityList<ActivityLogParameter>> getOwningLists() {
        List<SimpleEntityList<ActivityLogParameter>> owners = new ArrayList<SimpleEntityList<ActivityLogParameter>>();
        // If the parent log resolves to null, the returned list is empty and no owning list is
        // affected.
        final ActivityLog myActivityLog = getId().getActivityLog();
        if (myActivityLog != null) {
            owners.add(myActivityLog.getParameters());
        }
        return owners;
    }

    /*
     * Copies the DTO values into this entity and returns the previous state
     * when the entity already exists and change handling is enabled.
     */
     public DataTransferObject<ActivityLogParameter> setAbstractDTOValues(DataTransferObject<ActivityLogParameter> newDto) {
        ActivityLogParameter_DTO dto = (ActivityLogParameter_DTO) newDto;
        Id id = getPrivateId();
        // A null or NULL id means the entity is being added. Only existing entities get a
        // before-change snapshot.
        boolean beingAdded = id == null || id.isNull();

        verifyFreshState();

        ActivityLogParameter_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The snapshot is taken before any field is overwritten, so it holds the old values. It
        // stays null when adding or when change handling is disabled.
        if ( !beingAdded && false == frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        privateSetAbstractDTOValuesMiddle(beingAdded, ActivityLogParameter_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();

        // Fields are copied only when the persistence strategy asks for it. Otherwise only the
        // snapshot is returned.
        if ( persistenceStrategy.shouldSetInternalValuesFromSetDto() ) {
            // A null or NULL proposed id is stored as null, which the next call treats as
            // beingAdded.
            id = proposedId != null && !proposedId.isNull() ? proposedId : null;
            setPrivateId(id);
    		messageParameterValue = dto.getMessageParameterValue();
    		messageParameterType = dto.getMessageParameterType();

            touchVersion(dto.getVersion());

        }
        return oldDTO;
    }


}
