/*
 * Composite key for a contact type characteristic, made of a contact type id, a characteristic
 * type id and a sequence number. It can be built from the two parent entities, from their ids, or
 * from a column map keyed CONTACT_TYPE_CD, CHAR_TYPE_CD and SEQ_NUM, and toMap turns it back into
 * that same three-column map. The parent entities are held in transient fields and loaded lazily
 * from the ids when first asked for, so only the ids and the sequence survive Java serialization.
 */
package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Id wrapper for ContactTypeCharacteristic entity.
 */
public class ContactTypeCharacteristic_Id extends EntityCompositeId<ContactTypeCharacteristic> {
	/**
	 * Shared empty key built from the NULL ids of both parents and a zero sequence;
	 * ContactTypeCharacteristic_Per.setAbstractDTOValues passes it to the inherited middle step.
	 */
	public static final ContactTypeCharacteristic_Id NULL = new ContactTypeCharacteristic_Id(ContactType_Id.NULL,
			CharacteristicType_Id.NULL, BigInteger.ZERO);

	/**
	 * Column names in the order the map constructor reads them and toMap writes them; one static
	 * collection shared by every instance and returned by getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();

	static {
		constructorFields.add("CONTACT_TYPE_CD");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	private transient ContactType _contactType;
	private ContactType_Id _contactTypeId;
	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;
	private BigInteger _sequence;

	/**
	 * Builds the id from the owning entities.
	 */
	public ContactTypeCharacteristic_Id(ContactType contactType, CharacteristicType characteristicType,
			BigInteger sequence) {
		setContactType(contactType);
		setCharacteristicType(characteristicType);
		setSequence(sequence);
	}

	/**
	 * Builds the id from the ids of the owning entities.
	 */
	public ContactTypeCharacteristic_Id(ContactType_Id contactTypeId, CharacteristicType_Id characteristicTypeId,
			BigInteger sequence) {
		setContactTypeId(contactTypeId);
		setCharacteristicTypeId(characteristicTypeId);
		setSequence(sequence);
	}

	/**
	 * Builds the id from a map of column names to values.
	 */
	public ContactTypeCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);

		// Each parent id is built from a one-entry map holding only its own column, so a missing
		// key gives that map a null value rather than failing here.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("CONTACT_TYPE_CD", valuePairs.get("CONTACT_TYPE_CD"));

		setContactTypeId(new ContactType_Id(subMap));

		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));

		setCharacteristicTypeId(new CharacteristicType_Id(subMap));

		// A SEQ_NUM value of any type other than BigInteger makes this cast throw
		// ClassCastException; a missing key leaves the sequence null.
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	/**
	 * Do-nothing constructor.
	 */
	private ContactTypeCharacteristic_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the keys in the same order as constructorFields: contact type,
		// characteristic type, sequence.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;

		// A null parent id falls back to the NULL id's map, so the CONTACT_TYPE_CD key is present
		// even when the id is unset; the same holds for CHAR_TYPE_CD below.
		if (_contactTypeId != null) {
			subMap = _contactTypeId.toMap();
		} else {
			subMap = ContactType_Id.NULL.toMap();
		}

		map.put("CONTACT_TYPE_CD", subMap.get("CONTACT_TYPE_CD"));

		if (_characteristicTypeId != null) {
			subMap = _characteristicTypeId.toMap();
		} else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}

		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));

		// The sequence is written as is, so a null sequence gives a null SEQ_NUM value.
		map.put("SEQ_NUM", _sequence);

		return map;
	}

	public ContactType getContactType() {
		// Loaded once from the id and cached; this requires the contact type id to be set, and
		// after deserialization the transient cache is empty, so the first call loads it again.
		if (_contactType == null) {
			_contactType = (ContactType) _contactTypeId.getEntity();
		}

		return _contactType;
	}

	/**
	 * Keeps entity and id in step: a null entity also clears the id, otherwise the id is taken
	 * from the entity.
	 */
	private void setContactType(ContactType aValue) {
		_contactType = aValue;

		if (aValue == null) {
			_contactTypeId = null;
		} else {
			_contactTypeId = aValue.getId();
		}
	}

	private void setContactTypeId(ContactType_Id anId) {
		_contactTypeId = anId;
	}

	public ContactType_Id getContactTypeId() {
		return _contactTypeId;
	}

	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null) {
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		}

		return _characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aValue) {
		_characteristicType = aValue;

		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "contactTypeCharacteristic";
	}

	/**
	 * These names match the getContactTypeId and getCharacteristicTypeId getters of this class.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "contactTypeId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// A new, empty list is built on each call.
		List<String> props = new ArrayList<String>();

		return props;
	}

	public Class<ContactTypeCharacteristic> getEntityInterface() {
		return ContactTypeCharacteristic.class;
	}
}
