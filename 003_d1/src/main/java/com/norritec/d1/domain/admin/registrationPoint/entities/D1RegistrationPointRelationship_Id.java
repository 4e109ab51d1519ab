package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the Entity Id implementation class for <code>D1RegistrationPointRelationship</code>.
 */
public class D1RegistrationPointRelationship_Id extends EntityCompositeId<D1RegistrationPointRelationship> {

  // The NULL instance can be used to get standard/derivations, etc., without having to construct a "real" id.
  public static final D1RegistrationPointRelationship_Id NULL = new D1RegistrationPointRelationship_Id(D1RegistrationPoint_Id.NULL,
      (MarketRelationshipTypeLookup) LookupHelper.getLookupInstance(MarketRelationshipTypeLookup.class, ""), null);

  /**
   * Filled once by the static block below; getConstructorFields returns this same collection to
   * every caller.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();

  /* **************************************************
   * Attributes
   * **************************************************
   */
  private transient D1RegistrationPoint _registrationPoint;

  /**
   * This id, not the transient entity above, is the key part that survives serialization;
   * getRegistrationPoint fetches the entity from it when needed.
   */
  private D1RegistrationPoint_Id _registrationPointId;

  private MarketRelationshipTypeLookup _marketRelationshipType;

  private Date _startDate;

  /* **************************************************
   * Static Initializer
   * **************************************************
   */
  static {

    // These column names must match the keys read by the map constructor and written by toMap.
    constructorFields.add("D1_MKT_RP_ID");
    constructorFields.add("MKT_REL_TYPE_FLG");
    constructorFields.add("START_DT");;
  }

  /* **************************************************
   * Constructors
   * **************************************************
   */
  /**
   * Constructs a new D1RegistrationPointRelationship_Id.
   * @param registrationPoint the value for the registrationPoint attribute
   * @param marketRelationshipType the value for the marketRelationshipType attribute
   * @param startDate the value for the startDate attribute
   */
  public D1RegistrationPointRelationship_Id(D1RegistrationPoint registrationPoint, MarketRelationshipTypeLookup marketRelationshipType,
      Date startDate) {
    setRegistrationPoint(registrationPoint);
    setMarketRelationshipType(marketRelationshipType);
    setStartDate(startDate);
  }

  /**
   * Constructs a new D1RegistrationPointRelationship_Id.
   * @param registrationPointId the value for the registrationPointId attribute
   * @param marketRelationshipType the value for the marketRelationshipType attribute
   * @param startDate the value for the startDate attribute
   */
  public D1RegistrationPointRelationship_Id(D1RegistrationPoint_Id registrationPointId, MarketRelationshipTypeLookup marketRelationshipType,
      Date startDate) {
    setRegistrationPointId(registrationPointId);
    setMarketRelationshipType(marketRelationshipType);
    setStartDate(startDate);
  }

  /**
   * Constructs a new D1RegistrationPointRelationship_Id using the passed data.
   *
   * @param valuePairs the information from the database to be shipped to the entity
   */
  public D1RegistrationPointRelationship_Id(Map<String, Object> valuePairs) {

    // Each key part is then read by column name; a column missing from the map gives a null value.
    super(valuePairs);

    Map<String, Object> subMap;
    subMap = new HashMap<String, Object>();

    // The parent id is built from a one-entry map so D1RegistrationPoint_Id reads its own
    // D1_MKT_RP_ID column.
    subMap.put("D1_MKT_RP_ID", valuePairs.get("D1_MKT_RP_ID"));
    setRegistrationPointId(new D1RegistrationPoint_Id(subMap));
    // The value is cast only to Lookup; the setter converts it to the MarketRelationshipTypeLookup
    // instance.
    setMarketRelationshipType((Lookup) valuePairs.get("MKT_REL_TYPE_FLG"));
    setStartDate((Date) valuePairs.get("START_DT"));
  }

  /**
   * Constructs a new, empty D1RegistrationPointRelationship_Id.
   */
  private D1RegistrationPointRelationship_Id() {

  }

  /** Returns a map containing the values for this id, with the following keys (database column names):
   *<pre>
   *D1_MKT_RP_ID : the value for the id attribute
   *MKT_REL_TYPE_FLG : the value for the marketRelationshipType attribute
   *START_DT : the value for the startDate attribute</pre>
   * 
   * @return A map containing the values for this id
   */
  public Map<String, Object> toMap() {

    // LinkedHashMap keeps the column order D1_MKT_RP_ID, MKT_REL_TYPE_FLG, START_DT for anyone
    // iterating the result.
    Map<String, Object> map = new LinkedHashMap<String, Object>();

    Map<String, Object> subMap;
    // With no parent id, the value comes from D1RegistrationPoint_Id.NULL, so the D1_MKT_RP_ID key
    // is always written.
    if (_registrationPointId != null) {
      subMap = _registrationPointId.toMap();
    } else {
      subMap = D1RegistrationPoint_Id.NULL.toMap();
    }
    map.put("D1_MKT_RP_ID", subMap.get("D1_MKT_RP_ID"));
    map.put("MKT_REL_TYPE_FLG", _marketRelationshipType);
    map.put("START_DT", _startDate);

    return map;
  }

  /**
   * Returns the value for the 'registrationPoint' attribute.
   * @return the value for the attribute.
   */
  public D1RegistrationPoint getRegistrationPoint() {
    // Requires _registrationPointId to be set. The fetched entity is cached in a transient field,
    // so after deserialization it is fetched again.
    if (_registrationPoint == null) {
      _registrationPoint = (D1RegistrationPoint) _registrationPointId.getEntity();
    }
    return _registrationPoint;
  }

  /**
   * Sets the 'registrationPoint' attribute to the passed value.
   */
  private void setRegistrationPoint(D1RegistrationPoint aValue) {
    // Keeps entity and id in step: a null entity clears the id as well.
    _registrationPoint = aValue;
    if (aValue == null) {
      _registrationPointId = null;
    } else {
      _registrationPointId = aValue.getId();
    }
  }

  /**
   * Sets the 'registrationPoint' private field id to the passed value.
   */
  private void setRegistrationPointId(D1RegistrationPoint_Id anId) {
    // Only the id is set; the transient entity field is left untouched and is fetched on the first
    // getRegistrationPoint call.
    _registrationPointId = anId;

  }

  public D1RegistrationPoint_Id getRegistrationPointId() {
    return _registrationPointId;
  }

  /**
   * Returns the value for the 'marketRelationshipType' attribute.
   * @return the value for the attribute.
   */
  public MarketRelationshipTypeLookup getMarketRelationshipType() {
    return _marketRelationshipType;
  }

  /**
   * Sets the 'marketRelationshipType' attribute to the passed value.
   */
  private void setMarketRelationshipType(Lookup lookup) {
    // Every lookup passed in, including one read from the database map, goes through LookupHelper
    // to get the MarketRelationshipTypeLookup instance.
    _marketRelationshipType = (MarketRelationshipTypeLookup) LookupHelper.getLookupInstance(MarketRelationshipTypeLookup.class, lookup);
  }

  /**
   * Returns the value for the 'startDate' attribute.
   * @return the value for the attribute.
   */
  public Date getStartDate() {
    return _startDate;
  }

  /**
   * Sets the 'startDate' attribute to the passed value.
   */
  private void setStartDate(Date value) {
    _startDate = value;
  }

  /* **************************************************
   * Abstract Methods need to be overriden
   * **************************************************
   */
  /**
   * Returns the name of the entity associated with this EntityId.
   */
  public String getEntityName() {
    return "d1RegistrationPointRelationship";
  }

  /**
   * Returns a String array containing the names of all attributes that point to parent entities.
   */
  public String[] getManyToOneProperties() {
    // The property name must match the getter getRegistrationPointId.
    return new String[] { "registrationPointId" };
  }

  /**
   * Returns all the names of all simple properties except for constructor fields.
   */
  public String[] getSimpleProperties() {
    return new String[] { "marketRelationshipType", "startDate" };
  }

  /**
   * Returns a collection containing all the names of all constructor fields.
   */
  protected Collection<String> getConstructorFields() {
    return D1RegistrationPointRelationship_Id.constructorFields;
  }

  /**
   * Returns the names of the properties that may be null while the entity is being added; none for this id.
   */
  public List<String> getAllowedNullProperties() {
    // A new empty list on every call, so no key part may be null while the entity is being added.
    List<String> props = new ArrayList<String>();

    return props;
  }

  /**
   * Returns the interface class that corresponds to the entity metatype this id is built on
   * @return the Class specified
   */
  public Class<D1RegistrationPointRelationship> getEntityInterface() {
    return D1RegistrationPointRelationship.class;
  }

}
