/*
 * Plain persistence mirror of an activity type, keyed by ActivityType_POJO_Id. Lookups are stored
 * as HibernatePOJOLookup and related business objects as BusinessObject_POJO. It also holds two
 * child sets, a version number and a set of language entities. The getters and setters store and
 * return the very references passed in, so a caller changing a returned set changes this object's
 * set.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class ActivityType_POJO {
  // Key fields
  private ActivityType_POJO_Id id;

  // Persistent non-key fields
  private String businessObjectDataArea;
  /**
   * Category and status are kept as generic lookup holders rather than typed lookups.
   */
  private HibernatePOJOLookup activityTypeCategory;
  private HibernatePOJOLookup activityTypeStatus;
  private String externalActivityType;
  private BusinessObject_POJO relatedTransactionBO;
  private BusinessObject_POJO businessObject;

  // Child collections
  private java.util.Set characteristics = new java.util.HashSet();
  private java.util.Set activityAdjustmentTypes = new java.util.HashSet();

  public long version;

  /**
   * Has no initializer, so it stays null until setLanguageEntities is called; callers reading it
   * must allow for null.
   */
  public java.util.Set languageEntities;

  // Constructor
  public ActivityType_POJO() {
    // intentionally empty
  }

  // Key accessors
  public ActivityType_POJO_Id getId() {
    return id;
  }

  public void setId( ActivityType_POJO_Id newId ) {
    id = newId;
  }

  // Normal field accessors
  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea( String value ) {
    businessObjectDataArea = value;
  }

  public HibernatePOJOLookup getActivityTypeCategory() {
    return activityTypeCategory;
  }

  public void setActivityTypeCategory( HibernatePOJOLookup value ) {
    activityTypeCategory = value;
  }

  public HibernatePOJOLookup getActivityTypeStatus() {
    return activityTypeStatus;
  }

  public void setActivityTypeStatus( HibernatePOJOLookup value ) {
    activityTypeStatus = value;
  }

  public String getExternalActivityType() {
    return externalActivityType;
  }

  public void setExternalActivityType( String value ) {
    externalActivityType = value;
  }

  public BusinessObject_POJO getRelatedTransactionBO() {
    return relatedTransactionBO;
  }

  public void setRelatedTransactionBO( BusinessObject_POJO theValue ) {
    relatedTransactionBO = theValue;
  }

  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  }

  public void setBusinessObject( BusinessObject_POJO theValue ) {
    businessObject = theValue;
  }

  // Child collection accessors
  public java.util.Set getCharacteristics() {
    return characteristics;
  }

  public void setCharacteristics( java.util.Set newSet ) {
    characteristics = newSet;
  }

  public java.util.Set getActivityAdjustmentTypes() {
    return activityAdjustmentTypes;
  }

  public void setActivityAdjustmentTypes( java.util.Set newSet ) {
    activityAdjustmentTypes = newSet;
  }

  public long getVersion() {
    return version;
  }
  public void setVersion( long newVersion ) {
    version = newVersion;
  }

  public java.util.Set getLanguageEntities() {
    return languageEntities;
  }
  public void setLanguageEntities( java.util.Set newLanguageEntities ) {
    languageEntities = newLanguageEntities;
  }

  public String toString() {
    // Builds its text from the id, so the id must be set before this is called.
    return "Entity: " + id.toString();
  }
}
