/*
 * Supplies the base entity class for a registration point, in which every field accessor, both
 * fetch methods, both setDTO overloads, getDTO, delete and the collection getters throw
 * UnsupportedOperationException unless a subclass overrides them. Only getEffectiveCharacteristic
 * and getSortedAttributesOfType contain working logic, and each starts from getCharacteristics or
 * getAttributes, so they work only on an instance whose class overrides those getters. Each builds
 * a ListFilter from a query string, binds the characteristic type and, for characteristics, the
 * process date, then reads a single row or the whole list.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.lookup.HouseTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Typed on D1RegistrationPoint through AbstractBusinessEntity; thisEntity relies on each concrete
 * subclass also being a D1RegistrationPoint.
 */
public abstract class D1RegistrationPoint_Gen extends AbstractBusinessEntity<D1RegistrationPoint> {

  /**
   * Casts this to the entity interface; the cast throws ClassCastException unless the runtime
   * object implements D1RegistrationPoint.
   */
  protected D1RegistrationPoint thisEntity() {
    return (D1RegistrationPoint)this;
  }

  /**
   * Every stub like this one compiles cleanly and fails only at call time, so a subclass that
   * leaves one without an override breaks only when that member is used.
   */
  public D1RegistrationPoint_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getMarketOrganization() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Bool getIsInCityLimit() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getMarketServiceType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCityUppercase() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCounty() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getStreetNumber1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getPostal() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getAddress2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Document getBusinessObjectXMLDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getMarketJurisdiction() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public HouseTypeLookup getHouseType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getState() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getAddress3() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getAddress1() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getAddress4() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getAddressUppercase() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getMarketRegistrationNumber() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getCountry() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getTaxVendorGeographicalCode() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getStreetNumber2() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BusinessObjectStatusReason_Id getStatusReasonId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BusinessObjectStatusReason fetchStatusReason() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BusinessObject_Id getBusinessObjectId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BusinessObject fetchBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Two setDTO overloads exist, this one taking the concrete D1RegistrationPoint_DTO and a later
   * one the generic DataTransferObject; Java chooses between them by the argument's static type,
   * so an override of one does not cover calls that bind to the other.
   */
  public void setDTO( D1RegistrationPoint_DTO lowestDto ) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public D1RegistrationPoint_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public D1RegistrationPointRelationships getRelationships() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public D1RegistrationPointCharacteristics getCharacteristics() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns the characteristic of the given type in effect on the process date, meaning the row
   * with the latest effective date not after that date. With rows of this type effective at t1 <
   * t2 and a process date between them, the subquery's max is t1 and that row is chosen; with a
   * process date before t1 no row satisfies the condition.
   */
  public D1RegistrationPointCharacteristic getEffectiveCharacteristic( CharacteristicType charType ) {
    // The correlated subquery limits the max to rows of the same type and the same registration
    // point; without the registrationPoint condition a newer row of another point could set the
    // max and then match no row here. The second argument passes the class name as a string.
    ListFilter charFilter = this.getCharacteristics().createFilter("where this.id.characteristicType = :charType and " +
    "this.id.effectiveDate =      (select max(other.id.effectiveDate) from D1RegistrationPointCharacteristic other" +
    "            where other.id.characteristicType = :charType and" +
    "                  other.id.registrationPoint = this.id.registrationPoint and" +
    "                  other.id.effectiveDate <= :date)", "D1RegistrationPoint_Gen");
    // One binding of :charType serves both the outer condition and the subquery, since both use
    // the same named parameter.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    // Only the date part of the process date-time is bound to :date, which the subquery compares
    // against each row's effective date.
    charFilter.bindDate("date", this.getProcessDateTime().getDate());
    // Takes the first row the filter yields as the result.
    D1RegistrationPointCharacteristic result = (D1RegistrationPointCharacteristic)charFilter.firstRow();
    return result;
  }

  public D1RegistrationPointIdentifiers getIdentifiers() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public D1RegistrationPointAttributes getAttributes() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Lists every attribute row of the given type in ascending sequence order; unlike
   * getEffectiveCharacteristic it applies no date and returns all matches.
   */
  public List getSortedAttributesOfType( CharacteristicType charType ) {
    ListFilter charFilter = this.getAttributes().createFilter("where this.id.characteristicType = :charType " +
    "order by this.id.sequence", "D1RegistrationPoint_Gen");
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    // Returns a raw List, so callers cast each element themselves.
    return (List)charFilter.list();
  }

  public D1RegistrationPointLogs getLogs() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public D1RegistrationPointRelatedObjects getRelatedObjects() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Generic overload of setDTO, also unsupported until a subclass overrides it.
   */
  public void setDTO( DataTransferObject<D1RegistrationPoint> dto ) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * delete throws here as well, so an instance of this class alone cannot be removed through this
   * method.
   */
  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  
}
