package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ActivityIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * The persistent class for the ActivityIdentifier entity.
 */
@SuppressWarnings("unused")
public class ActivityIdentifier_Per extends ActivityIdentifier_Impl implements ActivityIdentifier, FrameworkBusinessEntity<ActivityIdentifier>{

	/**
	 * Records the freshness info of this new instance.
	 */
	public ActivityIdentifier_Per() {
		// Freshness is recorded as soon as the instance exists; getIdValue and getDTO call
		// verifyFreshState before reading.
		storePersistentFreshnessInfo(this);
	}

	/** {@inheritDoc} */
	@Override
	public ActivityIdentifier_Id getId() {
		return (ActivityIdentifier_Id)getPrivateId();
	}

	/**
	 * Set the ID attribute of this instance.
	 */
	public void setId(ActivityIdentifier_Id aNewId) {
		setPrivateId(aNewId);
	}

	/**
	 * @see #getIdValue()
	 */
	private String idValue;

    /** {@inheritDoc} */
    public String getIdValue() {
    	verifyFreshState();
        return this.idValue;
    }

    /**
     * Set the <code>Activity Identifier Value</code> attribute of this instance.
     *
     * @param aValue - the new value for the attribute
     */    
    public void setIdValue(String aValue)  {
        // Unlike the getter, setting the value skips the freshness check.
        this.idValue = aValue;
    }
    
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setDTO(DataTransferObject<ActivityIdentifier> data) {
		setDTOEtc(data);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ActivityIdentifier_DTO getDTO()  {
		verifyFreshState();
		// The activity and the identifier type reach the DTO only through the ID; idValue and
		// version are the only other fields copied.
		ActivityIdentifier_DTO Per = new ActivityIdentifier_DTO();
		Per.setId( getId() );
		Per.setIdValue( this.idValue );
		Per.setVersion( getVersion() );
		return Per;
	}
	
    /*
     * This method returns the unqualified name of this entity.
     */
    public String entityName() {
        return "activityIdentifier";
    }
    	
    /**
 	 * Retrieve the activity of the ID of this instance.
 	 */
    public Activity fetchIdActivity() {
        // Throws NullPointerException while this instance has no ID.
        return getId().getActivity();
    }

    /**
 	 * Retrieve the identifier type of the ID of this instance.
 	 */
    public ActivityIdentifierTypeLookup fetchIdActivityIdentifierType() {
        return getId().getActivityIdentifierType();
    }

	/**
	 * Returns the lists that own this instance: the parent activity's identifiers, if any.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final List<SimpleEntityList<ActivityIdentifier>> getOwningLists() {
		List<SimpleEntityList<ActivityIdentifier>> wl = new ArrayList();
		Activity myActivity = (Activity)getId().getActivity();
		// With no activity in the ID the list stays empty; otherwise it holds exactly the
		// activity's identifier list.
		if (myActivity != null)
			wl.add((SimpleEntityList<ActivityIdentifier>) myActivity.getIdentifiers());
		return wl;
	}    
    
	/*
	 * Store values from a DTO into this instance.
	 */
	public DataTransferObject<ActivityIdentifier> setAbstractDTOValues(DataTransferObject<ActivityIdentifier> newDto) {
		ActivityIdentifier_DTO dto = (ActivityIdentifier_DTO) newDto;
		Id anId = getPrivateId();
		// An absent or null-valued ID marks an instance that is being added.
		boolean beingAdded = (anId == null || anId.isNull());
		verifyFreshState();
		ActivityIdentifier_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old values are read before anything is overwritten. They are returned only for an
		// existing instance with change handling on, otherwise null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
			oldDTO = getDTO();
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, ActivityIdentifier_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued proposed ID is stored as null, so both cases read the same afterwards.
			anId = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
			setPrivateId(anId);
					this.idValue = dto.getIdValue();
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
