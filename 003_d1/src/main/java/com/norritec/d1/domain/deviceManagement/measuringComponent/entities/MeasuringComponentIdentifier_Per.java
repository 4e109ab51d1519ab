package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;

import java.util.ArrayList;

/**
 * This is the persistent implementation class for {@link MeasuringComponentIdentifier}.
 */
public class MeasuringComponentIdentifier_Per extends MeasuringComponentIdentifier_Impl
	implements MeasuringComponentIdentifier, com.norritec.base.support.api.FrameworkBusinessEntity<MeasuringComponentIdentifier> {

	private String idValue;	
	
	/**
	 * The no-arg constructor.
	 */
	public MeasuringComponentIdentifier_Per() {
		super();
		// Records the freshness state at construction. getIdValue() and getDTO() check it through
		// verifyFreshState().
		storePersistentFreshnessInfo(this);
	}

    /**
    * This implementation property override accesses the primary key.
    * The Entity ID is based on the private ID, using the Per class. 
    */
    public MeasuringComponentIdentifier_Id getId() {
   	    // The key lives in the private id. This cast requires that only a
   	    // MeasuringComponentIdentifier_Id is stored there.
   	    return (MeasuringComponentIdentifier_Id) getPrivateId();
	}

    /**
    * This implementation property override sets the primary key.
    * The Entity ID is based on the private ID, using the Per class. 
    */
	public void setId(MeasuringComponentIdentifier_Id newId) {
	    setPrivateId(newId);
	}

	/**
	 * These accessor methods handle the persistence of field values.
	 */
	public String getIdValue() {
		verifyFreshState();
		return idValue;
	}
	
	/**
	 * Unlike the getter, this does not check fresh state.
	 */
	public void setIdValue(String value) {
		this.idValue = value;
	}


	/**
	 * Sets the DTO values into this object.
	 */	  
    public void setDTO(
	DataTransferObject<MeasuringComponentIdentifier> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Returns the DTO corresponding to this object.
	 */
	public MeasuringComponentIdentifier_DTO getDTO() {
		// Snapshot of id, idValue and version. setAbstractDTOValues uses it as the before-image.
		verifyFreshState();
		MeasuringComponentIdentifier_DTO result = new MeasuringComponentIdentifier_DTO();
		result.setId(this.getId());
		result.setIdValue(idValue);
		result.setVersion(getVersion());
		return result;
	}

	public String entityName() {
		return "measuringComponentIdentifier";
	}

	/**
	 * Re-implement inherited method that accesses foreign key property.
	 */
	public MeasuringComponent fetchIdMeasuringComponent() {
		// Reaches the parent through the id, so getId() must be set.
		return this.getId().getMeasuringComponent();
	}
 

	/**
	 * Re-implement inherited method that accesses foreign key property.
	 */
	public MeasuringComponentIdentifierTypeLookup fetchIdMeasuringComponentIdentifierType() {
		return this.getId().getMeasuringComponentIdentifierType();
	}


    /**
     * The methods is used framework to determine the owning lists that needs to be notified of child entity changes.
     *
     */
 	public final java.util.List<SimpleEntityList<MeasuringComponentIdentifier>> getOwningLists() { 
 		java.util.List<SimpleEntityList<MeasuringComponentIdentifier>> owners = new ArrayList<SimpleEntityList<MeasuringComponentIdentifier>>();
 		// Only a parent found through the id reports its identifier list. With none, the result is
 		// empty.
 		MeasuringComponent  myMeasuringComponent = this.getId().getMeasuringComponent();
 		if (myMeasuringComponent != null) { 
 			owners.add(myMeasuringComponent.getIdentifiers());}
 		return owners;
 
	 }
 
  		 
	
    /**
     * Implementation of the abstract method that is used by all setDTO paths.  
     */
    public DataTransferObject<MeasuringComponentIdentifier> setAbstractDTOValues(DataTransferObject<MeasuringComponentIdentifier> newDto) { 
		MeasuringComponentIdentifier_DTO dto = (MeasuringComponentIdentifier_DTO)newDto;
		Id id = getPrivateId();
		// A missing id or a null id means the entity is being added.
		boolean beingAdded = ((id == null) || (id.isNull()));
		// Testing to see if the object is in a fresh state.
		verifyFreshState();
		MeasuringComponentIdentifier_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
		// The before-image is taken only for existing entities with change handling on. Otherwise
		// null is returned.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // Called while the old id is still in place. The internal fields below are overwritten
        // only after it.
        privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentIdentifier_Id.NULL, dto, persistenceStrategy);
		
		Id proposedId = dto.getId();
		// When the strategy says no, id, idValue and version stay untouched and only the
		// before-image is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or NULL id from the DTO is stored as null, so the entity counts as being
			// added on the next call.
			id = proposedId == null || proposedId.isNull() ? null : proposedId;
			setPrivateId(id);
	     		
 
 
		idValue = dto.getIdValue();
 
 
		touchVersion(dto.getVersion());
		
		}

		return oldDTO;
	}

}
