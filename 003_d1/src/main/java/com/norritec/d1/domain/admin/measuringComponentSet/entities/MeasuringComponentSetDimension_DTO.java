/*
 * Holds a detached, editable copy of a dimension's attributes and version. getId narrows the base
 * class's abstract id, and newEntity turns the DTO into an entity through the base class. The
 * constructor sets each string to empty, the XML area to null and the missing-data lookup to the
 * one for an empty value, so a fresh DTO has no null strings.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.MissingDataLookup;

import org.w3c.dom.Document;

public class MeasuringComponentSetDimension_DTO extends AbstractDataTransferObject<MeasuringComponentSetDimension> implements Versioned {
  public MeasuringComponentSetDimension_DTO() {
    sourceType = "";
    businessObjectXMLDataArea = null;
    missingData = (MissingDataLookup) LookupHelper.getLookupInstance(MissingDataLookup.class, "");
    sourceEntity = "";
    column = "";
  }

  public String entityName() {
    return "measuringComponentSetDimension";
  }

  public MeasuringComponentSetDimension_Id getId() {
    return (MeasuringComponentSetDimension_Id)super.getAbstractId();
  }

  /**
   * As a plain long it starts at zero until setVersion is called.
   */
  private long version;

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  private String sourceType;

  public String getSourceType() {
    return this.sourceType;
  }

  public void setSourceType(String value) {
    // Only this setter goes through modifyVarCharString, with the 254 limit also set in the
    // property metadata; sourceEntity and column are stored as given.
    this.sourceType = modifyVarCharString("sourceType", value, 254);
  }

  private Document businessObjectXMLDataArea;

  public Document getBusinessObjectXMLDataArea() {
    return this.businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(Document value) {
    // Stores the Document reference itself, so later edits to that Document show through this DTO.
    this.businessObjectXMLDataArea = value;
  }

  private MissingDataLookup missingData;

  public MissingDataLookup getMissingData() {
    return this.missingData;
  }

  public void setMissingData(MissingDataLookup value) {
    this.missingData = value;
  }

  private String sourceEntity;

  public String getSourceEntity() {
    return this.sourceEntity;
  }

  public void setSourceEntity(String value) {
    this.sourceEntity = value;
  }

  private String column;

  public String getColumn() {
    return this.column;
  }

  public void setColumn(String value) {
    this.column = value;
  }

  public MeasuringComponentSetDimension newEntity() {
    // Delegates to the base class and casts its result to the entity interface.
    return (MeasuringComponentSetDimension)abstractNewEntity();
  }
}
