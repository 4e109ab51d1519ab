package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * This is an Id POJO class for the Hibernate persistence strategy for building queries on
 * <code>D1RegistrationPointRelationship</code>.
 */
public class D1RegistrationPointRelationship_POJO_Id extends HibernatePOJOCompositeId {

  /* **************************************************
   * Attributes
   * **************************************************
   */
  private D1RegistrationPoint_POJO _registrationPoint;

  /**
   * Holds the parent's POJO id; setRegistrationPoint keeps it in step with _registrationPoint.
   */
  private D1RegistrationPoint_POJO_Id _registrationPointId;

  /**
   * Unlike the entity id, the raw HibernatePOJOLookup is stored with no conversion.
   */
  private HibernatePOJOLookup _marketRelationshipType;

  private Date _startDate;

  /**
   * Returns the value for the 'registrationPoint' attribute.
   * @return the value for the attribute.
   */
  public D1RegistrationPoint_POJO getRegistrationPoint() {
    return _registrationPoint;
  }

  /**
   * Sets the 'registrationPoint' attribute to the passed value.
   */
  protected void setRegistrationPoint(D1RegistrationPoint_POJO aValue) {
    // A null parent clears the id too, so both fields agree after this call.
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
  protected void setRegistrationPointId(D1RegistrationPoint_POJO_Id anId) {
    // Sets only the id; the parent POJO reference is left as it was, so the two can differ.
    _registrationPointId = anId;

  }

  public D1RegistrationPoint_POJO_Id getRegistrationPointId() {
    return _registrationPointId;
  }

  /**
   * Returns the value for the 'marketRelationshipType' attribute.
   * @return the value for the attribute.
   */
  public HibernatePOJOLookup getMarketRelationshipType() {
    return _marketRelationshipType;
  }

  /**
   * Sets the 'marketRelationshipType' attribute to the passed value.
   */
  protected void setMarketRelationshipType(HibernatePOJOLookup lookup) {
    _marketRelationshipType = lookup;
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
  protected void setStartDate(Date value) {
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
    // These property names are the same as in the entity id class and must stay aligned with it.
    return new String[] { "registrationPointId" };
  }

  /**
   * Returns all the names of all simple properties except for constructor fields.
   */
  public String[] getSimpleProperties() {
    return new String[] { "marketRelationshipType", "startDate" };
  }
}
