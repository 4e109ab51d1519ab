/*
 * Composite key of a device event log POJO: the parent DeviceEvent_POJO, that event's id and a
 * BigInteger sequence. The entity name and property names it returns are the same strings
 * DeviceEventLog_Id uses.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

@SuppressWarnings("serial")
public class DeviceEventLog_POJO_Id extends HibernatePOJOCompositeId{

  private DeviceEvent_POJO
      _deviceEvent;
  
  private DeviceEvent_POJO_Id
      _deviceEventId;
  
  public DeviceEvent_POJO getDeviceEvent(){
    return this._deviceEvent;
  }
  
  /**
   * Keeps the event and its id in step; null clears both.
   */
  protected void setDeviceEvent(DeviceEvent_POJO aValue){
    this._deviceEvent = aValue;
    if (aValue == null) {
      this._deviceEventId = null;
    } else {
      this._deviceEventId = aValue.getId();
    }
  }
  
  /**
   * Replaces only the id; the stored _deviceEvent is left unchanged.
   */
  protected void setDeviceEventId(DeviceEvent_POJO_Id anId){
    this._deviceEventId = anId;
  }
  
  public DeviceEvent_POJO_Id getDeviceEventId(){ 
    return this._deviceEventId;
  }
  
  private BigInteger _sequence;
  
  public BigInteger getSequence(){
    return this._sequence;
  }
  
  protected void setSequence(BigInteger value){
    this._sequence = value;
  }
  
  
  public String getEntityName() {
    return "deviceEventLog";
  }
  
  public String[] getManyToOneProperties() {
    return new String[] {"deviceEventId"};
  }
  
  public String[] getSimpleProperties() {
    return new String[] {"sequence"};
  }
  
}
