/*
 * Persistent form of an initial-measurement-data characteristic: the key lives in the inherited
 * private id, the value columns in plain fields. Getters call verifyFreshState before reading,
 * while setters write straight to the fields. getDTO copies every field plus id and version into a
 * new DTO; setAbstractDTOValues goes the other way, first snapshotting the old DTO for change
 * handling, then running the inherited middle step, then copying DTO fields in when the
 * persistence strategy asks for it. Parent and characteristic type are reached through the key's
 * lazily loaded references.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.DateTime;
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
 * Implementation class for business entity InitialMeasurementDataCharacteristic.
 * 
 */
public class InitialMeasurementDataCharacteristic_Per extends InitialMeasurementDataCharacteristic_Impl
		implements InitialMeasurementDataCharacteristic, FrameworkBusinessEntity<InitialMeasurementDataCharacteristic> {

	private String characteristicValue;

	private String adhocCharacteristicValue;

	private String characteristicValueForeignKey1;

	private String characteristicValueFK2;

	private String characteristicValueFK3;

	private String characteristicValueFk4;

	private String characteristicValueFK5;

	private String searchCharacteristicValue;

	private DateTime lastUpdateDateTime;

	public InitialMeasurementDataCharacteristic_Per() {
		// Calls storePersistentFreshnessInfo on itself as soon as the object exists, before any
		// getter can run verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public InitialMeasurementDataCharacteristic_Id getId() {
		// Casts the inherited id, so the stored id has to be an
		// InitialMeasurementDataCharacteristic_Id or null.
		return (InitialMeasurementDataCharacteristic_Id) getPrivateId();
	}

	public void setId(final InitialMeasurementDataCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Each getter checks freshness first; setters skip the check, so plain writes never trigger
	 * it.
	 */
	@Override
	public String getCharacteristicValue() {
		this.verifyFreshState();
		return this.characteristicValue;
	}

	public void setCharacteristicValue(final String value) {
		this.characteristicValue = value;
	}

	@Override
	public String getAdhocCharacteristicValue() {
		this.verifyFreshState();
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(final String value) {
		this.adhocCharacteristicValue = value;
	}

	@Override
	public String getCharacteristicValueForeignKey1() {
		this.verifyFreshState();
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(final String value) {
		this.characteristicValueForeignKey1 = value;
	}

	@Override
	public String getCharacteristicValueFK2() {
		this.verifyFreshState();
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(final String value) {
		this.characteristicValueFK2 = value;
	}

	@Override
	public String getCharacteristicValueFK3() {
		this.verifyFreshState();
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(final String value) {
		this.characteristicValueFK3 = value;
	}

	@Override
	public String getCharacteristicValueFk4() {
		this.verifyFreshState();
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(final String value) {
		this.characteristicValueFk4 = value;
	}

	@Override
	public String getCharacteristicValueFK5() {
		this.verifyFreshState();
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(final String value) {
		this.characteristicValueFK5 = value;
	}

	@Override
	public String getSearchCharacteristicValue() {
		this.verifyFreshState();
		return this.searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(final String value) {
		this.searchCharacteristicValue = value;
	}

	@Override
	public DateTime getLastUpdateDateTime() {
		this.verifyFreshState();
		return this.lastUpdateDateTime;
	}

	public void setLastUpdateDateTime(final DateTime value) {
		this.lastUpdateDateTime = value;
	}

	@Override
	public void setDTO(final DataTransferObject<InitialMeasurementDataCharacteristic> dto) {
		// Hands the DTO to the inherited setDTOEtc, which drives setAbstractDTOValues below.
		setDTOEtc(dto);
	}

	@Override
	public InitialMeasurementDataCharacteristic_DTO getDTO() {
		// Reads fields directly instead of through the getters, so freshness is checked once for
		// the whole copy; the version comes from the inherited getVersion.
		this.verifyFreshState();
		final InitialMeasurementDataCharacteristic_DTO dto = new InitialMeasurementDataCharacteristic_DTO();

		dto.setId(getId());
		dto.setCharacteristicValue(this.characteristicValue);
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		dto.setCharacteristicValueFk4(this.characteristicValueFk4);
		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
		dto.setLastUpdateDateTime(this.lastUpdateDateTime);
		dto.setVersion(getVersion());
		return dto;
	}

	/**
	 * Returns the entity name.
	 * 
	 */
	public String entityName() {
		return "initialMeasurementDataCharacteristic";
	}

	@Override
	public InitialMeasurementData fetchIdInitialMeasurementData() {
		// Delegates to the key, which loads the parent on first use and keeps it.
		return getId().getInitialMeasurementData();
	}

	@Override
	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	@Override
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	/**
	 * Returns a list of parent lists containing this element.
	 */
	@Override
	public final List<SimpleEntityList<InitialMeasurementDataCharacteristic>> getOwningLists() {
		// Returns a list holding the parent's characteristics collection, or an empty list when
		// the key yields no parent.
		final List<SimpleEntityList<InitialMeasurementDataCharacteristic>> owners = new ArrayList<SimpleEntityList<InitialMeasurementDataCharacteristic>>();
		final InitialMeasurementData myInitialMeasurementData = getId().getInitialMeasurementData();
		if (myInitialMeasurementData != null) {
			owners.add(myInitialMeasurementData.getCharacteristics());
		}
		return owners;
	}

	public DataTransferObject<InitialMeasurementDataCharacteristic> setAbstractDTOValues(
			final DataTransferObject<InitialMeasurementDataCharacteristic> newDto) {

		final InitialMeasurementDataCharacteristic_DTO dto = (InitialMeasurementDataCharacteristic_DTO) newDto;
		Id id = getPrivateId();
		// A null or NULL private id means the entity is being added rather than changed.
		final boolean beingAdded = ((id == null) || id.isNull());
		verifyFreshState();
		InitialMeasurementDataCharacteristic_DTO oldDTO = null;
		final FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old DTO is captured only for an existing entity with change handling on, and it is
		// the return value; for a new entity or with change handling off the method returns null.
		// The capture has to run before any field is overwritten below.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}
		final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		privateSetAbstractDTOValuesMiddle(beingAdded, InitialMeasurementDataCharacteristic_Id.NULL, dto,
				persistenceStrategy);

		final Id proposedId = dto.getId();

		// Fields are copied only when the strategy asks for it. A null or NULL proposed id is
		// stored as null, so the next call again treats the entity as being added; touchVersion
		// receives the DTO's version.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			this.characteristicValue = dto.getCharacteristicValue();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
			this.lastUpdateDateTime = dto.getLastUpdateDateTime();
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

    public CharacteristicValue fetchCharacteristicValue() {
        // Looks up the CharacteristicValue keyed by this row's characteristic type and its main
        // value string; getCharacteristicValue runs its freshness check on the way.
        return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
    }

    /**
     * Converts this entity to an object implementing the CharacteristicValueInterface
     */
    public CharacteristicValueInterface toCharacteristicInterface() {
        // Wraps this entity together with the shared properties of the
        // InitialMeasurementDataCharacteristic interface.
        return new CharacteristicValueInstance(InitialMeasurementDataCharacteristic.properties, this);
    }
}
