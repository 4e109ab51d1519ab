/*
 * Data holder that carries a market contract's values between callers and the entity: a version,
 * status, date times, an XML data area, and ids of the business object, contract type, status
 * reason and the seller and buyer service providers. Each fetch method resolves one id to its
 * entity, and newEntity builds a contract from this DTO.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.marketContractType.MarketContractType;
import com.norritec.d1.domain.admin.marketContractType.MarketContractType_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

import org.w3c.dom.Document;

public class MarketContract_DTO extends AbstractDataTransferObject<MarketContract>
                             implements Versioned {

  /**
   * Defaults to 0 until it is set.
   */
  private long version;
  /**
   * Status starts as an empty string, unlike the other fields, which start as null.
   */
  private String status = "";
  private DateTime statusDateTime = null;
  private DateTime startDateTime = null;
  private DateTime creationDateTime = null;
  /**
   * Holds a W3C DOM Document; this DTO stores the reference and makes no copy.
   */
  private Document businessObjectXMLDataArea = null;
  private DateTime endDateTime = null;
  private BusinessObject_Id businessObjectId;
  private MarketContractType_Id marketContractTypeId;
  private BusinessObjectStatusReason_Id statusReasonId;
  private ServiceProviderD1_Id serviceProviderSellerId;
  private ServiceProviderD1_Id serviceProviderBuyerId;
  

  public String entityName() {
    return "marketContract";
  }

  @Override
  public MarketContract_Id getId() {
    // The id is kept untyped by the parent class and cast to the contract id here.
    return (MarketContract_Id) getAbstractId();
  }
  public long getVersion() {
    return version;
  }
  public void setVersion(long newVersion) {
    version = newVersion;
  }
  public String getStatus() {
    return status;
  }
  public void setStatus(String value) {
    status = value;
  }
  public DateTime getStatusDateTime() {
    return statusDateTime;
  }
  public void setStatusDateTime(DateTime value) {
    statusDateTime = value;
  }
  public DateTime getStartDateTime() {
    return startDateTime;
  }
  public void setStartDateTime(DateTime value) {
    startDateTime = value;
  }
  public DateTime getCreationDateTime() {
    return creationDateTime;
  }
  public void setCreationDateTime(DateTime value) {
    creationDateTime = value;
  }
  public Document getBusinessObjectXMLDataArea() {
    return businessObjectXMLDataArea;
  }
  public void setBusinessObjectXMLDataArea(Document value) {
    businessObjectXMLDataArea = value;
  }
  public DateTime getEndDateTime() {
    return endDateTime;
  }
  public void setEndDateTime(DateTime value) {
    endDateTime = value;
  }
  public BusinessObject_Id getBusinessObjectId() {
    return businessObjectId;
  }
  public void setBusinessObjectId(BusinessObject_Id theValue) {
    businessObjectId = theValue;
  }
  /**
   * Returns null for a missing or null-valued id; otherwise it loads the entity on each call,
   * since nothing is cached here.
   */
  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();
    if (id != null && !id.isNull()) {
      return (BusinessObject) id.getEntity();
    } else {
      return null;
    } 
  }
  public MarketContractType_Id getMarketContractTypeId() {
    return marketContractTypeId;
  }
  public void setMarketContractTypeId(MarketContractType_Id theValue) {
    marketContractTypeId = theValue;
  }
  /**
   * Same rule: a null or null-valued contract type id gives null, otherwise the type is loaded.
   */
  public MarketContractType fetchMarketContractType() {
    MarketContractType_Id id = getMarketContractTypeId();
    if (id != null && !id.isNull()) {
      return (MarketContractType) id.getEntity();
    } else {
      return null;
    } 
  }
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    return statusReasonId;
  }
  public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
    statusReasonId = theValue;
  }
  /**
   * A null or null-valued status reason id gives null with no lookup.
   */
  public BusinessObjectStatusReason fetchStatusReason() {
    BusinessObjectStatusReason_Id id = getStatusReasonId();
    if (id != null && !id.isNull()) {
      return (BusinessObjectStatusReason) id.getEntity();
    } else {
      return null;
    } 
  }
  public ServiceProviderD1_Id getServiceProviderSellerId() {
    return serviceProviderSellerId;
  }
  public void setServiceProviderSellerId(ServiceProviderD1_Id theValue) {
    serviceProviderSellerId = theValue;
  }
  /**
   * Seller and buyer share the ServiceProviderD1 type but use separate ids, so each fetch resolves
   * only its own id.
   */
  public ServiceProviderD1 fetchServiceProviderSeller() {
    ServiceProviderD1_Id id = getServiceProviderSellerId();
    if (id != null && !id.isNull()) {
      return (ServiceProviderD1) id.getEntity();
    } else {
      return null;
    } 
  }
  public ServiceProviderD1_Id getServiceProviderBuyerId() {
    return serviceProviderBuyerId;
  }
  public void setServiceProviderBuyerId(ServiceProviderD1_Id theValue) {
    serviceProviderBuyerId = theValue;
  }
  /**
   * A null or null-valued buyer id gives null; otherwise the buyer is loaded.
   */
  public ServiceProviderD1 fetchServiceProviderBuyer() {
    ServiceProviderD1_Id id = getServiceProviderBuyerId();
    if (id != null && !id.isNull()) {
      return (ServiceProviderD1) id.getEntity();
    } else {
      return null;
    } 
  }
  @Override
  public MarketContract newEntity() {
   // The parent builds the entity, and the result is cast to MarketContract.
   return (MarketContract)abstractNewEntity();
  }
}
