/*
 * Transfer object for a dimension value, holding its version, XML data area and string value,
 * while the base class keeps the id.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import org.w3c.dom.Document;

public class DimensionValue_DTO extends AbstractDataTransferObject<DimensionValue> implements Versioned {

  private long version;
  
  private Document businessObjectXMLDataArea = null;
  private String dimensionValue = "";
  
  public String entityName() {
    return "dimensionValue";
  }
  
  @Override
  public DimensionValue_Id getId() {
    return (DimensionValue_Id) this.getAbstractId();
  }
  
  public Document getBusinessObjectXMLDataArea() {
    return businessObjectXMLDataArea;
  }
  
  public void setBusinessObjectXMLDataArea(Document value) {
    this.businessObjectXMLDataArea = value;
  }
  
  public String getDimensionValue() {
    return dimensionValue;
  }
  
  public void setDimensionValue(String value) {
    // The value is passed through modifyVarCharString with a limit of 30, which is the column
    // length given in DimensionValue's metadata.
    this.dimensionValue = this.modifyVarCharString("dimensionValue", value, 30);
  }
  
  @Override
  public DimensionValue newEntity() {
    // Casts the base class result to DimensionValue.
    return (DimensionValue) this.abstractNewEntity();
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
}
