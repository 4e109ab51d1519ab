/*
 * Plain data holder for the relationship entity with its key, XML data area, related set id and
 * version, each exposed through a getter and setter with no checks. The version is also a public
 * field, so it can be read or written without the accessors.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import org.w3c.dom.Document;

/**
 * POJO class for entity MeasuringComponentSetRelationship.
 *    
 */
public class MeasuringComponentSetRelationship_POJO {
  private MeasuringComponentSetRelationship_POJO_Id id;
  private Document businessObjectXMLDataArea;
  private MeasuringComponentSet_POJO_Id relatedMeasuringComponentSetId;
  public long version;

  public MeasuringComponentSetRelationship_POJO_Id getId() {
    return this.id;
  }

  public void setId(MeasuringComponentSetRelationship_POJO_Id newId) {
    this.id = newId;
  }

  public Document getBusinessObjectXMLDataArea() {
    return businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(Document value) {
    businessObjectXMLDataArea = value;
  }

  public MeasuringComponentSet_POJO_Id getRelatedMeasuringComponentSetId() {
    return relatedMeasuringComponentSetId;
  }

  public void setRelatedMeasuringComponentSetId(MeasuringComponentSet_POJO_Id newId) {
    relatedMeasuringComponentSetId = newId;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  public String toString() {
    // The text is "Entity: " followed by the id's own toString.
    return "Entity: " + this.id.toString();
  }

}
