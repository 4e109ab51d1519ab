/*
 * Composite key of a measurement characteristic: the owning measurement, the characteristic type
 * and a sequence number. Each reference is kept both as an id, which is serialized, and as a
 * transient entity resolved lazily from that id on first access. The key converts to and from a
 * flat map of column names. The measurement contributes two of the columns, so MEASR_COMP_ID,
 * MSRMT_DTTM, CHAR_TYPE_CD and SEQ_NUM together describe one row.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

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
 * A data class for the composite ID of an entity.
 * The properties are as follows:
 * com.norritec.d1.domain.measurement.measurement.entities.Measurement measurement;
 * com.norritec.base.domain.common.characteristicType.CharacteristicType characteristicType;
 * java.math.BigInteger sequence;
 */
public class MeasurementCharacteristic_Id extends EntityCompositeId<MeasurementCharacteristic> {
	/**
	 * Sequence zero here is the value prepareToAdd treats as unassigned and replaces with the next
	 * free sequence.
	 */
	public static final MeasurementCharacteristic_Id NULL = new MeasurementCharacteristic_Id(Measurement_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);

	/**
	 * Transient, so Java serialization drops it; getMeasurement rebuilds it from _measurementId.
	 */
	private transient Measurement _measurement;

	private Measurement_Id _measurementId;

	private transient CharacteristicType _characteristicType;

	private CharacteristicType_Id _characteristicTypeId;

	private BigInteger _sequence;

	/**
	 * Column names expected in the value map, in the same order toMap writes them.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("MEASR_COMP_ID");
		constructorFields.add("MSRMT_DTTM");
		constructorFields.add("CHAR_TYPE_CD");
		constructorFields.add("SEQ_NUM");
	}

	/**
	 * Caches the given entities and takes their ids from them; a null entity leaves the matching
	 * id null.
	 */
	public MeasurementCharacteristic_Id(Measurement aMeasurement, CharacteristicType aCharacteristicType, BigInteger aSequence) {
		setMeasurement(aMeasurement);
		setCharacteristicType(aCharacteristicType);
		setSequence(aSequence);
	}

	/**
	 * Leaves both entity caches null; the getters resolve them from these ids on first use.
	 */
	public MeasurementCharacteristic_Id(Measurement_Id aMeasurementId, CharacteristicType_Id aCharacteristicTypeId, BigInteger aSequence) {
		setMeasurementId(aMeasurementId);
		setCharacteristicTypeId(aCharacteristicTypeId);
		setSequence(aSequence);
	}

	/**
	 * Splits the flat map into one sub-map per referenced id, and a missing key yields null in its
	 * sub-map. SEQ_NUM must hold a BigInteger, or the cast throws ClassCastException.
	 */
	public MeasurementCharacteristic_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map subMap = new HashMap();
		subMap.put("MEASR_COMP_ID", valuePairs.get("MEASR_COMP_ID"));
		subMap.put("MSRMT_DTTM", valuePairs.get("MSRMT_DTTM"));
		setMeasurementId(new Measurement_Id(subMap));
		subMap = new HashMap();
		subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
		setCharacteristicTypeId(new CharacteristicType_Id(subMap));
		setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
	}

	private MeasurementCharacteristic_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps the column order fixed. A null id falls back to the matching NULL
		// id's map, so the result always has all four keys, though SEQ_NUM may still be null.
		Map address = new LinkedHashMap();
		Map subMap;
		if (this._measurementId != null)
			subMap = this._measurementId.toMap();
		else {
			subMap = Measurement_Id.NULL.toMap();
		}
		address.put("MEASR_COMP_ID", subMap.get("MEASR_COMP_ID"));
		address.put("MSRMT_DTTM", subMap.get("MSRMT_DTTM"));
		if (this._characteristicTypeId != null)
			subMap = this._characteristicTypeId.toMap();
		else {
			subMap = CharacteristicType_Id.NULL.toMap();
		}
		address.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
		address.put("SEQ_NUM", this._sequence);
		return address;
	}

	public Measurement getMeasurement() {
		// Resolves through _measurementId only when nothing is cached, so that id must be non-null
		// at that point or a NullPointerException follows.
		if (this._measurement == null) {
			this._measurement = ((Measurement)this._measurementId.getEntity());
		}
		return this._measurement;
	}

	private void setMeasurement(Measurement aMeasurement) {
		this._measurement = aMeasurement;
		if (aMeasurement == null)
			this._measurementId = null;
		else
			this._measurementId = aMeasurement.getId();
	}

	private void setMeasurementId(Measurement_Id aMeasurementId) {
		this._measurementId = aMeasurementId;
	}

	public Measurement_Id getMeasurementId() {
		return this._measurementId;
	}

	public CharacteristicType getCharacteristicType() {
		if (this._characteristicType == null) {
			this._characteristicType = ((CharacteristicType)this._characteristicTypeId.getEntity());
		}
		return this._characteristicType;
	}

	private void setCharacteristicType(CharacteristicType aCharacteristicType) {
		this._characteristicType = aCharacteristicType;
		if (aCharacteristicType == null)
			this._characteristicTypeId = null;
		else
			this._characteristicTypeId = aCharacteristicType.getId();
	}

	private void setCharacteristicTypeId(CharacteristicType_Id aCharacteristicTypeId) {
		this._characteristicTypeId = aCharacteristicTypeId;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return this._characteristicTypeId;
	}

	private void setSequence(BigInteger aSequence) {
		this._sequence = aSequence;
	}

	public BigInteger getSequence() {
		return this._sequence;
	}

	@Override
	public String getEntityName() {
		return "measurementCharacteristic";
	}

	@Override
	public String[] getManyToOneProperties() {
		// Names match the reference descriptors measurementId and characteristicTypeId in
		// MeasurementCharacteristic.EntityProperties.
		return new String[] { "measurementId", "characteristicTypeId" };
	}

	@Override
	public String[] getSimpleProperties() {
		return new String[] { "sequence" };
	}

	@Override
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	@Override
	public List<String> getAllowedNullProperties() {
		// Returns a new empty list on each call, so no key part is declared as allowed to be null.
		List props = new ArrayList();
		return props;
	}

	@Override
	public Class<MeasurementCharacteristic> getEntityInterface() {
		return MeasurementCharacteristic.class;
	}
}
