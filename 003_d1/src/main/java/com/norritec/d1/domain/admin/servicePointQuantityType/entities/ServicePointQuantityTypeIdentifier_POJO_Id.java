/*
 * Plain composite key mirroring the identifier's entity key: the parent quantity type, as both
 * object and key, plus an identifier type lookup. Its entity name and property names match those
 * of the entity key, and each getter returns its stored field with no loading.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class ServicePointQuantityTypeIdentifier_POJO_Id
  extends HibernatePOJOCompositeId
{
  private ServicePointQuantityType_POJO _servicePointQuantityType;
  private ServicePointQuantityType_POJO_Id _servicePointQuantityTypeId;
  private HibernatePOJOLookup _quantityIdentifierType;
  
  public ServicePointQuantityType_POJO getServicePointQuantityType()
  {
    return this._servicePointQuantityType;
  }
  
  /**
   * Keeps parent object and key in step; a null parent clears the key too.
   */
  protected void setServicePointQuantityType(ServicePointQuantityType_POJO parmValue)
  {
    this._servicePointQuantityType = parmValue;
    if (parmValue == null) {
      this._servicePointQuantityTypeId = null;
    } else {
      this._servicePointQuantityTypeId = parmValue.getId();
    }
  }
  
  /**
   * Sets only the key, leaving any parent object already stored unchanged.
   */
  protected void setServicePointQuantityTypeId(ServicePointQuantityType_POJO_Id parmValue) {
    this._servicePointQuantityTypeId = parmValue;
  }
  
  public ServicePointQuantityType_POJO_Id getServicePointQuantityTypeId() {
    return this._servicePointQuantityTypeId;
  }
  
  public HibernatePOJOLookup getQuantityIdentifierType()
  {
    return this._quantityIdentifierType;
  }
  
  /**
   * Stores the lookup as given, with no conversion.
   */
  protected void setQuantityIdentifierType(HibernatePOJOLookup parmLookup) {
    this._quantityIdentifierType = parmLookup;
  }
  
  public String getEntityName()
  {
    return "servicePointQuantityTypeIdentifier";
  }
  
  public String[] getManyToOneProperties()
  {
    return new String[] { "servicePointQuantityTypeId" };
  }
  
  public String[] getSimpleProperties()
  {
    return new String[] { "quantityIdentifierType" };
  }
}
