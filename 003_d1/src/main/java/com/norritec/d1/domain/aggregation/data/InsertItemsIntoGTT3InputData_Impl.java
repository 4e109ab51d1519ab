/*
 * Holds the inputs for inserting items into GTT3 in plain fields, with a getter and setter per
 * field and no checks or conversion. Nothing here gives a field a default, so a getter returns
 * null until its setter has been called. The interface's Factory asks the current session for the
 * component rather than calling new on this class. Callers fill the fields through the setters,
 * and the consuming code reads them back through the getters.
 */
package com.norritec.d1.domain.aggregation.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.math.BigDecimal;

/**
 * @param uom
 * @param installOverrideQuantity
 * @param count
 * @param endDateTime 
 * @param item
 * @param itemType
 * @param mo
 * @param sp
 * @param startDateTime
 * @param timeZone
 */
public class InsertItemsIntoGTT3InputData_Impl extends GenericBusinessComponent
    implements InsertItemsIntoGTT3InputData {
  private MaintenanceObject mo;

  private Device item;

  private DeviceType itemType;

  private ServicePointD1 sp;

  private DateTime startDateTime;

  /**
   * Nothing here checks that the end comes after startDateTime. Both values are stored exactly as
   * given.
   */
  private DateTime endDateTime;

  /**
   * count and installOverrideQuantity are taken as any BigDecimal, including null, zero or
   * negative values, with no range check.
   */
  private BigDecimal count;

  /**
   * The time zone is kept apart from the two DateTime fields, and nothing in this class applies it
   * to them.
   */
  private TimeZone timeZone;

  private UnitOfMeasureD1 uom;

  private BigDecimal installOverrideQuantity;

  public UnitOfMeasureD1 getUom() {
    // Returns the reference that was stored, not a copy, so changes made through it are seen by
    // every holder of this object.
    return uom;
  }

  public void setUom(UnitOfMeasureD1 uom) {
    this.uom = uom;
  }

  public BigDecimal getInstallOverrideQuantity() {
    return installOverrideQuantity;
  }

  public void setInstallOverrideQuantity(BigDecimal installOverrideQuantity) {
    this.installOverrideQuantity = installOverrideQuantity;
  }

  public BigDecimal getCount() {
    return count;
  }

  public void setCount(BigDecimal count) {
    this.count = count;
  }

  public DateTime getEndDateTime() {
    return endDateTime;
  }

  public void setEndDateTime(DateTime endDateTime) {
    this.endDateTime = endDateTime;
  }

  public Device getItem() {
    return item;
  }

  public void setItem(Device item) {
    this.item = item;
  }

  public DeviceType getItemType() {
    return itemType;
  }

  public void setItemType(DeviceType itemType) {
    this.itemType = itemType;
  }

  public MaintenanceObject getMo() {
    return mo;
  }

  public void setMo(MaintenanceObject mo) {
    this.mo = mo;
  }

  public ServicePointD1 getSp() {
    return sp;
  }

  public void setSp(ServicePointD1 sp) {
    this.sp = sp;
  }

  public DateTime getStartDateTime() {
    return startDateTime;
  }

  public void setStartDateTime(DateTime startDateTime) {
    this.startDateTime = startDateTime;
  }

  public TimeZone getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(TimeZone timeZone) {
    this.timeZone = timeZone;
  }
}
