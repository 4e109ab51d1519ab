package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

/**
 * The Persistent class for DimensionValue.
 */
public class DimensionValue_Per
	extends DimensionValue_Impl
	implements DimensionValue, FrameworkBusinessEntity<DimensionValue> {

	// ************* ATTRIBUTES ***************

	private Document businessObjectXMLDataArea;
	private String dimensionValue;


	/**
	 * Records the initial persistent state that verifyFreshState checks later.
	 */
	public DimensionValue_Per() {
		//
		// Record the initial persistent state of this instance.
		//
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Returns the id for this entity.
	 * @return Id
	 */
	public DimensionValue_Id getId() {
		return (DimensionValue_Id)super.getPrivateId();
	}

	/**
	 * Sets the id for this entity.
	 * @param newId New id for this entity
	 */
	public void setId(DimensionValue_Id newId) {
		super.setPrivateId(newId);
	}

	/**
	 * Get value of businessObjectXMLDataArea.
	 * @return value of businessObjectXMLDataArea. 
	 */
	public Document getBusinessObjectXMLDataArea() {
		// Reads verify freshness, while the setters below write without that check.
		verifyFreshState();

		return this.businessObjectXMLDataArea;
	}

	/**
	 * Set value of businessObjectXMLDataArea.
	 * @param value value to set
	 */
	public void setBusinessObjectXMLDataArea(Document value) {

		this.businessObjectXMLDataArea = value;
	}

	/**
	 * Get value of dimensionValue.
	 * @return value of dimensionValue. 
	 */
	public String getDimensionValue() {
		verifyFreshState();

		return this.dimensionValue;
	}

	/**
	 * Set value of dimensionValue.
	 * @param value value to set
	 */
	public void setDimensionValue(String value) {

		this.dimensionValue = value;
	}

	@Override
	public void setDTO(DataTransferObject<DimensionValue> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Snapshot of the current state, including version. oldDTO in setAbstractDTOValues is built
	 * here.
	 */
	public DimensionValue_DTO getDTO() {
		verifyFreshState();

		DimensionValue_DTO dto = new DimensionValue_DTO();
		dto.setId(getId());
		dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
		dto.setDimensionValue(this.dimensionValue);

		dto.setVersion(getVersion());

		return dto;
	}


	public String entityName() {
		return "dimensionValue";
	}

	/**
	 * Convenience method to access id.
	 * @return value of id. 
	 */
	public DimensionCombination fetchIdDimensionCombination() {
		return getId().getDimensionCombination();
	}

	/**
	 * Convenience method to access id.
	 * @return value of id. 
	 */
	public BigInteger fetchIdDimensionSeqNo() {
		return getId().getDimensionSeqNo();
	}

	@Override
	public final List<SimpleEntityList<DimensionValue>> getOwningLists() {
		List<SimpleEntityList<DimensionValue>> owners = new ArrayList<>();
		DimensionCombination myDimensionCombination = getId().getDimensionCombination();
		if (myDimensionCombination != null) {
			owners.add(myDimensionCombination.getDimensionValue());
		}
		return owners;
	}

	/**
	 * Returns the state before the change, or null when adding or when change handling is
	 * disabled.
	 */
	public DataTransferObject<DimensionValue> setAbstractDTOValues(DataTransferObject<DimensionValue> newDto) {
		DimensionValue_DTO dto = (DimensionValue_DTO)newDto;
		Id id = getPrivateId();
		// The entity counts as new when it has no id or only the NULL sentinel.
		boolean beingAdded = id == null || id.isNull();

		verifyFreshState();

		DimensionValue_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		if (beingAdded || frameworkSession.isChangeHandlingDisabled()) {
			// No need to do this if we are just adding an item.
			// If change handling is disabled we do not need the old DTO anyways.
		} else {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The sentinel tells the framework which id value means "unset".
		privateSetAbstractDTOValuesMiddle(beingAdded, DimensionValue_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// When the strategy declines, fields, id and version stay unchanged, but the old DTO is
		// still returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A missing or NULL proposed id clears the private id instead of storing the sentinel.
			if (proposedId != null && !proposedId.isNull()) {
				id = proposedId;
			} else {
				id = null;
			}
			setPrivateId(id);

			this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
			this.dimensionValue = dto.getDimensionValue();
			// The version is taken from the DTO, not incremented locally.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	
}
