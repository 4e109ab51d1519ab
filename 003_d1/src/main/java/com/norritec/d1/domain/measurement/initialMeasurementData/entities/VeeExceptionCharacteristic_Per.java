package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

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
 * Persistent form of the entity. Every getter calls verifyFreshState before reading a field.
 * Setters store values directly, with no state check and no modifyVarCharString handling.
 */
public class VeeExceptionCharacteristic_Per
	extends VeeExceptionCharacteristic_Impl
	implements VeeExceptionCharacteristic, FrameworkBusinessEntity<VeeExceptionCharacteristic> {

	//~ Instance Fields

	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;

	//~ Constructors

	/** Default no-arg constructor. */
	public VeeExceptionCharacteristic_Per() {
		// Records freshness information when the object is built; the verifyFreshState calls in
		// the getters check against it.
		storePersistentFreshnessInfo(this);
	}

	//~ Methods

	/** Returns the id of this entity. */
	@Override
	public VeeExceptionCharacteristic_Id getId() {
		return (VeeExceptionCharacteristic_Id) getPrivateId();
	}

	/** Persistence mechanism sets this. API users set using <p>setDTO(dto)</p>. */
	public void setId(VeeExceptionCharacteristic_Id newId) {
		// The id is stored through setPrivateId, the same slot that getId and setAbstractDTOValues
		// read.
		setPrivateId(newId);
	}

	/**
	 * Getter for property characteristicValue.
	 *
	 * @return Value of property characteristicValue.
	 */
	@Override
	public String getCharacteristicValue() {
		verifyFreshState();

		return characteristicValue;
	}

	/**
	 * Setter for property characteristicValue.
	 *
	 * @param value New value of property characteristicValue.
	 */
	public void setCharacteristicValue(String value) {
		characteristicValue = value;
	}

	/**
	 * Getter for property adhocCharacteristicValue.
	 *
	 * @return Value of property adhocCharacteristicValue.
	 */
	@Override
	public String getAdhocCharacteristicValue() {
		verifyFreshState();

		return adhocCharacteristicValue;
	}

	/**
	 * Setter for property adhocCharacteristicValue.
	 *
	 * @param value New value of property adhocCharacteristicValue.
	 */
	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

	/**
	 * Getter for property characteristicValueForeignKey1.
	 *
	 * @return Value of property characteristicValueForeignKey1.
	 */
	@Override
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();

		return characteristicValueForeignKey1;
	}

	/**
	 * Setter for property characteristicValueForeignKey1.
	 *
	 * @param value New value of property characteristicValueForeignKey1.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

	/**
	 * Getter for property characteristicValueFK2.
	 *
	 * @return Value of property characteristicValueFK2.
	 */
	@Override
	public String getCharacteristicValueFK2() {
		verifyFreshState();

		return characteristicValueFK2;
	}

	/**
	 * Setter for property characteristicValueFK2.
	 *
	 * @param value New value of property characteristicValueFK2.
	 */
	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	/**
	 * Getter for property characteristicValueFK3.
	 *
	 * @return Value of property characteristicValueFK3.
	 */
	@Override
	public String getCharacteristicValueFK3() {
		verifyFreshState();

		return characteristicValueFK3;
	}

	/**
	 * Setter for property characteristicValueFK3.
	 *
	 * @param value New value of property characteristicValueFK3.
	 */
	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

	/**
	 * Getter for property characteristicValueFk4.
	 *
	 * @return Value of property characteristicValueFk4.
	 */
	@Override
	public String getCharacteristicValueFk4() {
		verifyFreshState();

		return characteristicValueFk4;
	}

	/**
	 * Setter for property characteristicValueFk4.
	 *
	 * @param value New value of property characteristicValueFk4.
	 */
	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

	/**
	 * Getter for property characteristicValueFK5.
	 *
	 * @return Value of property characteristicValueFK5.
	 */
	@Override
	public String getCharacteristicValueFK5() {
		verifyFreshState();

		return characteristicValueFK5;
	}

	/**
	 * Setter for property characteristicValueFK5.
	 *
	 * @param value New value of property characteristicValueFK5.
	 */
	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	/**
	 * Getter for property searchCharacteristicValue.
	 *
	 * @return Value of property searchCharacteristicValue.
	 */
	@Override
	public String getSearchCharacteristicValue() {
		verifyFreshState();

		return searchCharacteristicValue;
	}

	/**
	 * Setter for property searchCharacteristicValue.
	 *
	 * @param value New value of property searchCharacteristicValue.
	 */
	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}

	/** Copies information from the provided dto into this entity. */
	@Override
	public void setDTO(DataTransferObject<VeeExceptionCharacteristic> dto) {
		setDTOEtc(dto);
	}

	/** Returns a new dto holding the values of this entity, including its version. */
	@Override
	public VeeExceptionCharacteristic_DTO getDTO() {
		verifyFreshState();

		VeeExceptionCharacteristic_DTO dto =
			new VeeExceptionCharacteristic_DTO();
		// Values are copied through the DTO setters, so the DTO's modifyVarCharString calls apply
		// to every field except characteristicValue.
		dto.setId(getId());
		dto.setCharacteristicValue(characteristicValue);
		dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(characteristicValueFK2);
		dto.setCharacteristicValueFK3(characteristicValueFK3);
		dto.setCharacteristicValueFk4(characteristicValueFk4);
		dto.setCharacteristicValueFK5(characteristicValueFK5);
		dto.setSearchCharacteristicValue(searchCharacteristicValue);
		// The version is copied too, so a later setDTO with this DTO can pass it back through
		// touchVersion.
		dto.setVersion(getVersion());

		return dto;
	}

	/** Returns the entity name of this type of entity. */
	public String entityName() {
		return "veeExceptionCharacteristic";
	}

	/** Returns the vee exception part of this entity's id. */
	@Override
	public VeeException fetchIdVeeException() {
		return getId().getVeeException();
	}

	/** Returns the characteristic type part of this entity's id. */
	@Override
	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	/** Returns the sequence part of this entity's id. */
	@Override
	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	/** Returns the lists that own this entity. */
	@Override
	public final List<SimpleEntityList<VeeExceptionCharacteristic>> getOwningLists() {
		List<SimpleEntityList<VeeExceptionCharacteristic>> owners =
			new ArrayList<SimpleEntityList<VeeExceptionCharacteristic>>();
		// The owner comes from the id. When no VeeException is found, the list is returned empty
		// rather than holding null.
		VeeException myVeeException = getId().getVeeException();

		if (myVeeException != null) {
			// The exception's characteristic list is the only list that owns this entity.
			owners.add(myVeeException.getCharacteristics());
		}

		return owners;
	}

	/** Looks up the predefined characteristic value for this characteristic's type and value. */
	public CharacteristicValue fetchCharacteristicValue() {
		// The lookup key pairs the characteristic type from the id with characteristicValue. The
		// adhoc, foreign key and search fields play no part in it.
		return (CharacteristicValue) new CharacteristicValue_Id(
			fetchIdCharacteristicType(),
			getCharacteristicValue()).getEntity();
	}

	/** Generated method setAbstractDTOValues. */
	public DataTransferObject<VeeExceptionCharacteristic> setAbstractDTOValues(
		DataTransferObject<VeeExceptionCharacteristic> newDto) {
		VeeExceptionCharacteristic_DTO dto =
			(VeeExceptionCharacteristic_DTO) newDto;

		Id id = getPrivateId();
		// A missing id and the NULL id both count as a record that is being added.
		boolean beingAdded = ((id == null) || id.isNull());
		verifyFreshState();

		VeeExceptionCharacteristic_DTO oldDTO = null;
		FrameworkSession frameworkSession =
			(FrameworkSession) getSession();

		// Old values are captured only for an existing record while change handling is on. This
		// must happen before the fields are overwritten below.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		PersistenceStrategy persistenceStrategy =
			getPersistenceStrategy();
		// VeeExceptionCharacteristic_Id.NULL is passed as the value that stands for "no id".
		privateSetAbstractDTOValuesMiddle(
			beingAdded,
			VeeExceptionCharacteristic_Id.NULL,
			dto,
			persistenceStrategy);

		Id proposedId = dto.getId();
		// When the strategy says no, the id, fields and version stay as they were, and only oldDTO
		// is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null or NULL proposed id is stored as null, so the private id never holds the NULL
			// constant after this step.
			id = ((proposedId != null) && !proposedId.isNull())
				? proposedId : null;
			setPrivateId(id);
			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			characteristicValueForeignKey1 =
				dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			searchCharacteristicValue =
				dto.getSearchCharacteristicValue();
			// The version is taken from the DTO through touchVersion rather than assigned
			// directly.
			touchVersion(dto.getVersion());
		}

		// Returns null for a new record or when change handling is disabled, otherwise the values
		// as they were before this call.
		return oldDTO;
	}

	/**
	 * Produces an appropriate interface so that change handling can be done on CharacteristicValue
	 * instances.
	 */
	public CharacteristicValueInterface toCharacteristicInterface() {
		// Wraps this entity together with VeeExceptionCharacteristic.properties, so characteristic
		// value change handling can treat it as a CharacteristicValueInterface.
		return new CharacteristicValueInstance(
			VeeExceptionCharacteristic.properties,
			this);
	}
}
