/*
 * Plain mutable bean mirroring the dimension's columns, with a separate composite id object, the
 * missing-data flag held as a HibernatePOJOLookup instead of the typed lookup, and a version
 * number. Every field is a simple get/set pair with no checks.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

import org.w3c.dom.Document;

public class MeasuringComponentSetDimension_POJO
{
  private MeasuringComponentSetDimension_POJO_Id id;

  private String sourceType;

  private Document businessObjectXMLDataArea;

  private HibernatePOJOLookup missingData;

  private String sourceEntity;

  private String column;

  /**
   * Public as well as reachable through getVersion and setVersion, so it can be written either
   * way.
   */
  public long version;

  public MeasuringComponentSetDimension_POJO_Id getId()
  {
    return this.id;
  }

  public void setId(MeasuringComponentSetDimension_POJO_Id newId)
  {
    this.id = newId;
  }

  public String getSourceType()
  {
    return this.sourceType;
  }

  public void setSourceType(String value)
  {
    this.sourceType = value;
  }

  public Document getBusinessObjectXMLDataArea()
  {
    return this.businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(Document value)
  {
    this.businessObjectXMLDataArea = value;
  }

  public HibernatePOJOLookup getMissingData()
  {
    return this.missingData;
  }

  public void setMissingData(HibernatePOJOLookup value)
  {
    this.missingData = value;
  }

  public String getSourceEntity()
  {
    return this.sourceEntity;
  }

  public void setSourceEntity(String value)
  {
    this.sourceEntity = value;
  }

  public String getColumn()
  {
    return this.column;
  }

  public void setColumn(String value)
  {
    this.column = value;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Calls toString on id, so it throws NullPointerException when no id has been set.
   */
  public String toString() {
    return "Entity: " + this.id.toString();
  }
}
