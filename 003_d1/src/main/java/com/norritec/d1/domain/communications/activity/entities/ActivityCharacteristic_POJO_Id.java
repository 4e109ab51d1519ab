/*
 * Composite key for the plain-object form of an activity characteristic: an activity, a
 * characteristic type and a sequence, each with a getter and a protected setter. Setting an object
 * also sets its id, and the property-name methods return the same names as
 * ActivityCharacteristic_Id. Nothing here loads on demand; a getter returns only what was set.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class ActivityCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	private Activity_POJO _activity;

	private Activity_POJO_Id _activityId;

	private CharacteristicType_POJO _characteristicType;

	private CharacteristicType_POJO_Id _characteristicTypeId;

	private BigInteger _sequence;

	public Activity_POJO getActivity() {
		return _activity;
	}

	/**
	 * Passing null clears the id too. setActivityId alone leaves _activity unchanged, so the
	 * object and the id can differ.
	 */
	protected void setActivity(Activity_POJO aValue) {
		_activity = aValue;
		if (aValue == null) {
			_activityId = null;
		} else {
			_activityId = aValue.getId();
		}
	}

	protected void setActivityId(Activity_POJO_Id anId) {
		_activityId = anId;
	}

	public Activity_POJO_Id getActivityId() {
		return _activityId;
	}

	public CharacteristicType_POJO getCharacteristicType() {
		return _characteristicType;
	}

	/**
	 * Same rule as for the activity: the id follows the object, and null clears both.
	 */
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

	public BigInteger getSequence() {
		return _sequence;
	}

	protected void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "activityCharacteristic";
	}

	public String[] getManyToOneProperties() {
		return new String[] {"activityId","characteristicTypeId",};
	}

	public String[] getSimpleProperties() {
		return new String[] {"sequence",};
	}

}
