/*
 * Holds a detached copy of one registration point: a version counter, address and market text
 * fields, a city-limit flag, a house type lookup, an XML document, and keys to a status reason and
 * a business object. Most fields start as an empty string, Bool.FALSE or a lookup instance, so a
 * fresh object mostly returns non-null values; the XML document and both keys start null. Some
 * text setters pass their value through the inherited modifyVarCharString with the field name and
 * a size, while the others store the argument as given. The fetch methods turn a stored key into
 * its entity on demand, and newEntity builds the matching entity through the inherited
 * abstractNewEntity.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.HouseTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import org.w3c.dom.Document;

public class D1RegistrationPoint_DTO extends AbstractDataTransferObject<D1RegistrationPoint> implements Versioned{

  /**
   * Kept for the Versioned interface; only getVersion and setVersion touch it here, so any
   * increment or comparison of versions happens in other code.
   */
  private long version;
  /**
   * Text fields start as an empty string, so a getter called before its setter returns "" rather
   * than null; direct setters such as setStatus store null if given null.
   */
  private String status = "";
  private String marketOrganization = "";
  private Bool isInCityLimit = Bool.FALSE;
  private String marketServiceType = "";
  private String cityUppercase = "";
  private String county = "";
  private String streetNumber1 = "";
  private String postal = "";
  private String address2 = "";
  /**
   * Left null until set, unlike the text fields, so callers of getBusinessObjectXMLDataArea must
   * handle null.
   */
  private Document businessObjectXMLDataArea = null;
  private String marketJurisdiction = "";
  private String city = "";
  /**
   * Initialised with the HouseTypeLookup instance that LookupHelper returns for an empty code, so
   * the field holds a lookup before any setter runs.
   */
  private HouseTypeLookup houseType = (HouseTypeLookup) LookupHelper.getLookupInstance(com.norritec.base.api.lookup.HouseTypeLookup.class, "");
  private String state = "";
  private String address3 = "";
  private String address1 = "";
  private String address4 = "";
  private String addressUppercase = "";
  private String marketRegistrationNumber = "";
  private String country = "";
  private String taxVendorGeographicalCode = "";
  private String streetNumber2 = "";
  /**
   * Both keys start null; fetchStatusReason and fetchBusinessObject treat a null key and a key
   * whose isNull() is true the same way.
   */
  private BusinessObjectStatusReason_Id statusReasonId;
  private BusinessObject_Id businessObjectId;

  public String entityName() {
    return "d1RegistrationPoint";
  }

  /**
   * Narrows the id held by the base class; the cast throws ClassCastException if an id of another
   * type was stored there.
   */
  public D1RegistrationPoint_Id getId() {
    return (D1RegistrationPoint_Id)this.getAbstractId();
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion( long newVersion ) {
    this.version = newVersion;
  }

  public String getStatus() {
    return this.status;
  }

  public void setStatus( String value ) {
    this.status = value;
  }

  public String getMarketOrganization() {
    return this.marketOrganization;
  }

  public void setMarketOrganization( String value ) {
    // The value goes through modifyVarCharString with the field name and 30 before it is stored;
    // the address setters pass 254 and the city and county setters 90, so a size change means
    // editing the number in the matching setter.
    this.marketOrganization = modifyVarCharString("marketOrganization", value, 30);
  }

  public Bool getIsInCityLimit() {
    return this.isInCityLimit;
  }

  public void setIsInCityLimit( Bool value ) {
    this.isInCityLimit = value;
  }

  public String getMarketServiceType() {
    return this.marketServiceType;
  }

  public void setMarketServiceType( String value ) {
    this.marketServiceType = modifyVarCharString("marketServiceType", value, 30);
  }

  public String getCityUppercase() {
    return this.cityUppercase;
  }

  public void setCityUppercase( String value ) {
    this.cityUppercase = modifyVarCharString("cityUppercase", value, 90);
  }

  public String getCounty() {
    return this.county;
  }

  public void setCounty( String value ) {
    this.county = modifyVarCharString("county", value, 90);
  }

  public String getStreetNumber1() {
    return this.streetNumber1;
  }

  public void setStreetNumber1( String value ) {
    // Stored exactly as passed, with no modifyVarCharString step; status, postal, state, country,
    // taxVendorGeographicalCode and streetNumber2 behave the same way.
    this.streetNumber1 = value;
  }

  public String getPostal() {
    return this.postal;
  }

  public void setPostal( String value ) {
    this.postal = value;
  }

  public String getAddress2() {
    return this.address2;
  }

  public void setAddress2( String value ) {
    this.address2 = modifyVarCharString("address2", value, 254);
  }

  public Document getBusinessObjectXMLDataArea() {
    return this.businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea( Document value ) {
    this.businessObjectXMLDataArea = value;
  }

  public String getMarketJurisdiction() {
    return this.marketJurisdiction;
  }

  public void setMarketJurisdiction( String value ) {
    this.marketJurisdiction = modifyVarCharString("marketJurisdiction", value, 30);
  }

  public String getCity() {
    return this.city;
  }

  public void setCity( String value ) {
    this.city = modifyVarCharString("city", value, 90);
  }

  public HouseTypeLookup getHouseType() {
    return this.houseType;
  }

  public void setHouseType( HouseTypeLookup value ) {
    this.houseType = value;
  }

  public String getState() {
    return this.state;
  }

  public void setState( String value ) {
    this.state = value;
  }

  public String getAddress3() {
    return this.address3;
  }

  public void setAddress3( String value ) {
    this.address3 = modifyVarCharString("address3", value, 254);
  }

  public String getAddress1() {
    return this.address1;
  }

  public void setAddress1( String value ) {
    this.address1 = modifyVarCharString("address1", value, 254);
  }

  public String getAddress4() {
    return this.address4;
  }

  public void setAddress4( String value ) {
    this.address4 = modifyVarCharString("address4", value, 254);
  }

  public String getAddressUppercase() {
    return this.addressUppercase;
  }

  public void setAddressUppercase( String value ) {
    this.addressUppercase = modifyVarCharString("addressUppercase", value, 254);
  }

  public String getMarketRegistrationNumber() {
    return this.marketRegistrationNumber;
  }

  public void setMarketRegistrationNumber( String value ) {
    this.marketRegistrationNumber = modifyVarCharString("marketRegistrationNumber", value, 30);
  }

  public String getCountry() {
    return this.country;
  }

  public void setCountry( String value ) {
    this.country = value;
  }

  public String getTaxVendorGeographicalCode() {
    return this.taxVendorGeographicalCode;
  }

  public void setTaxVendorGeographicalCode( String value ) {
    this.taxVendorGeographicalCode = value;
  }

  public String getStreetNumber2() {
    return this.streetNumber2;
  }

  public void setStreetNumber2( String value ) {
    this.streetNumber2 = value;
  }

  public BusinessObjectStatusReason_Id getStatusReasonId() {
    return this.statusReasonId;
  }

  public void setStatusReasonId( BusinessObjectStatusReason_Id theValue ) {
    this.statusReasonId = theValue;
  }

  /**
   * Resolves the key on every call: a null key or one reporting isNull() gives null, otherwise the
   * result of id.getEntity() is cast to BusinessObjectStatusReason. Nothing is cached here, so
   * each call goes to getEntity again.
   */
  public BusinessObjectStatusReason fetchStatusReason() {
    BusinessObjectStatusReason_Id id = this.getStatusReasonId();
    BusinessObjectStatusReason result;
    if(id == null || id.isNull()) {
      result = null;
    } else {
      result = (BusinessObjectStatusReason)id.getEntity();
    } 

    return result;
  }

  public BusinessObject_Id getBusinessObjectId() {
    return this.businessObjectId;
  }

  public void setBusinessObjectId( BusinessObject_Id theValue ) {
    this.businessObjectId = theValue;
  }

  /**
   * Same steps as fetchStatusReason applied to businessObjectId; if setBusinessObjectId was never
   * called the result is null.
   */
  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = this.getBusinessObjectId();
    BusinessObject result;
    if(id == null || id.isNull()) {
      result = null;
    } else {
      result = (BusinessObject)id.getEntity();
    } 

    return result;
  }

  /**
   * Delegates to the inherited abstractNewEntity and narrows the result to D1RegistrationPoint.
   */
  public D1RegistrationPoint newEntity() {
    return (D1RegistrationPoint)this.abstractNewEntity();
  }
}
