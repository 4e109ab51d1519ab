/*
 * Persistent entity for one characteristic of a factor, keyed by a composite id of factor,
 * characteristic type and sequence. It holds a characteristic value, an ad hoc value, five
 * foreign-key value strings and a search value. Every getter and getDTO call verifyFreshState
 * first, while the setters write fields with no such check. getDTO copies the fields into a new
 * DTO. setAbstractDTOValues works the other way: it captures the prior state for change handling,
 * then overwrites the fields when the persistence strategy allows it.
 */
package com.norritec.d1.domain.admin.factor.entities;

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

public class FactorCharacteristic_Per extends FactorCharacteristic_Impl implements FactorCharacteristic, FrameworkBusinessEntity<FactorCharacteristic> {
	
	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;
	
	

	public FactorCharacteristic_Per() {
		super();
		// Records freshness info for this instance at construction, before any getter can run its
		// verifyFreshState check.
		storePersistentFreshnessInfo(this);
	}


	@Override
	public FactorCharacteristic_Id getId() {
		// The cast relies on the private id having been stored as a FactorCharacteristic_Id, which
		// setId guarantees.
		return ((FactorCharacteristic_Id)getPrivateId());
	}
	
	public void setId(FactorCharacteristic_Id newId) {

		setPrivateId(newId);
	}

	@Override
	public String getCharacteristicValue() {

		verifyFreshState();

		return this.characteristicValue;
	}
	
	/**
	 * Like the other setters, this skips verifyFreshState, unlike the matching getter.
	 */
	public void setCharacteristicValue(String value) {

		this.characteristicValue = value;
	}

	@Override
	public String getAdhocCharacteristicValue() {

		verifyFreshState();

		return this.adhocCharacteristicValue;
	}
	
	public void setAdhocCharacteristicValue(String value) {

		this.adhocCharacteristicValue = value;
	}

	@Override
	public String getCharacteristicValueForeignKey1() {

		verifyFreshState();

		return this.characteristicValueForeignKey1;
	}
	
	public void setCharacteristicValueForeignKey1(String value) {

		this.characteristicValueForeignKey1 = value;
	}

	@Override
	public String getCharacteristicValueFK2() {

		verifyFreshState();

		return this.characteristicValueFK2;
	}
	
	public void setCharacteristicValueFK2(String value) {

		this.characteristicValueFK2 = value;
	}

	@Override
	public String getCharacteristicValueFK3() {

		verifyFreshState();

		return this.characteristicValueFK3;
	}
	
	public void setCharacteristicValueFK3(String value) {

		this.characteristicValueFK3 = value;
	}

	@Override
	public String getCharacteristicValueFk4() {

		verifyFreshState();

		return this.characteristicValueFk4;
	}
	
	public void setCharacteristicValueFk4(String value) {

		this.characteristicValueFk4 = value;
	}

	@Override
	public String getCharacteristicValueFK5() {

		verifyFreshState();

		return this.characteristicValueFK5;
	}
	
	public void setCharacteristicValueFK5(String value) {

		this.characteristicValueFK5 = value;
	}

	@Override
	public String getSearchCharacteristicValue() {

		verifyFreshState();

		return this.searchCharacteristicValue;
	}
	
	public void setSearchCharacteristicValue(String value) {

		this.searchCharacteristicValue = value;
	}

	/**
	 * This method must be implemented for interface FrameworkBusinessEntity
	 */
	@Override
	public void setDTO(DataTransferObject<FactorCharacteristic> dto) {
		setDTOEtc(dto);
	}

	/**
	 * This method must be implemented for interface FrameworkBusinessEntity
	 */
	@Override
	public FactorCharacteristic_DTO getDTO() {

		// The DTO is filled from the fields directly rather than through the getters, so freshness
		// is checked once here.
		verifyFreshState();

		FactorCharacteristic_DTO dto = new FactorCharacteristic_DTO();

		dto.setId(getId());
		dto.setCharacteristicValue(this.characteristicValue);
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		dto.setCharacteristicValueFk4(this.characteristicValueFk4);
		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
		// The version is copied so that a DTO passed back to setAbstractDTOValues carries it into
		// touchVersion.
		dto.setVersion(this.getVersion());

		return dto;
	}

	/**
	 * Returns the same name as getEntityName on the POJO composite id.
	 */
	public String entityName() {
		return "factorCharacteristic";
	}

	@Override
	public Factor fetchIdFactor() {
		return getId().getFactor();
	}

	@Override
	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	@Override
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}


	@Override
	public final List<SimpleEntityList<FactorCharacteristic>> getOwningLists() {

		List<SimpleEntityList<FactorCharacteristic>> owners = new ArrayList<SimpleEntityList<FactorCharacteristic>>();
		// Only the owning factor's characteristics list is reported; with no factor on the id the
		// result is an empty list, not null.
		Factor myFactor = getId().getFactor();

		if (myFactor != null) {
			owners.add(myFactor.getCharacteristics());
		}

		return owners;
	}


	public DataTransferObject<FactorCharacteristic> setAbstractDTOValues(DataTransferObject<FactorCharacteristic> newDto) {

		FactorCharacteristic_DTO dto = (FactorCharacteristic_DTO) (Object) newDto;

		Id id = getPrivateId();
		// An id that is null or reports isNull marks a record that has not been stored yet.
		boolean beingAdded = ((id == null) || id.isNull());

		verifyFreshState();

		FactorCharacteristic_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// The old state is captured only for existing records while change handling is enabled; in
		// every other case the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
	
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// The shared middle step gets the add flag, the null id constant, the DTO and the
		// strategy, and runs before any field is overwritten.
		privateSetAbstractDTOValuesMiddle(beingAdded, FactorCharacteristic_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A proposed id that is null or reports isNull is stored as plain null.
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
			// The DTO's version is applied last, after all value fields have been copied.
			touchVersion(dto.getVersion());
		}

		// Returns the pre-change DTO, or null in the cases above, so callers can compare old and
		// new values.
		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {

		// Looks up the characteristic value entity keyed by this row's characteristic type and its
		// characteristicValue string; going through getCharacteristicValue also runs the freshness
		// check.
		return (CharacteristicValue) (new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue())).getEntity();
	}

	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity with FactorCharacteristic.properties for code that works on
		// CharacteristicValueInterface.
		return new CharacteristicValueInstance(FactorCharacteristic.properties, this);
	}

}
