/*
 * Plain mapping object for a registration point row: a D1RegistrationPoint_POJO_Id key, the same
 * scalar fields as D1RegistrationPoint_DTO, two keys held as POJO id types, six child sets and a
 * version. Each setter stores its argument as given, with no size step like the DTO's
 * modifyVarCharString and no null check, and scalar fields start null rather than empty. The six
 * sets start as empty HashSets and are handed out by reference, so changing a returned set changes
 * this object. toString reads id, so setId has to run before it.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;

/**
 * Extends only Object and declares neither equals nor hashCode, so two instances with the same key
 * compare unequal and hash by identity.
 */
public class D1RegistrationPoint_POJO  {

  // ------------------------------------------------------------------------------------------------
  // Fields
  // ------------------------------------------------------------------------------------------------

  private D1RegistrationPoint_POJO_Id id;
  /**
   * Scalar fields have no initializer, so each is null until its setter runs, unlike the DTO where
   * most start as "" or Bool.FALSE; code copying between the two must allow for null here.
   */
  private java.lang.String status;
  private java.lang.String marketOrganization;
  /**
   * Uses the same Bool type as the DTO field, so the value can move across without conversion.
   */
  private com.norritec.base.api.datatypes.Bool isInCityLimit;
  private java.lang.String marketServiceType;
  private java.lang.String cityUppercase;
  private java.lang.String county;
  private java.lang.String streetNumber1;
  private java.lang.String postal;
  private java.lang.String address2;
  /**
   * Holds a DOM Document by reference; the setter keeps the caller's object and the getter returns
   * that same object, so edits to it show through this instance.
   */
  private org.w3c.dom.Document businessObjectXMLDataArea;
  private java.lang.String marketJurisdiction;
  private java.lang.String city;
  /**
   * Typed as HibernatePOJOLookup while the DTO uses HouseTypeLookup, so moving the house type
   * between the two needs a conversion this class does not perform.
   */
  private com.norritec.base.support.api.HibernatePOJOLookup houseType;
  private java.lang.String state;
  private java.lang.String address3;
  private java.lang.String address1;
  private java.lang.String address4;
  private java.lang.String addressUppercase;
  private java.lang.String marketRegistrationNumber;
  private java.lang.String country;
  private java.lang.String taxVendorGeographicalCode;
  private java.lang.String streetNumber2;
  /**
   * Both keys use the POJO id classes rather than the _Id classes the DTO holds, and both start
   * null.
   */
  private BusinessObjectStatusReason_POJO_Id statusReasonId;
  private BusinessObject_POJO_Id businessObjectId;

  /**
   * Each child set starts as an empty HashSet, so its getter returns a non-null set until a setter
   * replaces it; a setter given null leaves null in its place.
   */
  private java.util.Set relationships = new java.util.HashSet();
  private java.util.Set characteristics = new java.util.HashSet();
  private java.util.Set identifiers = new java.util.HashSet();
  private java.util.Set attributes = new java.util.HashSet();
  private java.util.Set logs = new java.util.HashSet();
  private java.util.Set relatedObjects = new java.util.HashSet();


  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: id
  // ------------------------------------------------------------------------------------------------

  public D1RegistrationPoint_POJO_Id getId() {
    // Returns the stored key, which is null until setId runs.
    return this.id;
  }

  /**
   * Replaces the key reference; toString depends on this field being set.
   */
  public void setId(D1RegistrationPoint_POJO_Id newId) {
    this.id = newId;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: status
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getStatus() {
    return this.status;
  }

  public void setStatus(java.lang.String value) {
    // Stores the value unchanged; neither this setter nor any other scalar setter in this class
    // applies a length step or a null check.
    this.status = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: marketOrganization
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getMarketOrganization() {
    return this.marketOrganization;
  }

  public void setMarketOrganization(java.lang.String value) {
    // Where the DTO's setMarketOrganization calls modifyVarCharString with 30, this setter keeps
    // the value exactly as passed.
    this.marketOrganization = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: isInCityLimit
  // ------------------------------------------------------------------------------------------------

  public com.norritec.base.api.datatypes.Bool getIsInCityLimit() {
    return this.isInCityLimit;
  }

  public void setIsInCityLimit(com.norritec.base.api.datatypes.Bool value) {
    this.isInCityLimit = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: marketServiceType
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getMarketServiceType() {
    return this.marketServiceType;
  }

  public void setMarketServiceType(java.lang.String value) {
    this.marketServiceType = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: cityUppercase
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getCityUppercase() {
    return this.cityUppercase;
  }

  public void setCityUppercase(java.lang.String value) {
    // cityUppercase and city are separate fields; nothing in this class keeps one in step with the
    // other, so whoever sets city must also set cityUppercase if both are expected to agree.
    this.cityUppercase = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: county
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getCounty() {
    return this.county;
  }

  public void setCounty(java.lang.String value) {
    // Stored as given, as with the DTO, where county is one of the fields passed through
    // modifyVarCharString with 90.
    this.county = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: streetNumber1
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getStreetNumber1() {
    return this.streetNumber1;
  }

  public void setStreetNumber1(java.lang.String value) {
    this.streetNumber1 = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: postal
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getPostal() {
    return this.postal;
  }

  public void setPostal(java.lang.String value) {
    // Postal is kept as passed here and in the DTO, which also stores it without
    // modifyVarCharString.
    this.postal = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: address2
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getAddress2() {
    return this.address2;
  }

  public void setAddress2(java.lang.String value) {
    this.address2 = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: businessObjectXMLDataArea
  // ------------------------------------------------------------------------------------------------

  public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
    return this.businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
    // Keeps the caller's Document object itself rather than a copy, so later edits by the caller
    // change this field too.
    this.businessObjectXMLDataArea = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: marketJurisdiction
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getMarketJurisdiction() {
    return this.marketJurisdiction;
  }

  public void setMarketJurisdiction(java.lang.String value) {
    this.marketJurisdiction = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: city
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getCity() {
    return this.city;
  }

  public void setCity(java.lang.String value) {
    this.city = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: houseType
  // ------------------------------------------------------------------------------------------------

  public com.norritec.base.support.api.HibernatePOJOLookup getHouseType() {
    return this.houseType;
  }

  public void setHouseType(com.norritec.base.support.api.HibernatePOJOLookup value) {
    // Accepts any HibernatePOJOLookup; no check here confirms that it is a house type lookup.
    this.houseType = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: state
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getState() {
    return this.state;
  }

  public void setState(java.lang.String value) {
    this.state = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: address3
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getAddress3() {
    return this.address3;
  }

  public void setAddress3(java.lang.String value) {
    this.address3 = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: address1
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getAddress1() {
    return this.address1;
  }

  public void setAddress1(java.lang.String value) {
    this.address1 = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: address4
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getAddress4() {
    return this.address4;
  }

  public void setAddress4(java.lang.String value) {
    this.address4 = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: addressUppercase
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getAddressUppercase() {
    return this.addressUppercase;
  }

  public void setAddressUppercase(java.lang.String value) {
    // addressUppercase is independent of address1 through address4; as with the city pair, nothing
    // here derives one from the others.
    this.addressUppercase = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: marketRegistrationNumber
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getMarketRegistrationNumber() {
    return this.marketRegistrationNumber;
  }

  public void setMarketRegistrationNumber(java.lang.String value) {
    // No length step here, while the DTO passes marketRegistrationNumber through
    // modifyVarCharString with 30.
    this.marketRegistrationNumber = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: country
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getCountry() {
    return this.country;
  }

  public void setCountry(java.lang.String value) {
    this.country = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: taxVendorGeographicalCode
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getTaxVendorGeographicalCode() {
    return this.taxVendorGeographicalCode;
  }

  public void setTaxVendorGeographicalCode(java.lang.String value) {
    this.taxVendorGeographicalCode = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: streetNumber2
  // ------------------------------------------------------------------------------------------------

  public java.lang.String getStreetNumber2() {
    return this.streetNumber2;
  }

  public void setStreetNumber2(java.lang.String value) {
    this.streetNumber2 = value;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: statusReason
  // ------------------------------------------------------------------------------------------------

  public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
    return this.statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
    // Stores only the key; unlike the DTO, this class has no fetch method that turns it into a
    // status reason entity.
    this.statusReasonId = newId;
  }
  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: businessObject
  // ------------------------------------------------------------------------------------------------

  public BusinessObject_POJO_Id getBusinessObjectId() {
    return this.businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_POJO_Id newId) {
    // Stores only the business object key, with no lookup of the entity and no check on the value.
    this.businessObjectId = newId;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: relationships
  // ------------------------------------------------------------------------------------------------

  public java.util.Set getRelationships() {
    // Returns the live set rather than a copy; adding or removing elements alters this object's
    // relationships.
    return this.relationships;
  }

  public void setRelationships(java.util.Set newSet) {
    // Swaps in the new set reference as passed; the previous set is no longer reachable through
    // this object.
    this.relationships = newSet;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: characteristics
  // ------------------------------------------------------------------------------------------------

  public java.util.Set getCharacteristics() {
    // Same live-set rule as getRelationships: edits to the returned set edit this object's
    // characteristics.
    return this.characteristics;
  }

  public void setCharacteristics(java.util.Set newSet) {
    this.characteristics = newSet;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: identifiers
  // ------------------------------------------------------------------------------------------------

  public java.util.Set getIdentifiers() {
    // Returns the identifiers set by reference, empty until something is added or a setter
    // replaces it.
    return this.identifiers;
  }

  public void setIdentifiers(java.util.Set newSet) {
    this.identifiers = newSet;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: attributes
  // ------------------------------------------------------------------------------------------------

  public java.util.Set getAttributes() {
    // Returns the attributes set by reference, with the same sharing rule as the other
    // collections.
    return this.attributes;
  }

  public void setAttributes(java.util.Set newSet) {
    this.attributes = newSet;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: logs
  // ------------------------------------------------------------------------------------------------

  public java.util.Set getLogs() {
    // Returns the logs set itself, so entries added by a caller land in this object.
    return this.logs;
  }

  public void setLogs(java.util.Set newSet) {
    this.logs = newSet;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: relatedObjects
  // ------------------------------------------------------------------------------------------------

  public java.util.Set getRelatedObjects() {
    // Returns the relatedObjects set itself; like the other five sets it is a HashSet unless a
    // setter swapped in another Set.
    return this.relatedObjects;
  }

  public void setRelatedObjects(java.util.Set newSet) {
    this.relatedObjects = newSet;
  }

  // ------------------------------------------------------------------------------------------------
  // Accessor Methods for field: version
  // ------------------------------------------------------------------------------------------------

  public long version;

  /**
   * version is declared public, so code can read or write it without these accessors; as a long
   * field it starts at 0.
   */
  public long getVersion() {
    return this.version;
  }

  /**
   * Overwrites the version with any value, with no comparison against the current one.
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Builds "Entity: " plus the key's toString and shows no other field; with id still null the
   * call throws NullPointerException.
   */
  public String toString() {
    return "Entity: " + id.toString();
  }

}
