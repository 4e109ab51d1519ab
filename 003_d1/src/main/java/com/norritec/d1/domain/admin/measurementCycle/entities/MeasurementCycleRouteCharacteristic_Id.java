package com.norritec.d1.domain.admin.measurementCycle.entities;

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
 * Composite id for the entity measurementCycleRouteCharacteristic.
 */
public class MeasurementCycleRouteCharacteristic_Id
    extends
    EntityCompositeId<MeasurementCycleRouteCharacteristic> {

  /** Constructor that takes the 3 key fields. */
  public MeasurementCycleRouteCharacteristic_Id(
      MeasurementCycleRoute measurementCycleRoute,
      CharacteristicType characteristicType,
      BigInteger sequence) {
    // The entity setters also fill in the matching id fields, so an id built here has both the
    // entities and their ids.
    setMeasurementCycleRoute(measurementCycleRoute);
    setCharacteristicType(characteristicType);
    setSequence(sequence);
  }

  /** Constructor that takes the 3 key fields, with the related entities given as ids. */
  public MeasurementCycleRouteCharacteristic_Id(
      MeasurementCycleRoute_Id measurementCycleRouteId,
      CharacteristicType_Id characteristicTypeId,
      BigInteger sequence) {
    // Only the ids are stored here. The entity fields stay null until a getter loads them from the
    // ids.
    setMeasurementCycleRouteId(measurementCycleRouteId);
    setCharacteristicTypeId(characteristicTypeId);
    setSequence(sequence);
  }

  /** Constructor that takes a collection of fields to an entity's id. */
  public MeasurementCycleRouteCharacteristic_Id(Map<String, Object> valuePairs) {
    // Keys are column names. A missing key gives a null value in the sub-id. SEQ_NUM must be a
    // BigInteger or null, or the cast throws ClassCastException.
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();

    subMap.put("MSRMT_CYC_CD", valuePairs.get("MSRMT_CYC_CD"));
    subMap.put("MSRMT_CYC_RTE_CD", valuePairs.get("MSRMT_CYC_RTE_CD"));
    setMeasurementCycleRouteId(new MeasurementCycleRoute_Id(subMap));

    // A fresh map keeps the route's column keys out of the characteristic type id.
    subMap = new HashMap<String, Object>();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(subMap));
    setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
  }

  /** Zero arg constructor. */
  @SuppressWarnings("unused")
  private MeasurementCycleRouteCharacteristic_Id() {
  }

  /** Convenience constant that represents the null version of this EntityId. */
  public static final MeasurementCycleRouteCharacteristic_Id NULL =
      new MeasurementCycleRouteCharacteristic_Id(
      MeasurementCycleRoute_Id.NULL,
      CharacteristicType_Id.NULL,
      BigInteger.ZERO
      );

  @Override
  public Map<String, Object> toMap() {
    // A LinkedHashMap keeps the keys in the same order as constructorFields.
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    if (_measurementCycleRouteId != null) {
      subMap = _measurementCycleRouteId.toMap();
    } else {
      // A null sub-id falls back to the map of its NULL id, so all four keys are always present.
      subMap = MeasurementCycleRoute_Id.NULL.toMap();
    }
    map.put("MSRMT_CYC_CD", subMap.get("MSRMT_CYC_CD"));
    map.put("MSRMT_CYC_RTE_CD", subMap.get("MSRMT_CYC_RTE_CD"));
    if (_characteristicTypeId != null) {
      subMap = _characteristicTypeId.toMap();
    } else {
      subMap = CharacteristicType_Id.NULL.toMap();
    }
    map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));

    // The sequence is put as is and may be null.
    map.put("SEQ_NUM", _sequence);

    return map;
  }

  /**
   * Static and filled once at class load. It is shared by every instance and must not be modified.
   */
  private static Collection<String> constructorFields =
    new ArrayList<String>();

  @Override
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  // static initializer to setup the list of ctor fields.
  static {
    // Column keys in the same order toMap writes them.
    constructorFields.add("MSRMT_CYC_CD");
    constructorFields.add("MSRMT_CYC_RTE_CD");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }

  /**
   * The entity references are transient and are not serialized. After deserialization they are
   * reloaded from the stored ids on first access.
   */
  private transient MeasurementCycleRoute _measurementCycleRoute;
  private MeasurementCycleRoute_Id _measurementCycleRouteId;
  private transient CharacteristicType _characteristicType;
  private CharacteristicType_Id _characteristicTypeId;
  private BigInteger _sequence;

  /** Get method to retrieve the measurementCycleRoute property represented by this Id. */
  public MeasurementCycleRoute getMeasurementCycleRoute() {
    // Lazy load. If the route id is also null, this throws a NullPointerException.
    if (_measurementCycleRoute == null) {
      _measurementCycleRoute = _measurementCycleRouteId.getEntity();
    }
    return _measurementCycleRoute;
  }

  /** Set method to set the measurementCycleRoute property represented by this Id. */
  @SuppressWarnings("unused")
  private void setMeasurementCycleRoute(MeasurementCycleRoute aValue) {
    _measurementCycleRoute = aValue;
    // Setting a null entity clears the id as well, so the two fields never disagree here.
    if (aValue == null) {
      _measurementCycleRouteId = null;
    } else {
      _measurementCycleRouteId = aValue.getId();
    }
  }

  /** Set method to set the measurementCycleRoute id represented by this Id. */
  private void setMeasurementCycleRouteId(MeasurementCycleRoute_Id anId) {
    _measurementCycleRouteId = anId;
  }

  /** get method to return the id associated with the property. */
  public MeasurementCycleRoute_Id getMeasurementCycleRouteId() {
    return _measurementCycleRouteId;
  }

  /** Get method to retrieve the characteristicType property represented by this Id. */
  public CharacteristicType getCharacteristicType() {
    // Same lazy load as the route, with the same NullPointerException when the type id is null.
    if (_characteristicType == null) {
      _characteristicType = _characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }

  /** Set method to set the characteristicType property represented by this Id. */
  @SuppressWarnings("unused")
  private void setCharacteristicType(CharacteristicType aValue) {
    _characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    } else {
      _characteristicTypeId = aValue.getId();
    }
  }

  /** Set method to set the characteristicType id represented by this Id. */
  private void setCharacteristicTypeId(CharacteristicType_Id anId) {
    _characteristicTypeId = anId;
  }

  /** get method to return the id associated with the property. */
  public CharacteristicType_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }                        

  /** Get method for the sequence property. */
  public BigInteger getSequence() {
    return _sequence;
  }

  /** Set method for the sequence property. */
  @SuppressWarnings("unused")
  private void setSequence(BigInteger value) {
    _sequence = value;
  }

  @Override
  public String getEntityName() {
    return "measurementCycleRouteCharacteristic";
  }

  @Override
  public String[] getManyToOneProperties() {
    // These names match the id getters, not the entity getters.
    return new String[] {
      "measurementCycleRouteId",
      "characteristicTypeId"
       };
  }

  @Override
  public String[] getSimpleProperties() {
    return new String[] {
      "sequence"
       };
  }
  
  @Override
  public List<String> getAllowedNullProperties() {
	// An empty list means no part of the key is allowed to be null.
	List<String> props = new ArrayList<String>();
	return props;
  }

  @Override
  public Class<MeasurementCycleRouteCharacteristic> getEntityInterface() {
    return MeasurementCycleRouteCharacteristic.class;
  }
}
