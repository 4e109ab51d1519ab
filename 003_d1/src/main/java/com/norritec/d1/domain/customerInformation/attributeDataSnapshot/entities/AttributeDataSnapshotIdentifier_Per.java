package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.AdsIdTypeLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * A non-abstract implementation of the logical entity, AttributeDataSnapshotIdentifier.
 *
 */
public class AttributeDataSnapshotIdentifier_Per extends AttributeDataSnapshotIdentifier_Impl
    implements AttributeDataSnapshotIdentifier,
    FrameworkBusinessEntity<AttributeDataSnapshotIdentifier> {

	// Instance Variables
	private String idValue;
	/**
	 * Default constructor.
	 */
	public AttributeDataSnapshotIdentifier_Per() {
		// Records freshness state at construction, which verifyFreshState in getIdValue, getDTO
		// and setAbstractDTOValues then checks.
		storePersistentFreshnessInfo(this);
	}



	/** @return idAttributeDataSnapshot  */
	public AttributeDataSnapshot fetchIdAttributeDataSnapshot () {
		return getId().getAttributeDataSnapshot();
	}
	/** @return idAdsIdType  */
	public AdsIdTypeLookup fetchIdAdsIdType () {
		return getId().getAdsIdType();
	}
	/** @return idSequence  */
	public BigInteger fetchIdSequence () {
		return getId().getSequence();
	}

	/**
	 * Get the primary Id for this logical entity.
	 */
	public AttributeDataSnapshotIdentifier_Id getId() {
		return (AttributeDataSnapshotIdentifier_Id)getPrivateId();
	}
	public void setId(AttributeDataSnapshotIdentifier_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Get the Value of the DataArea, idValue
	 * @return java.lang.String
	 */

	public String getIdValue() {
		verifyFreshState();
		return idValue;
	}

	/**
	 * Unlike getIdValue, this setter does not call verifyFreshState.
	 */
	public void setIdValue(String value) {
		idValue = value;
	}

	/**
	 * Set the DTO for this entity.  This causes the entity to act on the info in the DTO.
	 * @param theDTO
	 */
	public void setDTO(DataTransferObject<AttributeDataSnapshotIdentifier> theDTO) {
		setDTOEtc(theDTO);
	}

	/**
	 * Get the DTO for this entity.  This causes the entity to populate and return the DTO.
	 */
	public AttributeDataSnapshotIdentifier_DTO getDTO() {
		verifyFreshState();

		AttributeDataSnapshotIdentifier_DTO theDTO = new AttributeDataSnapshotIdentifier_DTO();
		theDTO.setId(getId());
		theDTO.setIdValue(idValue);

		theDTO.setVersion(getVersion());
		return theDTO;
	}

	/**
	 * The name of the entity using some entity facility.
	 */
	public String entityName() {
		return "attributeDataSnapshotIdentifier";
	}

	@SuppressWarnings("unchecked")
	public final List<SimpleEntityList<AttributeDataSnapshotIdentifier>> getOwningLists() {
		AttributeDataSnapshot myAttributeDataSnapshot;
		List<SimpleEntityList<AttributeDataSnapshotIdentifier>> owners = new ArrayList<SimpleEntityList<AttributeDataSnapshotIdentifier>>();

		// With no parent snapshot, the result is an empty list.
		myAttributeDataSnapshot = getId().getAttributeDataSnapshot();
		if (myAttributeDataSnapshot != null) {
			owners.add((SimpleEntityList)myAttributeDataSnapshot.getIdentifiers());
		}	
		return owners;
	}

		/**
	 * Applies the values of the given DTO to this entity and
	 * returns the previous DTO, if one was taken.
	 *
	 */
	public DataTransferObject<AttributeDataSnapshotIdentifier> setAbstractDTOValues(DataTransferObject<AttributeDataSnapshotIdentifier> newDto) {

		AttributeDataSnapshotIdentifier_DTO dto = (AttributeDataSnapshotIdentifier_DTO) newDto;
		Id theId = getPrivateId();
		// A null or NULL id means the entity is being added, so there is no earlier state to
		// capture.
		boolean beingAdded = (theId == null || theId.isNull());
		verifyFreshState();

		AttributeDataSnapshotIdentifier_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// The previous DTO is captured only for existing entities while change handling is on.
		// Otherwise null is returned.
		if(!beingAdded  && !frameworkSession.isChangeHandlingDisabled()){
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// Runs before the private id and idValue are replaced, so it still sees the old values.
		privateSetAbstractDTOValuesMiddle(beingAdded, AttributeDataSnapshotIdentifier_Id.NULL, dto, persistenceStrategy);
		AttributeDataSnapshotIdentifier_Id proposedId = dto.getId();
		// The id, idValue and version are copied only when the persistence strategy asks for it.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// A NULL proposed id is stored as null, not as the NULL instance.
			if (proposedId == null || proposedId.isNull()) {
				theId = null;
			}
			else {
				theId = proposedId;
			}
			setPrivateId(theId);
			idValue = dto.getIdValue();
			touchVersion(dto.getVersion());
		}


		return oldDTO;
		}
	
}
