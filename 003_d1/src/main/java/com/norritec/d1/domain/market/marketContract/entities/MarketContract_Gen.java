/*
 * Serves as the base of the market contract entity, where nearly every accessor, both setDTO
 * overloads, getDTO and delete throw UnsupportedOperationException until a subclass that holds the
 * persistent state overrides them, as MarketContract_Per does. The one working method,
 * getEffectiveCharacteristic, builds a filter over getCharacteristics() and binds the
 * characteristic type and the process date. It therefore works only on an instance whose
 * getCharacteristics is overridden. thisEntity relies on the concrete subclass also implementing
 * MarketContract.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.d1.domain.admin.marketContractType.MarketContractType;

/**
 * Abstract base class for non-polymorphic business entities.
 */
@SuppressWarnings({ "unused" })
public abstract class MarketContract_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<MarketContract> {

  // The cast succeeds only when the runtime class implements MarketContract; on a subclass that
  // does not, it throws ClassCastException.
  protected MarketContract thisEntity() {
    return (MarketContract) this;
  }

  // Each accessor below is a placeholder that fails at run time, so any new field needs a matching
  // override in the persistent subclass, or callers get UnsupportedOperationException.
  public MarketContract_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.api.datatypes.DateTime getStatusDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.api.datatypes.DateTime getStartDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.api.datatypes.DateTime getCreationDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.api.datatypes.DateTime getEndDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Contract Type
   */
  public MarketContractType getMarketContractType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  // The get...Id methods return only the foreign key, while the matching fetch... methods resolve
  // the referenced entity.
  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusReasonId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id getServiceProviderSellerId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 fetchServiceProviderSeller() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id getServiceProviderBuyerId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 fetchServiceProviderBuyer() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(MarketContract_DTO dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  @Override
  public MarketContract_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  // getEffectiveCharacteristic calls this method, so a subclass must override it before that query
  // can run.
  public MarketContractCharacteristics getCharacteristics() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Finds the characteristic of the given type that is effective on the process date.
   */
  public MarketContractCharacteristic getEffectiveCharacteristic(
    com.norritec.base.domain.common.characteristicType.CharacteristicType charType) {
    				  // The subquery finds, for the same contract and type, the latest effective
    				  // date not after :date, and the outer condition keeps rows at exactly that
    				  // date. Example: with rows effective on day 10 and day 40 and a process date
    				  // of day 25, the maximum is day 10, so the day-10 row is chosen; with a
    				  // process date of day 5 the subquery finds no date and no row matches.
    				  com.norritec.base.api.ListFilter charFilter =  getCharacteristics().createFilter("where this.id.characteristicType = :charType and "
    						+ "this.id.effectiveDate =      (select max(other.id.effectiveDate) from MarketContractCharacteristic other            where other.id.characteristicType = :charType and                  other.id.marketContract = this.id.marketContract and                  other.id.effectiveDate <= :date)" , "MarketContract_Gen");
           
    				  // bindEntity takes a SimpleKeyedBusinessEntity, so the characteristic type
    				  // is cast; a type object that does not implement it throws
    				  // ClassCastException here.
    				  charFilter.bindEntity("charType", (com.norritec.base.api.SimpleKeyedBusinessEntity) charType);
    				  // Only the date part of the process date-time is bound, so the time of day
    				  // plays no part, and the <= in the subquery includes a characteristic
    				  // effective on the process date itself.
    				  charFilter.bindDate("date", this.getProcessDateTime().getDate());
    				  // The first row of the filtered result is returned, which is the row at the
    				  // latest qualifying effective date for this type.
    				  MarketContractCharacteristic result = (MarketContractCharacteristic)charFilter.firstRow();
    				 return result;
  }

  public MarketContractIdentifiers getIdentifiers() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MarketContractLogs getLogs() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  @SuppressWarnings("unchecked")
  public void setDTO(com.norritec.base.api.DataTransferObject<MarketContract> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  // The placeholder delete fails; the persistent subclass overrides it.
  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
