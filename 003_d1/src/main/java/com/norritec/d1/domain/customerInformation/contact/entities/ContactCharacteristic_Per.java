package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete entity that holds the characteristic values in fields. Getters verify the entity is
 * fresh; setters write without any check.
 */
public class ContactCharacteristic_Per
	extends ContactCharacteristic_Impl
	implements ContactCharacteristic, FrameworkBusinessEntity<ContactCharacteristic> {

	private String characteristicValue;
	private String adhocCharacteristicValue;
	private String characteristicValueForeignKey1;
	private String characteristicValueFK2;
	private String characteristicValueFK3;
	private String characteristicValueFk4;
	private String characteristicValueFK5;
	private String searchCharacteristicValue;

	public ContactCharacteristic_Per() {
		super();
		// Stored at construction; the getters and getDTO call verifyFreshState afterwards.
		storePersistentFreshnessInfo(this);
	}


	/**
	 * Gives the Id of the current object. 
	 */
	public ContactCharacteristic_Id getId() {
		return (ContactCharacteristic_Id) getPrivateId();
	}

	/**
	 * Sets the Id of the current object. 
	 */
	public void setId(ContactCharacteristic_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Accesses the characteristic value.
	 */
	public String getCharacteristicValue() {
		// Every getter checks freshness on read, but the setters skip the check.
		verifyFreshState();
		return characteristicValue;
	}

	/**
	 * Sets the characteristic value.
	 */
	public void setCharacteristicValue(String value) {
		// Writes the field directly, skipping both the freshness check and the DTO path, so no
		// old-value snapshot is taken for change handlers.
		this.characteristicValue = value;
	}  

	/**
	 * Adhoc Value defined for this characteristic value.
	 */
	public String getAdhocCharacteristicValue() {
		verifyFreshState();
		return adhocCharacteristicValue;
	}

	/**
	 * Sets the adhoc Value defined for this characteristic value.
	 */
	public void setAdhocCharacteristicValue(String value) {
		this.adhocCharacteristicValue = value;
	}  

	/**
	 * Characteristic Value foreign key 1.
	 */
	public String getCharacteristicValueForeignKey1() {
		verifyFreshState();
		return characteristicValueForeignKey1;
	}

	/**
	 * Sets the characteristic value foreign key 1.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = value;
	}  

	/**
	 * Characteristic Value foreign key 2.
	 */
	public String getCharacteristicValueFK2() {
		verifyFreshState();
		return characteristicValueFK2;
	}

	/**
	 * Sets the characteristic value foreign key 2.
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = value;
	}  

	/**
	 * Characteristic Value foreign key 3.
	 */
	public String getCharacteristicValueFK3() {
		verifyFreshState();
		return characteristicValueFK3;
	}

	/**
	 * Sets the characteristic value foreign key 3.
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = value;
	}  

	/**
	 * Characteristic Value foreign key 4.
	 */
	public String getCharacteristicValueFk4() {
		verifyFreshState();
		return characteristicValueFk4;
	}

	/**
	 * Sets the characteristic value foreign key 4.
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = value;
	}  

	/**
	 * Characteristic Value foreign key 5.
	 */
	public String getCharacteristicValueFK5() {
		verifyFreshState();
		return characteristicValueFK5;
	}

	/**
	 * Sets the characteristic value foreign key 5.
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = value;
	}  

	/**
	 * Search characteristic value.
	 */
	public String getSearchCharacteristicValue() {
		verifyFreshState();
		return searchCharacteristicValue;
	}

	/**
	 * Sets the search characteristic value.
	 */
	public void setSearchCharacteristicValue(String value) {
		this.searchCharacteristicValue = value;
	}  


	/**
	 * @see AbstractBusinessEntity#setDTO(DataTransferObject)
	 */
	@SuppressWarnings("unchecked")
	public void setDTO(DataTransferObject<ContactCharacteristic> dto) {
		setDTOEtc(dto);
	}

	/**
	 * @see AbstractBusinessEntity#getDTO()
	 */
	public ContactCharacteristic_DTO getDTO() {
		// Field values are copied into a new DTO, so later entity changes do not reach it; the Id
		// object itself is shared.
		verifyFreshState();
		ContactCharacteristic_DTO dto = new ContactCharacteristic_DTO();
		dto.setId(getId());
		dto.setCharacteristicValue(this.characteristicValue);
		dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
		dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
		dto.setCharacteristicValueFK2(this.characteristicValueFK2);
		dto.setCharacteristicValueFK3(this.characteristicValueFK3);
		dto.setCharacteristicValueFk4(this.characteristicValueFk4);
		dto.setCharacteristicValueFK5(this.characteristicValueFK5);
		dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
		dto.setVersion(getVersion());
		return dto;
	}


	/**
	 * Returns the name of the concrete entity.
	 * @see FrameworkBusinessEntity#entityName()
	 */
	public String entityName() {
		return "contactCharacteristic";
	}

	/**
	 * @see ContactCharacteristic#fetchIdContact()
	 */
	public Contact fetchIdContact() {
		// Goes through the Id's lazy lookup, so repeated calls reuse the cached contact.
		return getId().getContact();
	}

	/**
	 * @see ContactCharacteristic#fetchIdCharacteristicType()
	 */
	public CharacteristicType fetchIdCharacteristicType() {
		return getId().getCharacteristicType();
	}

	/**
	 * @see ContactCharacteristic#fetchIdEffectiveDate()
	 */
	public Date fetchIdEffectiveDate() {
		return getId().getEffectiveDate();
	}

	/**
	 *  Finds and returns the Contact list that this  
	 *  ContactCharacteristic is a member of.
	 */
	public final List<SimpleEntityList<ContactCharacteristic>> getOwningLists() {
		// At most one owner: the contact's characteristics list, or an empty list when no contact
		// is found.
		List<SimpleEntityList<ContactCharacteristic>> owners = new ArrayList<SimpleEntityList<ContactCharacteristic>>();
		Contact myContact = getId().getContact();
		if (myContact != null) {
			owners.add(myContact.getCharacteristics());
		}
		return owners;
	}

	/**
	 * Copies the DTO values into this entity and returns the previous values, if taken.
	 * @see AbstractBusinessEntity#setAbstractDTOValues(DataTransferObject)
	 */
	public DataTransferObject<ContactCharacteristic> setAbstractDTOValues(DataTransferObject<ContactCharacteristic> newDto) {
		ContactCharacteristic_DTO dto = (ContactCharacteristic_DTO)newDto;
		Id id = getPrivateId();
		// If the Id is missing, or is the null Id, treat this as using the add-like mapping
		boolean beingAdded = (id == null) || id.isNull();
		// The freshness check runs before any old value is read.
		verifyFreshState();
		ContactCharacteristic_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// snapshot the old values if change handlers will get run
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			// The snapshot is taken before any field is overwritten, so change handlers can
			// compare old values with new ones. New entities, or disabled change handling, return
			// null.
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// Runs before the fields are copied, with the NULL Id as the sentinel for the add case.
		privateSetAbstractDTOValuesMiddle(beingAdded, ContactCharacteristic_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// Fields and version are written only when the strategy allows it; otherwise the entity
		// keeps its values and only the snapshot is returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A null-valued proposed Id is stored as a missing Id, not as the NULL sentinel.
			id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;
			setPrivateId(id);
			this.characteristicValue = dto.getCharacteristicValue();
			this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
			this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
			this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
			this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
			this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
			this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
			this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}

	/**
	 * Looks up the CharacteristicValue for this characteristic type and value.
	 */
	public CharacteristicValue fetchCharacteristicValue() {
		// The lookup key is the characteristic type plus characteristicValue, so adhoc and
		// foreign-key values play no part. The getter call applies the freshness check.
		return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), this.getCharacteristicValue()).getEntity();
	}

	/**
	 * Turns this into a CharacteristicValueInterface.
	 * @return CharacteristicValueInterface
	 */
	public CharacteristicValueInterface toCharacteristicInterface() {
		return new CharacteristicValueInstance(properties, this);
	}
}
