/*
 * Plain bean form of an on/off history row: a public no-argument constructor and a getter and
 * setter pair for each column. Compared with the entity, the status indicator is held as a
 * HibernatePOJOLookup and the activity link as an Activity_POJO_Id. Nothing here checks freshness
 * or caches loaded entities; each accessor only reads or writes its field.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity_POJO_Id;

public class OnOffHistory_POJO  {
  private OnOffHistory_POJO_Id id;

  /**
   * Change time
   */
  private DateTime eventDateTime;

  /**
   * Status indicator
   */
  private HibernatePOJOLookup onOffStatusIndicator;

  private String businessObjectDataArea;

  private Activity_POJO_Id activityId;

  /**
   * Public field that getVersion and setVersion also read and write, so both routes change the
   * same value.
   */
  public long version;

  public  OnOffHistory_POJO() {
  }

  public OnOffHistory_POJO_Id getId() {
    return id;
  }

  public void setId(OnOffHistory_POJO_Id newId) {
    this.id = newId;
  }

  /**
   * Change time
   */
  public DateTime getEventDateTime() {
    return eventDateTime;
  }

  /**
   * Change time
   */
  public void setEventDateTime(DateTime value) {
    this.eventDateTime = value;
  }

  /**
   * Status indicator
   */
  public HibernatePOJOLookup getOnOffStatusIndicator() {
    return onOffStatusIndicator;
  }

  /**
   * Status indicator
   */
  public void setOnOffStatusIndicator(HibernatePOJOLookup value) {
    this.onOffStatusIndicator = value;
  }

  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  public Activity_POJO_Id getActivityId() {
    return activityId;
  }

  public void setActivityId(Activity_POJO_Id newId) {
    this.activityId = newId;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Dereferences id, so it throws NullPointerException when called before setId.
   */
  public String toString() {
    return "Entity: " + id.toString();
  }
}
