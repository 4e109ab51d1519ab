/*
 * Plain mutable bean for a parameter row. It holds the composite id, the message parameter type as
 * a HibernatePOJOLookup, the string value and a version number, each read and written through its
 * getter and setter.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

@SuppressWarnings("all")
public class DynamicOptionEventLogParameter_POJO {

  private DynamicOptionEventLogParameter_POJO_Id id;
  private HibernatePOJOLookup messageParameterType;
  private String messageParameterValue;
  /**
   * Public, and also exposed through getVersion and setVersion, so callers can read or write it
   * either way.
   */
  public long            version;


  public DynamicOptionEventLogParameter_POJO_Id getId() {
    return id;
  }

  public void setId(DynamicOptionEventLogParameter_POJO_Id newId) {
    this.id = newId;
  }

  public HibernatePOJOLookup getMessageParameterType() {
    return this.messageParameterType;
  }

  public void setMessageParameterType(HibernatePOJOLookup value) {
    this.messageParameterType = value;
  }

  public String getMessageParameterValue() {
    return this.messageParameterValue;
  }

  public void setMessageParameterValue(String value) {
    this.messageParameterValue = value;
  }

  public long getVersion() {
	  return version;
  }
	
  public void setVersion(long newVersion) {
		  this.version = newVersion;
  }


  public String toString(){
	  return "Entity: " + this.id.toString();
  }
}
