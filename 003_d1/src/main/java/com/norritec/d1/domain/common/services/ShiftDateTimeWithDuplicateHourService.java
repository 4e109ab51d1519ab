/*
 * Turns a date time from one time zone into another, and between standard and legal time, using
 * the ShiftDateTimeWithDuplicateHour routine. Before the call it fills in every missing input with
 * a default and checks any maintenance object code it is given. The routine gets one input/output
 * data object and writes its results into that same object. Those results are read from the object
 * after the call and copied back into the item the caller passed in.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.shared.common.ApplicationError;

/**
 * Shifts a date time from a source time zone to a target time zone, to or from legal time, taking the duplicate
 * hour of the seasonal shift into account. Missing time zones default to the installation time zone.
 */
public class ShiftDateTimeWithDuplicateHourService extends ShiftDateTimeWithDuplicateHourService_Gen {

  /**
   * The item is both the request and the reply: all inputs are read from it first, and the outputs
   * are put into the same element at the end.
   */
  protected void change(DataElement item) throws ApplicationError {
    DateTime dateTime = item.get(STRUCTURE.DATETIME);
    Bool isSourceInLegal = item.get(STRUCTURE.IN_LEGAL_SW);
    Bool isFormateDateTime = item.get(STRUCTURE.FORMAT_DATE_TIME_SW);
    TimeZone sourceTimeZone = (TimeZone) item.getEntity(STRUCTURE.TIME_ZONE_CD, TimeZone.class);
    TimeZone targetTimeZone = (TimeZone) item.getEntity(STRUCTURE.TRGT_TIME_ZONE_CD, TimeZone.class);
    Bool shiftTargetToLegal = item.get(STRUCTURE.OUT_LEGAL_SW);
    String maintObject = item.get(STRUCTURE.MAINT_OBJ_CD);
    String primaryKey1 = item.get(STRUCTURE.PK_VALUE1);

    // The source zone is defaulted before the target because the target default below copies it.
    if (sourceTimeZone == null)
      sourceTimeZone = InstallationHelper.fetchTimeZone();

    if (isSourceInLegal == null)
      isSourceInLegal = Bool.FALSE;

    // Without a flag, the date time is not formatted.
    if (isFormateDateTime == null)
      isFormateDateTime = Bool.FALSE;

    // With neither zone given, both become the installation zone, so the shift stays within one
    // zone and only moves between standard and legal time.
    if (targetTimeZone == null)
      targetTimeZone = sourceTimeZone;

    // Output defaults to legal time, while both input switches default to false, so a call with no
    // flags reads standard time and returns legal time.
    if (shiftTargetToLegal == null)
      shiftTargetToLegal = Bool.TRUE;

    // A blank code skips this check; a non-blank code that resolves to no maintenance object adds
    // an invalid-code error.
    if (notBlank(maintObject)) {
      MaintenanceObject moEntity = (MaintenanceObject) new MaintenanceObject_Id(maintObject).getEntity();
      if (isNull(moEntity)) {
        addError(MessageRepository.invalidMOCode());
      }
    }

    ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
        .newInstance();
    inputOutputData.setDateTime(dateTime);
    // All three switches were defaulted above, so asJavaBoolean is never called on null here.
    inputOutputData.setFormatDateTimeSwitch(isFormateDateTime.asJavaBoolean());
    inputOutputData.setInLegalSwitch(isSourceInLegal.asJavaBoolean());
    inputOutputData.setMaintenanceObject((MaintenanceObject) new MaintenanceObject_Id(maintObject).getEntity());
    inputOutputData.setPrimaryKey1(primaryKey1);
    inputOutputData.setOutputLegalSwitch(shiftTargetToLegal.asJavaBoolean());
    inputOutputData.setTimeZone(sourceTimeZone);
    inputOutputData.setTargetTimeZone(targetTimeZone);
    ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
    shiftDateTime.shiftDateTimeWithDuplicateHour(inputOutputData);
    item.put(STRUCTURE.F1_OUT_DTTM, inputOutputData.getOutputDateTime());
    item.put(STRUCTURE.LABEL_LONG, inputOutputData.getLabelLong());

    // The routine may leave this switch unset, and in that case the item's field is not written.
    if (notNull(inputOutputData.getOutputIsInSeasonalShiftSwitch())) {
      item.put(STRUCTURE.OUT_IS_IN_SEAS_SHIFT_SW, inputOutputData.getOutputIsInSeasonalShiftSwitch().booleanValue());
    }
    item.put(STRUCTURE.FORMATTED_DATE_TIME, inputOutputData.getFormattedDateTime());
    setOverrideResultForChange(item);
  }
}
