package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key made of contact, characteristic type and effective date. Each reference is held
 * both as an Id and as a lazily loaded transient entity.
 */
public class ContactCharacteristic_Id
	extends EntityCompositeId<ContactCharacteristic> {

	/**
	 * The constant for null identifiers.
 	 */
	public static final ContactCharacteristic_Id NULL = new ContactCharacteristic_Id(Contact_Id.NULL, CharacteristicType_Id.NULL, null);

	/**
	 * Column names returned by getConstructorFields. The static block fills it once, and all
	 * instances share it.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	
	/**
	 * The ID field attribute.
	 */
	private transient Contact _contact;

	/**
	 * The Nullable ID field attribute.
	 */
	private Contact_Id _contactId;

	/**
	 * The ID field attribute.
	 */
	private transient CharacteristicType _characteristicType;

	/**
	 * The ID field attribute.
	 */
	private CharacteristicType_Id _characteristicTypeId;

	/**
	 * The Nullable Date field attribute.
	 */
	private Date _effectiveDate;

	static {
		// These keys match the ones toMap writes and the map constructor reads; keep all three
		// places in step.
		constructorFields.add("CONTACT_ID");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("EFFDT");
	}

	/**
	 * Constructor for husk.
	 */
	public ContactCharacteristic_Id(Contact aContact, CharacteristicType aCharacteristicType, Date effectiveDate) {
		// Setting each entity also records its Id, so toMap needs no entity load.
		setContact(aContact);
		setCharacteristicType(aCharacteristicType);
		setEffectiveDate(effectiveDate);
	}

	/**
	 * Constructor for husk (where childrens are given by Id).
	 */
	public ContactCharacteristic_Id(Contact_Id aContactId, CharacteristicType_Id aCharacteristicTypeId, Date effectiveDate) {
		setContactId(aContactId);
		setCharacteristicTypeId(aCharacteristicTypeId);
		setEffectiveDate(effectiveDate);
	}

	/**
	 * Constructor for map.
	 * @param valuePairs Map - The value pairs used in creating the Id
	 */
	public ContactCharacteristic_Id(Map<String, Object> valuePairs) {
		// Each child Id gets its own one-entry map keyed by its column, the form the child map
		// constructors read.
		super(valuePairs);
		Map<String, Object> subMap;
		subMap = new HashMap<String, Object>();
		subMap.put("CONTACT_ID", valuePairs.get("CONTACT_ID"));
		setContactId(new Contact_Id(subMap));
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		// The cast requires EFFDT to hold the framework Date type; another type throws
		// ClassCastException, and a missing key gives a null date.
		setEffectiveDate((Date) valuePairs.get("EFFDT"));
	}

	/**
	 * No-argument constructor.
	 */
	private ContactCharacteristic_Id() {
		super();
	}

	/**
	 * Returns the key field values by column name.
	 * @return Map<String,Object>
	 */
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the column order CONTACT_ID, CHAR_TYPE_CD, EFFDT.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		// Start get-sub-field-values

		Map<String, Object> subMap;

		// A null child Id falls back to the NULL Id's map, so the CONTACT_ID key is always
		// written.
		if (_contactId != null) {
			subMap = _contactId.toMap();
		} else {
			subMap = Contact_Id.NULL.toMap();
		}

		map.put("CONTACT_ID", subMap.get("CONTACT_ID"));

		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}

		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));

		map.put("EFFDT", _effectiveDate);
		// End get-sub-field-values
		return map;
	}

	/**
	 * Returns the combo entity .
	 */
	public Contact getContact() {
		// Loaded from the Id on first call and cached in a transient field. The cache is not
		// serialized, so it reloads after deserialization.
		if (_contact == null) {
			_contact = (Contact) _contactId.getEntity();
		}
		return _contact;
	}

	/**
	 * Sets the Contact and its Id.
	 */
	private void setContact(Contact aValue) {
		// Keeps the entity and its Id in step; null clears both.
		_contact = aValue;
		if (aValue == null) {
			_contactId = null;
		} else {
			_contactId = aValue.getId();
		}
	}

	/**
	 * This method sets the Nullable Id Key using the given Id.
	 * @param anId The Nullable Id.
	 */
	private void setContactId(Contact_Id anId) {
		this._contactId = anId;
	}

	/**
	 * This method returns the Nullable ID Key.
	 * @return The Nullable ID Key.
	 */
	public Contact_Id getContactId() {
		return _contactId;
	}

	/**
	 * Returns the combo entity .
	 */
	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}
		return _characteristicType;
	}

	/**
	 * Sets the CharacteristicType and its Id.
	 */
	private void setCharacteristicType(CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	/**
	 * This method sets the ID Key using the given Id.
	 * @param anId The ID.
	 */
	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		this._characteristicTypeId = anId;
	}

	/**
	 * This method returns the ID Key.
	 * @return The ID Key.
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	/**
	 * Gets Date field.
	 */
	public Date getEffectiveDate() {
		return _effectiveDate;
	}

	/**
	 * Java typed setter for Date field.
	 */
	private void setEffectiveDate(Date newValue) {
		_effectiveDate = newValue;
	}

	/**
	 * @see Id#getEntityName()
	 */
	public String getEntityName() {
		return "contactCharacteristic";
	}


	/**
	 * @see Id#getManyToOneProperties()
	 */
	public String[] getManyToOneProperties() {
		// These names must match the Id getters getContactId and getCharacteristicTypeId.
		return new String[]{"contactId", "characteristicTypeId"};
	}

	/**
	 * @see Id#getSimpleProperties()
	 */
	public String[] getSimpleProperties() {
		return new String[]{"effectiveDate"};
	}

	/**
	 * Returns the field names used by the map constructor.
	 */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns the properties that may be null.
	 */
	public List<String> getAllowedNullProperties() {
		// Returns a new empty list on every call, so no key property may be null.
		List<String> props = new ArrayList<String>();
		return props;
	}

	/**
	 * Returns the entity interface of this Id.
	 */
	public Class<ContactCharacteristic> getEntityInterface() {
		return ContactCharacteristic.class;
	}

}
