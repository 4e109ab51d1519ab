/*
 * Holds the stored state of one activity characteristic: a characteristic value, an ad hoc value,
 * five foreign-key values and a search value, all strings, keyed by a composite id of activity,
 * characteristic type and sequence. Getters call verifyFreshState before returning a field, while
 * setters assign without any check. getDTO copies the id, every field and the version into a new
 * DTO. setAbstractDTOValues goes the other way: it snapshots the current state as an old DTO for
 * change handling, then copies the DTO's values in if the persistence strategy allows it.
 * getOwningLists ties the entity back to its parent activity's characteristics list.
 */
package com.norritec.d1.domain.communications.activity.entities;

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

public class ActivityCharacteristic_Per extends ActivityCharacteristic_Impl
		implements
			ActivityCharacteristic,
			FrameworkBusinessEntity<ActivityCharacteristic> {
	private String characteristicValue;

	private String adhocCharacteristicValue;

	private String characteristicValueForeignKey1;

	private String characteristicValueFK2;

	private String characteristicValueFK3;

	private String characteristicValueFk4;

	private String characteristicValueFK5;

	private String searchCharacteristicValue;

	public ActivityCharacteristic_Per() {
		// Records freshness information for this instance, which the verifyFreshState calls in the
		// getters and DTO methods check against later.
		storePersistentFreshnessInfo(this);
	}

	public ActivityCharacteristic_Id getId() {
		return (ActivityCharacteristic_Id) getPrivateId();
	}

	public void setId(final ActivityCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	public String getCharacteristicValue() {
		// Each getter checks freshness before reading its field; the setters below do not, so
		// writes never trigger the check.
		verifyFreshState();
		return characteristicValue;
	}

	public void setCharacteristicValue(final String value) {
		characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(final String value) {
		adhocCharacteristicValue = value;
	}

	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(final String value) {
		characteristicValueForeignKey1 = value;
	}

	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(final String value) {
		characteristicValueFK2 = value;
	}

	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(final String value) {
		characteristicValueFK3 = value;
	}

	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(final String value) {
		characteristicValueFk4 = value;
	}

	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(final String value) {
		characteristicValueFK5 = value;
	}

	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(final String value) {
		searchCharacteristicValue = value;
	}

	public void setDTO(final DataTransferObject<ActivityCharacteristic> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Builds a snapshot of the current state. It does one freshness check and then reads the
	 * fields directly rather than through the getters, which would repeat the check for each
	 * field.
	 */
	public ActivityCharacteristic_DTO getDTO() {
		verifyFreshState();

		ActivityCharacteristic_DTO dto = new ActivityCharacteristic_DTO();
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
		return "activityCharacteristic";
	}

	public Activity fetchIdActivity() {
		return getId().getActivity();
	}

	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	/**
	 * The returned list is empty when the id has no activity, and otherwise holds only the parent
	 * activity's characteristics list.
	 */
	public final List<SimpleEntityList<ActivityCharacteristic>> getOwningLists() {
		List<SimpleEntityList<ActivityCharacteristic>> owners = new ArrayList<SimpleEntityList<ActivityCharacteristic>>();
		Activity myActivity = getId().getActivity();
		if (myActivity != null) {
			owners.add(myActivity.getCharacteristics());
		}
		return owners;

	}

	/**
	 * The order of steps matters here. beingAdded is computed from the current id before the DTO's
	 * id replaces it. The old DTO is taken before any field is overwritten, so it holds the state
	 * before the change. The method returns null for an add or when the session has change
	 * handling turned off.
	 */
	public DataTransferObject<ActivityCharacteristic> setAbstractDTOValues(
			DataTransferObject<ActivityCharacteristic> newDto) {
		ActivityCharacteristic_DTO dto = (ActivityCharacteristic_DTO) newDto;
		Id id = getPrivateId();
		// For example, an entity whose private id is null, or an id whose isNull() is true, is
		// treated as being added, so no old DTO is captured.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
		ActivityCharacteristic_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Passes the add flag and ActivityCharacteristic_Id.NULL to the shared middle step before
		// this class copies its own fields.
		privateSetAbstractDTOValuesMiddle(beingAdded,
				ActivityCharacteristic_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();

		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// Assign the PK value
			id = (proposedId == null || proposedId.isNull() ? null : proposedId);
			setPrivateId(id);

			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			characteristicValueForeignKey1 = dto
					.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			searchCharacteristicValue = dto.getSearchCharacteristicValue();

			// Sets the version from the DTO after the field copy, so the entity carries the
			// version the DTO was built against.
			touchVersion(dto.getVersion());
		}

		return oldDTO;

	}

	/**
	 * Looks up the characteristic value entity by an id made from this row's characteristic type
	 * and its characteristic value string. The getter call means the freshness check runs first.
	 */
	public CharacteristicValue fetchCharacteristicValue() {
		return (CharacteristicValue) new CharacteristicValue_Id(
				fetchIdCharacteristicType(), getCharacteristicValue())
				.getEntity();

	}

	/**
	 * Wraps this entity with the shared static property metadata, so change handling can treat it
	 * as a generic characteristic value.
	 */
	public CharacteristicValueInterface toCharacteristicInterface() {
		return new CharacteristicValueInstance(
				ActivityCharacteristic.properties, this);
	}
}
