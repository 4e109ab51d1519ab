/*
 * Persistent form of a contact type characteristic, holding eight string value columns over the
 * composite id kept by its superclass. Each value getter and getDTO call verifyFreshState first,
 * while the setters write fields directly. getDTO copies the id, values and version into a new
 * DTO, and setAbstractDTOValues does the reverse, returning a snapshot of the old values when
 * change handling is on for an existing entity. The fetch methods reach the parent entities
 * through the id, and getOwningLists returns the owning contact type's characteristics list.
 */
package com.norritec.d1.domain.admin.contactType.entities;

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
 * contactTypeCharacteristic entity.
 */
public class ContactTypeCharacteristic_Per extends ContactTypeCharacteristic_Impl
		implements ContactTypeCharacteristic,

		FrameworkBusinessEntity<ContactTypeCharacteristic> {

	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;

	/**
	 * Default constructor calls parent constructor.
	 */
	public ContactTypeCharacteristic_Per() {
		super();
		// Stores freshness information for this new instance at construction, before any getter
		// runs verifyFreshState.
		ContactTypeCharacteristic_Per.storePersistentFreshnessInfo(this);
	}

	public ContactTypeCharacteristic_Id getId() {
		// Cast of the superclass's private id, holding whatever setId or setAbstractDTOValues last
		// stored, which may be null.
		return (ContactTypeCharacteristic_Id) getPrivateId();
	}

	public void setId(ContactTypeCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	public String getCharacteristicValue() {
		verifyFreshState();
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		// Setters skip verifyFreshState, so writing a value never runs the check that reading one
		// does.
		characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		adhocCharacteristicValue = value;
	}

	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		characteristicValueForeignKey1 = value;
	}

	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		characteristicValueFK2 = value;
	}

	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		characteristicValueFK3 = value;
	}

	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		characteristicValueFk4 = value;
	}

	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		characteristicValueFK5 = value;
	}

	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}

	public void setSearchCharacteristicValue(String value) {
		searchCharacteristicValue = value;
	}

	/**
	 * Sets the contents of the dto into this contactTypeCharacteristic_Per.
	 */
	public void setDTO(DataTransferObject<ContactTypeCharacteristic> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Returns a data transfer object containing the contents of this
	 * contactTypeCharacteristic_Per.
	 * 
	 * @return A new contactTypeCharacteristic_DTO containing the values for this
	 *         object.
	 */
	public ContactTypeCharacteristic_DTO getDTO() {
		// Checked once here; the fields below are read directly rather than through the getters,
		// so no further checks run.
		verifyFreshState();
		ContactTypeCharacteristic_DTO dto = new ContactTypeCharacteristic_DTO();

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
		return "contactTypeCharacteristic";
	}

	public ContactType fetchIdContactType() {
		// Goes through the id, which loads and caches the contact type on first use; the id must
		// be set or this throws NullPointerException.
		return getId().getContactType();
	}

	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	public BigInteger fetchIdSequence() {
		return getId().getSequence();
	}

	public final List<SimpleEntityList<ContactTypeCharacteristic>> getOwningLists() {
		List<SimpleEntityList<ContactTypeCharacteristic>> owners = new ArrayList<SimpleEntityList<ContactTypeCharacteristic>>();

		// At most one owner is returned: the contact type's characteristics list; the result is
		// empty when the id resolves to no contact type.
		ContactType myContactType = getId().getContactType();
		if (myContactType != null) {
			owners.add(myContactType.getCharacteristics());
		}

		return owners;
	}

	public DataTransferObject<ContactTypeCharacteristic> setAbstractDTOValues(
			@SuppressWarnings("hiding") DataTransferObject<ContactTypeCharacteristic> newDto) {
		ContactTypeCharacteristic_DTO dto;
		dto = (ContactTypeCharacteristic_DTO) newDto;

		// determine if this entity is transient
		@SuppressWarnings("hiding")
		Id id;
		id = getPrivateId();

		@SuppressWarnings("hiding")
		boolean beingAdded;
		// An entity with no id or an empty id counts as new; for example a DTO applied to a
		// freshly built instance gives beingAdded true, so no old snapshot is taken.
		beingAdded = id == null || id.isNull();

		verifyFreshState();

		@SuppressWarnings("hiding")
		ContactTypeCharacteristic_DTO oldDTO;
		oldDTO = null;

		@SuppressWarnings("hiding")
		FrameworkSession frameworkSession;
		frameworkSession = (FrameworkSession) this.getSession();
		// The old values are captured before any field is overwritten below; for a new entity, or
		// when change handling is off, none are taken and the method returns null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}

		@SuppressWarnings("hiding")
		PersistenceStrategy persistenceStrategy;
		persistenceStrategy = getPersistenceStrategy();

		// Runs the inherited middle step before the fields are replaced, passing the NULL key for
		// the empty-id case.
		super.privateSetAbstractDTOValuesMiddle(beingAdded,

				ContactTypeCharacteristic_Id.NULL, dto, persistenceStrategy);

		// a null or empty id in the passed DTO leaves this entity without an id
		@SuppressWarnings("hiding")
		Id proposedId;
		proposedId = dto.getId();

		// When the strategy declines, the id, the value fields and the version stay as they were
		// and only the inherited step has run.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			if (proposedId == null || proposedId.isNull()) {
				id = null;
			} else {
				id = proposedId;
			}
			setPrivateId(id);

			characteristicValue = dto.getCharacteristicValue();
			adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			characteristicValueFK2 = dto.getCharacteristicValueFK2();
			characteristicValueFK3 = dto.getCharacteristicValueFK3();
			characteristicValueFk4 = dto.getCharacteristicValueFk4();
			characteristicValueFK5 = dto.getCharacteristicValueFK5();
			searchCharacteristicValue = dto.getSearchCharacteristicValue();

			// The DTO's version is applied last, after the id and all eight value fields are
			// copied.
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

	public CharacteristicValue fetchCharacteristicValue() {
		// Looks up the characteristic value entity keyed by this row's characteristic type and its
		// characteristicValue string; both getters used need the id set and the second runs the
		// freshness check.
		CharacteristicValue value = (CharacteristicValue) new CharacteristicValue_Id(this.fetchIdCharacteristicType(),
				this.getCharacteristicValue()).getEntity();
		return value;
	}

	public CharacteristicValueInterface toCharacteristicInterface() {
		// Returns a new wrapper pairing the ContactTypeCharacteristic property set with this
		// entity.
		return new CharacteristicValueInstance(ContactTypeCharacteristic.properties, this);
	}
}
