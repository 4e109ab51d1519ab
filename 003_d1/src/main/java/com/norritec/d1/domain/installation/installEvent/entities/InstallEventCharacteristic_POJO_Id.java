/*
 * Composite key of install event, characteristic type and effective date for the POJO form of this
 * entity. Unlike InstallEventCharacteristic_Id, it stores POJO references directly with no lazy
 * loading. Its setters are protected, so only subclasses or classes in the same package can fill
 * it.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

public class InstallEventCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	private InstallEvent_POJO _installEvent;
	private InstallEvent_POJO_Id _installEventId;

	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;

	private Date _effectiveDate;

	public InstallEvent_POJO getInstallEvent() {
		return _installEvent;
	}

	/**
	 * Setting the POJO also replaces the stored id with the POJO's id, or with null; setting only
	 * the id leaves the POJO reference as it was, so the two can differ.
	 */
	protected void setInstallEvent(InstallEvent_POJO aValue) {
		_installEvent = aValue;
		if (aValue == null) {
			_installEventId = null;
		} else {
			_installEventId = aValue.getId();
		}
	}

	protected void setInstallEventId(InstallEvent_POJO_Id anId) {
		_installEventId = anId;
	}

	public InstallEvent_POJO_Id getInstallEventId() {
		return _installEventId;
	}

	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}

	protected void setCharacteristicType(CharacteristicType_POJO aValue) {
		_characteristicType = aValue;
		if (aValue == null) {
			_characteristicTypeId = null;
		} else {
			_characteristicTypeId = aValue.getId();
		}
	}

	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		_characteristicTypeId = anId;
	}

	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return _characteristicTypeId;
	}

	public Date getEffectiveDate() {
		return _effectiveDate;
	}

	protected void setEffectiveDate(Date value) {
		_effectiveDate = value;
	}

	public String getEntityName() {
		return "installEventCharacteristic";
	}

	/**
	 * These property names match those of InstallEventCharacteristic_Id, so both id forms describe
	 * the same key shape.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "installEventId", "characteristicTypeId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "effectiveDate" };
	}
}
