package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * The Id class for MeasurementDataSnapshotTypeCharacteristic.
 * 
 * This is the Id mapped to {@linkplain MeasurementDataSnapshotTypeCharacteristic_POJO}.
 * 
 * @see MeasurementDataSnapshotTypeCharacteristic
 * @see MeasurementDataSnapshotTypeCharacteristic_POJO
 */

public class MeasurementDataSnapshotTypeCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

	/**
	 * Each parent is held both as a row object and as its id. Setting the row object derives the
	 * id, but setting only the id leaves the row object as it was.
	 */
	private MeasurementDataSnapshotType_POJO _measurementDataSnapshotType;
	private MeasurementDataSnapshotType_POJO_Id _measurementDataSnapshotTypeId;
	private CharacteristicType_POJO _characteristicType;
	private CharacteristicType_POJO_Id _characteristicTypeId;
	private BigInteger _sequence;


	/** Return the value of measurementDataSnapshotType attribute. */
	public  MeasurementDataSnapshotType_POJO getMeasurementDataSnapshotType () {
		return _measurementDataSnapshotType;
	}

	protected void setMeasurementDataSnapshotType (MeasurementDataSnapshotType_POJO aValue) {
		_measurementDataSnapshotType = aValue;
		// A null parent clears its id as well, so after this call the pair never disagrees.
		if (aValue == null)
			_measurementDataSnapshotTypeId = null;
		else
			_measurementDataSnapshotTypeId = aValue.getId();
	}

	protected void setMeasurementDataSnapshotTypeId(MeasurementDataSnapshotType_POJO_Id anId) {
		_measurementDataSnapshotTypeId = anId;
	}

	/** Return ID of measurementDataSnapshotType mapped by this Id. */
	public  MeasurementDataSnapshotType_POJO_Id getMeasurementDataSnapshotTypeId () {
		return _measurementDataSnapshotTypeId;
	}
	

	/** Return the value of characteristicType attribute. */
	public  CharacteristicType_POJO getCharacteristicType () {
		return _characteristicType;
	}

	protected void setCharacteristicType (CharacteristicType_POJO aValue) {
		_characteristicType = aValue;
		if (aValue == null)
			_characteristicTypeId = null;
		else
			_characteristicTypeId = aValue.getId();
	}

	protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
		_characteristicTypeId = anId;
	}

	/** Return ID of characteristicType mapped by this Id. */
	public  CharacteristicType_POJO_Id getCharacteristicTypeId () {
		return _characteristicTypeId;
	}
	

	/** Return the value of sequence attribute. */
	public BigInteger getSequence () {
		return _sequence;
	}

	/**
	 * The sequence is stored as given, with no default, so it may be null.
	 */
	protected void setSequence(BigInteger value) {
		_sequence = value;
	}

	// Implementation of superclass abstract methods
	
	/** {@inheritDoc} */ 
	public String getEntityName() {
		// The entity name and property lists must stay in step with those in
		// MeasurementDataSnapshotTypeCharacteristic_Id.
		return "measurementDataSnapshotTypeCharacteristic";
	}

	/** {@inheritDoc} */
	public String[] getManyToOneProperties() {
		return new String[] {"measurementDataSnapshotTypeId","characteristicTypeId"};
	}

	/** {@inheritDoc} */
	public String[] getSimpleProperties() {
		return new String[] {"sequence"};
	}

}
