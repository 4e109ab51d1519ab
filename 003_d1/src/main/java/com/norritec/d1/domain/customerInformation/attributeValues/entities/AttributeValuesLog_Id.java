package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclass of the generated base class {@link EntityCompositeId}.
 */
public class AttributeValuesLog_Id extends EntityCompositeId<AttributeValuesLog> {

  /** Null ID */
  public static final AttributeValuesLog_Id NULL = new AttributeValuesLog_Id(AttributeValues_Id.NULL,BigInteger.ZERO);

  /** list of field names for use in reflection calls*/
  private static Collection<String> constructorFields = new ArrayList<String>();

  /** This qualifying Java entity */
  private transient AttributeValues _attributeValue;

  /** This qualifying entity id */
  private AttributeValues_Id _attributeValueId;

  /**
   * NULL sets this to BigInteger.ZERO; other constructors take whatever is passed, including null.
   */
  private BigInteger _sequence;

  static {
    // These keys are the ones the map constructor reads and toMap writes; rename them in all three
    // places together.
    constructorFields.add("ATTR_VAL_ID");
    constructorFields.add("SEQNO");
  }

  public AttributeValuesLog_Id(AttributeValues attributeValue, BigInteger sequence) {
    // each of these calls maintains both the specific Id field and the Java entity (if not null)
    setAttributeValue(attributeValue);
    setSequence(sequence);
  }

  public AttributeValuesLog_Id(AttributeValues_Id attributeValueId, BigInteger sequence) {
    setAttributeValueId(attributeValueId);
    setSequence(sequence);
  }

  public AttributeValuesLog_Id(Map<String, Object> valuePairs) {
    // The full map goes to the superclass; only the ATTR_VAL_ID entry is copied into the nested
    // id.
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("ATTR_VAL_ID", valuePairs.get("ATTR_VAL_ID"));
    setAttributeValueId(new AttributeValues_Id(subMap));
    // SEQNO must be a BigInteger or absent; any other type throws ClassCastException.
    setSequence((BigInteger) valuePairs.get("SEQNO"));
  }

  /**
   * Leaves both id fields null.
   */
  private AttributeValuesLog_Id() {
  }

  /**
   * Convert the individual fields that make up the Id into a Map suitable for use as a query
   * parameter.
   * 
   * @return Map <String, Object>
   */
  @Override
  public Map<String, Object> toMap() {
    // LinkedHashMap keeps ATTR_VAL_ID ahead of SEQNO in iteration order.
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    if (_attributeValueId != null) {
      subMap = _attributeValueId.toMap();
    } else {
      // A null attribute value id falls back to the NULL id's map, so the ATTR_VAL_ID key is
      // always present.
      subMap = AttributeValues_Id.NULL.toMap();
    }
    map.put("ATTR_VAL_ID", subMap.get("ATTR_VAL_ID"));
    map.put("SEQNO", _sequence);
    return map;
  }

  /**
   * Lazy-load the Java entity corresponding to this ID.
   * 
   * @return {@link AttributeValues} - attributeValue
   */
  public AttributeValues getAttributeValue() {
    // _attributeValue is transient and may be null after deserialization; it is rebuilt from the
    // id, which must be non-null here.
    if (_attributeValue == null) {
      _attributeValue = _attributeValueId.getEntity();
    }
    return _attributeValue;
  }

  /**
   * Set this ID to correspond to the passed entity (if not <code>null</code>). Sets both the
   * specific Id field and the Java entity if not null.
   * 
   * @param aValue The Java entity.
   */
  private void setAttributeValue(AttributeValues aValue) {
    _attributeValue = aValue;
    // Passing null clears the id as well, so the entity and its id never disagree.
    if (aValue == null) {
      _attributeValueId = null;
    } else {
      _attributeValueId = aValue.getId();
    }
  }

  /**
   * Set the "foreign key" {@link AttributeValues_Id} - attributeValue inside the Id.
   * 
   * @param anId The Id field value for attributeValueId.
   */
  private void setAttributeValueId(AttributeValues_Id anId) {
    // Leaves any cached entity untouched; only constructors call this, before an entity is cached.
    _attributeValueId = anId;
  }

  /**
   * Gets the "Foreign Key" value / Id for attributeValue
   */
  public AttributeValues_Id getAttributeValueId() {
    return _attributeValueId;
  }

  /**
   * Provide direct access to the sequence value.
   * 
   * @return BigInteger sequence
   */
  public BigInteger getSequence() {
    return _sequence;
  }

  /**
   * Set the sequence value.
   * 
   * @param value
   */
  private void setSequence(BigInteger value) {
    _sequence = value;
  }

  /**
   * Return the name of the entity
   */
  public String getEntityName() {
    return "attributeValuesLog";
  }

  /**
   * Return a list of many to one ids contained in this id class. These ids are returned as strings
   * corresponding to the definition in the compositeId definition of the business component
   */
  public String[] getManyToOneProperties() {
    return new String[] {"attributeValueId"};
  }

  /**
   * Return a list of non-Id fields of this Id class.
   */
  public String[] getSimpleProperties() {
    return new String[] {"sequence"};
  }

  /**
   * returns a collection of String values representing the fields to be copied into or out of the
   * business component
   */
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Get any properties that are allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    // Empty: no property of this id may be null.
    List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<AttributeValuesLog> getEntityInterface() {
    return AttributeValuesLog.class;
  }
}
