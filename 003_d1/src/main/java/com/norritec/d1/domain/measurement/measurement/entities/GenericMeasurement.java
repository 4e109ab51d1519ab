/*
 * Declares the read-only view shared by measurement kinds. It covers the identifying measuring
 * component and date time, status and condition flags, up to eleven measured values, audit
 * timestamps and links to the originating initial measurement data. It has only getters and fetch
 * methods, with no setters, so code written against it can read a measurement but not change it.
 * Measurement extends it and adds more members.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

public abstract interface GenericMeasurement
{
  /**
   * The two fetchId methods return the parts of a Measurement's composite key, which are the
   * measuring component and the measurement date time.
   */
  public abstract MeasuringComponent fetchIdMeasuringComponent();
  
  public abstract DateTime fetchIdMeasurementDateTime();
  
  public abstract String getStatus();
  
  public abstract String getMeasurementCondition();
  
  public abstract UseMeasurementLookup getUseMeasurement();
  
  public abstract DateTime getMeasurementLocalDateTime();
  
  /**
   * getMeasurementValue is the first value and getMeasurementValue1 to getMeasurementValue10 are
   * the second to eleventh, so each suffix is one less than the position; for example, suffix 3 is
   * the fourth value.
   */
  public abstract BigDecimal getMeasurementValue();
  
  public abstract BigDecimal getMeasurementValue1();
  
  public abstract BigDecimal getMeasurementValue2();
  
  public abstract BigDecimal getMeasurementValue3();
  
  public abstract BigDecimal getMeasurementValue4();
  
  public abstract BigDecimal getMeasurementValue5();
  
  public abstract BigDecimal getMeasurementValue6();
  
  public abstract BigDecimal getMeasurementValue7();
  
  public abstract BigDecimal getMeasurementValue8();
  
  public abstract BigDecimal getMeasurementValue9();
  
  public abstract BigDecimal getMeasurementValue10();
  
  public abstract DateTime getCreationDateTime();
  
  public abstract DateTime getStatusDateTime();
  
  public abstract DateTime getLastUpdateDateTime();
  
  public abstract UserEditedLookup getUserEdited();
  
  public abstract DateTime getPreviousMeasurementDateTime();
  
  public abstract BusinessObject getBusinessObject();
  
  /**
   * Returns only the id, which may be null; fetchOriginalInitialMeasurement returns the entity
   * itself.
   */
  public abstract InitialMeasurementData_Id getOriginalInitialMeasurementId();
  
  /**
   * Selects a value by measuring component type value identifier instead of by fixed position.
   */
  public abstract BigDecimal retrieveMeasurementValue(MeasuringComponentTypeValueIdentifier valueIdentifier);
  
  public abstract String getInfo();
  
  public abstract InitialMeasurementData fetchOriginalInitialMeasurement();
}
