/*
 * Identifies one install-event characteristic by a composite key of install event, characteristic
 * type and effective date. An instance is built from entities, from component ids, or from a
 * column map keyed INSTALL_EVT_ID, CHAR_TYPE_CD and EFFDT, and toMap writes those three keys back
 * in that order. The entity references are transient and load lazily from their ids, so
 * serialization keeps only the ids and the date. All setters are private, so the key is fixed once
 * it is constructed.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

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

/** The ID class for the InstallEventCharacteristic entity. */
public class InstallEventCharacteristic_Id extends EntityCompositeId<InstallEventCharacteristic> {

	/**
	 * Shared null key made from the component NULL ids and a null date.
	 */
	public static final InstallEventCharacteristic_Id NULL = new InstallEventCharacteristic_Id(InstallEvent_Id.NULL,
			CharacteristicType_Id.NULL, null);

	/**
	 * The base class gets these column names through getConstructorFields, in the same order that
	 * toMap writes them.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("INSTALL_EVT_ID");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("EFFDT");
	}

	private transient InstallEvent _installEvent;
	private InstallEvent_Id _installEventId;

	private transient CharacteristicType _characteristicType;
	private CharacteristicType_Id _characteristicTypeId;

	private Date _effectiveDate;

	public InstallEventCharacteristic_Id(InstallEvent installEvent, CharacteristicType characteristicType,
			Date effectiveDate) {
		setInstallEvent(installEvent);
		setCharacteristicType(characteristicType);
		setEffectiveDate(effectiveDate);
	}

	public InstallEventCharacteristic_Id(InstallEvent_Id installEventId, CharacteristicType_Id characteristicTypeId,
			Date effectiveDate) {
		setInstallEventId(installEventId);
		setCharacteristicTypeId(characteristicTypeId);
		setEffectiveDate(effectiveDate);
	}

	/**
	 * Each component id is built from its own single-entry map, so it sees only its own column;
	 * given all three keys, InstallEvent_Id receives just INSTALL_EVT_ID. EFFDT is cast to Date,
	 * so a value of any other type throws ClassCastException.
	 */
	public InstallEventCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("INSTALL_EVT_ID", valuePairs.get("INSTALL_EVT_ID"));
		setInstallEventId(new InstallEvent_Id(subMap));
		subMap = new HashMap<String, Object>();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		setEffectiveDate((Date) valuePairs.get("EFFDT"));
	}

	@SuppressWarnings("unused")
	private InstallEventCharacteristic_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap = null;
		// A null component id is written as the column value of the matching NULL id, so the key
		// is never missing from the map.
		if (_installEventId != null)
			subMap = _installEventId.toMap();
		else
			subMap = InstallEvent_Id.NULL.toMap();
		map.put("INSTALL_EVT_ID", subMap.get("INSTALL_EVT_ID"));
		if (_characteristicTypeId != null)
			subMap = _characteristicTypeId.toMap();
		else
			subMap = CharacteristicType_Id.NULL.toMap();
		map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		map.put("EFFDT", _effectiveDate);
		return map;
	}

	public InstallEvent getInstallEvent() {
		// Loads and caches the entity on the first call; a null id here throws
		// NullPointerException.
		if (_installEvent == null)
			_installEvent = (InstallEvent) _installEventId.getEntity();
		return _installEvent;
	}

	private void setInstallEvent(InstallEvent aValue) {
		_installEvent = aValue;
		// Keeps the entity and its id in step, and passing null clears both.
		if (aValue == null)
			_installEventId = null;
		else
			_installEventId = aValue.getId();
	}

	private void setInstallEventId(InstallEvent_Id anId) {
		_installEventId = anId;
	}

	public InstallEvent_Id getInstallEventId() {
		return _installEventId;
	}

	public CharacteristicType getCharacteristicType() {
		if (_characteristicType == null)
			_characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
		return _characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aValue) {
		_characteristicType = aValue;
		if (aValue == null)
			_characteristicTypeId = null;
		else
			_characteristicTypeId = aValue.getId();
	}

	private void setCharacteristicTypeId(CharacteristicType_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public Date getEffectiveDate() {
		return _effectiveDate;
	}

	private void setEffectiveDate(Date value) {
		_effectiveDate = value;
	}

	public String getEntityName() {
		return "installEventCharacteristic";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "installEventId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "effectiveDate" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * Returns a new empty list on each call, so no key property is declared nullable.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<InstallEventCharacteristic> getEntityInterface() {
		return InstallEventCharacteristic.class;
	}

}
