/*
 * Persistent entity for one characteristic of a measurement data snapshot type. It holds eight
 * string value columns, and its key is kept in the framework's private id slot. Each getter, and
 * getDTO, calls verifyFreshState before reading a field, while the setters write directly. getDTO
 * copies the state out to a DTO, and setAbstractDTOValues copies a DTO back in and returns the
 * prior values for change handling. The parent and characteristic type are reached through the
 * id's lazy getters.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/** 
 * Implementation class for the entity view {@linkplain MeasurementDataSnapshotTypeCharacteristic} 
 * using the {@linkplain FrameworkBusinessEntity Framework}.
 */
public class MeasurementDataSnapshotTypeCharacteristic_Per
	extends MeasurementDataSnapshotTypeCharacteristic_Impl
	implements MeasurementDataSnapshotTypeCharacteristic,
			FrameworkBusinessEntity<MeasurementDataSnapshotTypeCharacteristic>
{

	/**
	 * These columns mirror the DTO fields one for one, so any column added here must also be
	 * copied in getDTO and setAbstractDTOValues.
	 */
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK5;
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String searchCharacteristicValue;
	private String characteristicValueFK3;
	private String characteristicValueFk4;

	// constructor
	
	/**
	 * Default constructor.
	 */
	public MeasurementDataSnapshotTypeCharacteristic_Per() {
		// Runs at construction, so freshness info exists before any getter calls verifyFreshState.
		storePersistentFreshnessInfo(this);
	}
	
	// getId/setId

	/** {@inheritDoc} */
	@Override
	public MeasurementDataSnapshotTypeCharacteristic_Id getId() {
		// The cast relies on setId or setAbstractDTOValues having stored a key of this class.
		return (MeasurementDataSnapshotTypeCharacteristic_Id)getPrivateId();
	}

	/** {@inheritDoc} */
	public void setId(MeasurementDataSnapshotTypeCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	/** {@inheritDoc} */
	@Override
	public String getCharacteristicValueForeignKey1() {
		// Reading checks freshness first; the matching setter below writes with no check.
		verifyFreshState();		
		return characteristicValueForeignKey1;
	}

	/** {@inheritDoc} */
	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

	/** {@inheritDoc} */
	@Override
	public String getCharacteristicValueFK2() {
		verifyFreshState();		
		return characteristicValueFK2;
	}

	/** {@inheritDoc} */
	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	/** {@inheritDoc} */
	@Override
	public String getCharacteristicValueFK5() {
		verifyFreshState();		
		return characteristicValueFK5;
	}

	/** {@inheritDoc} */
	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	/** {@inheritDoc} */
	@Override
	public String getCharacteristicValue() {
		verifyFreshState();		
		return characteristicValue;
	}

	/** {@inheritDoc} */
	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	/** {@inheritDoc} */
	@Override
	public String getAdhocCharacteristicValue() {
		verifyFreshState();		
		return adhocCharacteristicValue;
	}

	/** {@inheritDoc} */
	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

	/** {@inheritDoc} */
	@Override
	public String getSearchCharacteristicValue() {
		verifyFreshState();		
		return searchCharacteristicValue;
	}

	/** {@inheritDoc} */
	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}

	/** {@inheritDoc} */
	@Override
	public String getCharacteristicValueFK3() {
		verifyFreshState();		
		return characteristicValueFK3;
	}

	/** {@inheritDoc} */
	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

	/** {@inheritDoc} */
	@Override
	public String getCharacteristicValueFk4() {
		verifyFreshState();		
		return characteristicValueFk4;
	}

	/** {@inheritDoc} */
	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

	// DTO methods

	/** {@inheritDoc} */
	public void setDTO(DataTransferObject<MeasurementDataSnapshotTypeCharacteristic> dto) {
		setDTOEtc(dto);
	}

	/** {@inheritDoc} */
	@Override
	public MeasurementDataSnapshotTypeCharacteristic_DTO getDTO() {
		// Freshness is checked once, and the fields are then read directly rather than through the
		// checking getters.
		verifyFreshState();		
		MeasurementDataSnapshotTypeCharacteristic_DTO dto = new MeasurementDataSnapshotTypeCharacteristic_DTO();

		dto.setId(getId());
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setCharacteristicValue(characteristicValue);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setSearchCharacteristicValue(searchCharacteristicValue);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setVersion(getVersion());

		return dto;
	}	
	
	/**
	 * Return Entity Name as String.
	 */
	@Override
	public String entityName(){
		return "measurementDataSnapshotTypeCharacteristic";
	}

	/** {@inheritDoc} */
	@Override
	public MeasurementDataSnapshotType fetchIdMeasurementDataSnapshotType() {
		// The id loads the parent on first call and caches it for later calls.
		return getId().getMeasurementDataSnapshotType();
	}

	/** {@inheritDoc} */
	@Override
	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	/** {@inheritDoc} */
	@Override
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}


	@Override
	public final List<SimpleEntityList<MeasurementDataSnapshotTypeCharacteristic>> getOwningLists() {
		// The list gets at most one entry, the parent's characteristics list, and stays empty when
		// the parent resolves to null.
		List<SimpleEntityList<MeasurementDataSnapshotTypeCharacteristic>> owners = new ArrayList<SimpleEntityList<MeasurementDataSnapshotTypeCharacteristic>>();
		MeasurementDataSnapshotType myMeasurementDataSnapshotType = getId().getMeasurementDataSnapshotType();
			if(myMeasurementDataSnapshotType != null) {
				owners.add(myMeasurementDataSnapshotType.getCharacteristics());
			}
			
		return owners;
	}
	
	//
	// set values from a changeset.
	//
	
	/** {@inheritDoc} */
	public DataTransferObject<MeasurementDataSnapshotTypeCharacteristic> setAbstractDTOValues(
			DataTransferObject<MeasurementDataSnapshotTypeCharacteristic> newDto) {
		MeasurementDataSnapshotTypeCharacteristic_DTO dto = (MeasurementDataSnapshotTypeCharacteristic_DTO) newDto;
		Id id = getPrivateId();
		// The entity counts as new when it has no id or only a null-marker id.
		boolean beingAdded = id == null || id.isNull();

		MeasurementDataSnapshotTypeCharacteristic_DTO oldDTO = null;
		verifyFreshState();

		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old snapshot is taken only for existing entities with change handling on, and it is
		// taken before any field is overwritten, so it holds the prior values.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			 oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// MeasurementDataSnapshotTypeCharacteristic_Id.NULL is passed as this entity's empty-key
		// marker.
		privateSetAbstractDTOValuesMiddle(beingAdded, MeasurementDataSnapshotTypeCharacteristic_Id.NULL, dto, persistenceStrategy);
		
		Id proposedId = dto.getId();
		
		// Fields are copied only when the strategy asks for it, and a null-marker id is stored as
		// null. For example, a DTO carrying the NULL key leaves the entity with no id.
		if ( persistenceStrategy.shouldSetInternalValuesFromSetDto()  ) { 
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			this.setPrivateId(id); 
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			searchCharacteristicValue = dto.getSearchCharacteristicValue();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();

			// The version comes from the DTO, alongside the copied fields.
			touchVersion(dto.getVersion());
		}

		// Returns null for new entities or when change handling is off, and otherwise the state
		// from before the copy.
		return oldDTO;
	}

	/**
	 * Get the CharacteristicValue instance referenced by the CharacteristicValue Id.
	 */
	public CharacteristicValue fetchCharacteristicValue() {
		// The value is keyed by the id's characteristic type plus characteristicValue only; the
		// foreign-key and adhoc columns play no part.
		CharacteristicValue_Id charValId = new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue());
		
		return (CharacteristicValue)charValId.getEntity();
	}
	
	/**
	 * Get the characteristic value interface.
	 */
	@Override
	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity with the interface's property list so it can be read as a generic
		// characteristic value.
		return new CharacteristicValueInstance(
				MeasurementDataSnapshotTypeCharacteristic.properties, this);
	}

}
