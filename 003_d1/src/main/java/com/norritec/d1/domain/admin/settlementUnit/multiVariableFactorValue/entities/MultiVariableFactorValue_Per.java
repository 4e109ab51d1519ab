/*
 * Persistence form of a multi-variable factor value: it holds the field values, overrides the
 * throwing stubs, and moves state to and from MultiVariableFactorValue_DTO. getDTO copies the
 * fields into a new DTO, while setAbstractDTOValues copies a DTO back into the fields when the
 * persistence strategy allows it and returns the pre-change copy for an existing row. The field
 * getters, getDTO and getCharacteristics call verifyFreshState before reading; the setters do not.
 * Related data is held in three ways: the business object together with its id, the vee group by
 * id with a cache filled on first fetch, and the characteristics as a raw set wrapped by a list
 * view built on first use.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities.DimensionCombination;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 *  Key Properties:	Dimension Combination,	Multi Variable Factor Code,	Effective Date/Time
 */

/**Generated
  */
@SuppressWarnings({"unused", "serial", "rawtypes"})
public class MultiVariableFactorValue_Per extends MultiVariableFactorValue_Impl implements MultiVariableFactorValue, 
	FrameworkBusinessEntity<MultiVariableFactorValue>
 {


	private String measuringComponent;
	private Document businessObjectXMLDataArea;
	private String measuringComponentIdentifierValue;
	private BigDecimal numericValue;
	private MeasuringComponentIdentifierTypeLookup measuringComponentIdentifierType;
	// Kept next to the business object so that getDTO can report the id alone, and so that the id
	// survives when the object itself cannot be fetched.
	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject;
	private VeeGroup_Id veeGroupId;
	// Cache of the entity for veeGroupId; setVeeGroupId clears it so that the next fetch reloads.
	private VeeGroup _opt_veeGroup;
	private Set<MultiVariableFactorValueCharacteristic> characteristics = new HashSet<MultiVariableFactorValueCharacteristic>();
	private MultiVariableFactorValueCharacteristics characteristicsList;

	public MultiVariableFactorValue_Per() {
		super();
		// Records freshness info at construction; the getters later check against it through
		// verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public MultiVariableFactorValue_Id getId() {
		return (MultiVariableFactorValue_Id)getPrivateId();
	}

	public void setId(MultiVariableFactorValue_Id newId) {
		setPrivateId(newId);
	}

	@Override
	public String getMeasuringComponent() {

		verifyFreshState();
		return measuringComponent;
	}

	public void setMeasuringComponent(String value) {

		measuringComponent = value;
	}

	@Override
	public Document getBusinessObjectXMLDataArea() {

		verifyFreshState();
		return businessObjectXMLDataArea;
	}

	public void setBusinessObjectXMLDataArea(Document value) {

		businessObjectXMLDataArea = value;
	}

	@Override
	public String getMeasuringComponentIdentifierValue() {

		verifyFreshState();
		return measuringComponentIdentifierValue;
	}

	public void setMeasuringComponentIdentifierValue(String value) {

		measuringComponentIdentifierValue = value;
	}

	@Override
	public BigDecimal getNumericValue() {

		verifyFreshState();
		return numericValue;
	}

	public void setNumericValue(BigDecimal value) {

		numericValue = value;
	}

	@Override
	public MeasuringComponentIdentifierTypeLookup getMeasuringComponentIdentifierType() {

		verifyFreshState();
		return measuringComponentIdentifierType;
	}

	public void setMeasuringComponentIdentifierType(MeasuringComponentIdentifierTypeLookup value) {

		measuringComponentIdentifierType = value;
	}

	@Override
	public BusinessObject getBusinessObject() {

		verifyFreshState();
		return businessObject;
	}

	public void setBusinessObject(BusinessObject theValue) {

		this.businessObject = theValue;
		// Null clears the id too, otherwise the id comes from the object, so the two agree after
		// this call.
		if (theValue == null) {
			this._id_businessObject = null;
		} else {
			this._id_businessObject = theValue.getId();
		}
	}

	@Override
	public VeeGroup_Id getVeeGroupId() {

		verifyFreshState();
		return veeGroupId;
	}

	public void setVeeGroupId(VeeGroup_Id newId) {

		// An id whose isNull() is true is stored as null, so the rest of the class only has to
		// check for null.
		if (newId == null || !newId.isNull())
			this.veeGroupId = newId;
		else
			this.veeGroupId = null;
		this._opt_veeGroup = null;
	}

	@Override
	public VeeGroup fetchVeeGroup() {

		verifyFreshState();
		// Fetches once per id and caches the result; with no vee group id it returns null.
		if (_opt_veeGroup == null && veeGroupId != null) {
			_opt_veeGroup = veeGroupId.getEntity();
		}
		return _opt_veeGroup;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setDTO(DataTransferObject<MultiVariableFactorValue> dto) {
		setDTOEtc(dto);
	}

	@Override
	public MultiVariableFactorValue_DTO getDTO() {
		verifyFreshState();
		// Builds a new DTO on each call; relations go in by id only, so the DTO carries the
		// business object's id but not the object.
		MultiVariableFactorValue_DTO dto = new MultiVariableFactorValue_DTO();
		dto.setId(getId());
		dto.setMeasuringComponent(measuringComponent);
		dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
		dto.setMeasuringComponentIdentifierValue(measuringComponentIdentifierValue);
		dto.setNumericValue(numericValue);
		dto.setMeasuringComponentIdentifierType(measuringComponentIdentifierType);
		dto.setVersion(getVersion());
		dto.setVeeGroupId(getVeeGroupId());
		dto.setBusinessObjectId(_id_businessObject);
		return dto;
	}

	public String entityName() {
		return "multiVariableFactorValue";
	}

	@Override
	public MultiVariableFactorValueCharacteristics getCharacteristics() {
		verifyFreshState();
		if (characteristicsList == null) {
			// Created once over the current raw set; setRawCharacteristics later points it at a
			// replacement set.
			characteristicsList = new MultiVariableFactorValueCharacteristics_Gen(this, characteristics);
		}
		return characteristicsList;
	}

	public Set<MultiVariableFactorValueCharacteristic> getRawCharacteristics() {
		return characteristics;
	}

	public void setRawCharacteristics(Set<MultiVariableFactorValueCharacteristic> newSet) {
		this.characteristics = newSet;
		// Without this step, the list view built by getCharacteristics would keep working on the
		// old set.
		if (characteristicsList != null)
		{
			((EntityList)characteristicsList).updateRawList(characteristics);
		}
	}

	@Override
	public DimensionCombination fetchIdDimensionCombination() {

		// Goes through the key's lazy lookup, which loads the dimension combination on first use.
		return getId().getDimensionCombination();
	}

	@Override
	public MultiVariableFactor fetchIdMultiVariableFactorCode() {

		return getId().getMultiVariableFactorCode();
	}

	@Override
	public DateTime fetchIdEffectiveDateTime() {

		return getId().getEffectiveDateTime();
	}

	@Override
	public void delete() {
		executeDelete();
	}

	public DataTransferObject<MultiVariableFactorValue> setAbstractDTOValues(DataTransferObject<MultiVariableFactorValue> newDto) {
		MultiVariableFactorValue_DTO dto = (MultiVariableFactorValue_DTO)newDto;
		Id id = getPrivateId();
		// A missing id and a null-object id both mean the row is new; for example, a null private
		// id gives beingAdded true, so oldDTO stays null.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
		MultiVariableFactorValue_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old copy is taken before any field changes, and only when updating with change
		// handling turned on.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, MultiVariableFactorValue_Id.NULL, dto, persistenceStrategy);

		Id proposedId = (Id)dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A proposed null-object id is stored as a null private id, which is how a new row
			// looks.
			id = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
			setPrivateId(id);

			measuringComponent = dto.getMeasuringComponent();
			businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
			measuringComponentIdentifierValue = dto.getMeasuringComponentIdentifierValue();
			numericValue = dto.getNumericValue();
			measuringComponentIdentifierType = dto.getMeasuringComponentIdentifierType();
			// Goes through the setter so that the null-object handling and the cache reset apply.
			setVeeGroupId(dto.getVeeGroupId());
			_id_businessObject = dto.getBusinessObjectId();
			validateForeignKeyExists((EntityId) _id_businessObject);
			try {
				// If the business object is archived, the reference is set to null, while
				// _id_businessObject keeps the DTO's id.
				businessObject =  dto.fetchBusinessObject();
			} catch (EntityIsArchivedError ex_ ) {
				businessObject = null;
			}

			// Passes the DTO's version on through touchVersion; getDTO reads it back through
			// getVersion.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}
