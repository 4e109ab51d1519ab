/*
 * Implements the consumption extract type characteristic entity on top of the framework's
 * persistence base class, keeping its values in private fields and its composite id in the
 * inherited private id slot. The getters and getDTO call verifyFreshState before reading, while
 * the setters write fields directly. getDTO copies the id, all values and the version into a new
 * DTO. setAbstractDTOValues works the other way: it snapshots the old state when updating, runs
 * the inherited middle step, then copies the DTO's id, values and version into the fields if the
 * persistence strategy allows. The fetch methods reach the parent, the characteristic type and the
 * sequence through the composite id.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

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
 * This is a gen class.
 */
public class ConsumptionExtractTypeCharacteristic_Per extends ConsumptionExtractTypeCharacteristic_Impl implements
        ConsumptionExtractTypeCharacteristic, FrameworkBusinessEntity<ConsumptionExtractTypeCharacteristic> {
	// implementing fields
	private String characteristicValue;
	private String adhocCharacteristicValue;
	/**
	 * The names of these slots, including the mixed FK/Fk spelling, must stay aligned with the DTO
	 * accessors used in getDTO and setAbstractDTOValues.
	 */
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;

	// initialization code
	public ConsumptionExtractTypeCharacteristic_Per()
	{
		// Records freshness information once at construction; every getter and getDTO later check
		// it through verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	public ConsumptionExtractTypeCharacteristic_Id getId() {
		return(ConsumptionExtractTypeCharacteristic_Id)getPrivateId();
	}

	public void setId(ConsumptionExtractTypeCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Attribute: Characteristic Value
	 */
	public String getCharacteristicValue() {
		// Each getter checks freshness before reading, while the matching setter assigns without
		// any check.
		verifyFreshState();
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	/**
	 * Attribute: Ad Hoc Characteristic Value
	 */
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

	/**
	 * Attribute: Foreign Key 1
	 */
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

	/**
	 * Attribute: Foreign Key 2
	 */
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	/**
	 * Attribute: Foreign Key 3
	 */
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

	/**
	 * Attribute: Foreign Key 4
	 */
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

	/**
	 * Attribute: Foreign Key 5
	 */
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	/**
	 * Attribute: Search Characteristic Value
	 */
	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}

	public void setDTO(DataTransferObject<ConsumptionExtractTypeCharacteristic> dto) {
		setDTOEtc(dto);
	}

	public ConsumptionExtractTypeCharacteristic_DTO getDTO() {
		verifyFreshState();
		// A new DTO is built on each call, so later changes to this entity do not show up in an
		// earlier snapshot.
		ConsumptionExtractTypeCharacteristic_DTO dto = new ConsumptionExtractTypeCharacteristic_DTO();
		dto.setId(getId());
		dto.setCharacteristicValue(characteristicValue);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setSearchCharacteristicValue(searchCharacteristicValue);
		dto.setVersion(getVersion());

		return dto;
	}

	public String entityName() {
		return "consumptionExtractTypeCharacteristic";
	}

	public ConsumptionExtractType fetchIdConsumptionExtractType() {
		// The three fetchId methods read through getId(), so they require an id to be set; with no
		// id they throw NullPointerException.
		return getId().getConsumptionExtractType();
	}

	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	@SuppressWarnings("unchecked")
	public final List<SimpleEntityList<ConsumptionExtractTypeCharacteristic>> getOwningLists()
	{
		final List<SimpleEntityList<ConsumptionExtractTypeCharacteristic>> owners =
			new ArrayList<SimpleEntityList<ConsumptionExtractTypeCharacteristic>>();

		// The result holds at most one list: the parent's characteristics list when the id names a
		// parent. Otherwise the result is empty.
		final ConsumptionExtractType myConsumptionExtractType = getId().getConsumptionExtractType();
		if (myConsumptionExtractType != null) {
			owners.add(myConsumptionExtractType.getCharacteristics());
		}

		return owners;
	}

	@SuppressWarnings("unchecked")
	public DataTransferObject<ConsumptionExtractTypeCharacteristic> setAbstractDTOValues(
		DataTransferObject<ConsumptionExtractTypeCharacteristic> newDto) {
		ConsumptionExtractTypeCharacteristic_DTO oldDTO = null;
		ConsumptionExtractTypeCharacteristic_DTO dto = (ConsumptionExtractTypeCharacteristic_DTO)newDto;

		Id id = getPrivateId();
		// A row counts as new when it has no id or when its id reports isNull.
		boolean beingAdded = id == null || id.isNull();

		verifyFreshState();

		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// The old snapshot is taken before the middle step and before the fields are overwritten,
		// so it reflects the previous state. For new rows, or with change handling disabled, the
		// method returns null.
		if (! beingAdded && ! frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		privateSetAbstractDTOValuesMiddle(beingAdded, ConsumptionExtractTypeCharacteristic_Id.NULL, dto,
			persistenceStrategy);

		final Id proposedId = dto.getId();

		// When the strategy declines, the id, values and version stay untouched and only the
		// snapshot is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			//	set id
			id = (proposedId == null) || proposedId.isNull() ? null : proposedId;
			setPrivateId(id);

			//	set other changed values
			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			searchCharacteristicValue = dto.getSearchCharacteristicValue();
			// The version comes from the DTO through touchVersion, after all value fields have
			// been copied.
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {
		// Looks up the characteristic value entity keyed by this row's characteristic type and its
		// characteristicValue; going through the getter means the freshness check runs first.
		return(CharacteristicValue)new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue())
			.getEntity();
	}

	public CharacteristicValueInterface toCharacteristicInterface() {
		return new CharacteristicValueInstance(ConsumptionExtractTypeCharacteristic.properties, this);
	}
}
