/*
 * Plain holder for the values of an aggregation group run, with getters and setters and no checks.
 * It holds the composite key, start, end, creation and update times, the status and type, an XML
 * data area, a business object link, a set of measuring component sets and a version number. The
 * fields match those of AggregationGroupRun_Per, but lookups are held as HibernatePOJOLookup and
 * related objects as their POJO types.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class AggregationGroupRun_POJO {

  private AggregationGroupRun_POJO_Id id;

  private DateTime aggregationEndDateTime;
  /**
   * Status and type are held as generic HibernatePOJOLookup values, not as the typed lookup
   * classes that AggregationGroupRun_Per uses.
   */
  private HibernatePOJOLookup aggregationGroupRunStatus;
  private HibernatePOJOLookup aggregationGroupRunType;
  private DateTime aggregationStartDateTime;
  private org.w3c.dom.Document businessObjectXMLDataArea;
  private DateTime creationDateTime;
  private DateTime updateDateTime;
  private com.norritec.base.domain.common.businessObject.BusinessObject_POJO businessObject;
  /**
   * Untyped set that starts empty, so the getter returns an empty set rather than null until a
   * setter replaces it.
   */
  private Set aggregationGroupRunMeasuringComponentSets = new HashSet();

  public AggregationGroupRun_POJO_Id getId() {

    return id;
  }

  public void setId(AggregationGroupRun_POJO_Id newId) {
    id = newId;
  }

  public DateTime getAggregationEndDateTime() {

    return aggregationEndDateTime;
  }

  public void setAggregationEndDateTime(DateTime value) {

    this.aggregationEndDateTime = value;
  }

  public HibernatePOJOLookup getAggregationGroupRunStatus() {

    return aggregationGroupRunStatus;
  }

  public void setAggregationGroupRunStatus(HibernatePOJOLookup value) {

    this.aggregationGroupRunStatus = value;
  }

  public HibernatePOJOLookup getAggregationGroupRunType() {

    return aggregationGroupRunType;
  }

  public void setAggregationGroupRunType(HibernatePOJOLookup value) {

    this.aggregationGroupRunType = value;
  }

  public DateTime getAggregationStartDateTime() {

    return aggregationStartDateTime;
  }

  public void setAggregationStartDateTime(DateTime value) {

    this.aggregationStartDateTime = value;
  }

  public org.w3c.dom.Document getBusinessObjectXMLDataArea() {

    return businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {

    this.businessObjectXMLDataArea = value;
  }

  public DateTime getCreationDateTime() {

    return creationDateTime;
  }

  public void setCreationDateTime(DateTime value) {

    this.creationDateTime = value;
  }

  public DateTime getUpdateDateTime() {

    return updateDateTime;
  }

  public void setUpdateDateTime(DateTime value) {

    this.updateDateTime = value;
  }

  public com.norritec.base.domain.common.businessObject.BusinessObject_POJO getBusinessObject() {

    return businessObject;
  }

  public void setBusinessObject(
      com.norritec.base.domain.common.businessObject.BusinessObject_POJO theValue) {
    businessObject = theValue;
  }

  public Set getAggregationGroupRunMeasuringComponentSets() {

    return aggregationGroupRunMeasuringComponentSets;
  }

  public void setAggregationGroupRunMeasuringComponentSets(Set newSet) {

    aggregationGroupRunMeasuringComponentSets = newSet;
  }

  /**
   * Public as well as exposed through accessors, so code can write the version directly without
   * going through setVersion.
   */
  public long version;

  public long getVersion() {

    return version;
  }

  public void setVersion(long newVersion) {

    version = newVersion;
  }

  /**
   * Relies on id being set: with a null id, calling toString on it throws NullPointerException.
   */
  public String toString() {

    return "Entity: " + id.toString();
  }
}
