package com.norritec.d1.domain.aggregation.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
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
public interface InsertItemsIntoGTT3InputData extends BusinessComponent {
  UnitOfMeasureD1 getUom(); // UOM

  void setUom(UnitOfMeasureD1 uom);

  BigDecimal getInstallOverrideQuantity(); // INSTALL_OVERRIDE_QUANTITY

  void setInstallOverrideQuantity(BigDecimal installOverrideQuantity);

  BigDecimal getCount(); // COUNT

  void setCount(BigDecimal count);

  DateTime getEndDateTime(); // END_DATETIME

  void setEndDateTime(DateTime endDateTime);

  Device getItem(); // ITEM

  void setItem(Device item);

  DeviceType getItemType(); // ITEM_TYPE

  void setItemType(DeviceType itemType);

  MaintenanceObject getMo(); // MO

  void setMo(MaintenanceObject mo);

  ServicePointD1 getSp(); // SP

  void setSp(ServicePointD1 sp);

  /**
   * Start and end are set independently, and nothing here checks that start comes before end.
   */
  DateTime getStartDateTime(); // START_DATETIME

  void setStartDateTime(DateTime startDateTime);

  /**
   * The time zone is held apart from the two DateTime values, and nothing here relates it to them.
   */
  TimeZone getTimeZone(); // TIME_ZONE

  void setTimeZone(TimeZone timeZone);

  /**
   * This method returns a new instance of the data area.
   *
   * @return -  a data area.
   */
  public static class Factory {
    /**
     * The instance comes from the current session's business component lookup, not from a
     * constructor, so this only works where a session is held.
     */
    public static InsertItemsIntoGTT3InputData newInstance() {
      return (InsertItemsIntoGTT3InputData) SessionHolder.getSession()
          .getBusinessComponent(InsertItemsIntoGTT3InputData.class);
    }
  }
}
