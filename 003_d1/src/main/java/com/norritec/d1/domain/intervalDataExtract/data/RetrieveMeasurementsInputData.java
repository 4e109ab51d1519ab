package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * @BusinessComponent
 *           @Factory
 */
public interface RetrieveMeasurementsInputData extends BusinessComponent {

  /**
   * @BusinessComponent
   *           name = isAllowFrequentScalar
   *           javaType = boolean
   */
  public boolean isAllowFrequentScalar();

  /**
   * @BusinessComponent
   *           name = allowFrequentScalar
   *           javaType = boolean
   */
  public void setAllowFrequentScalar(boolean allowFrequentScalar);

  /**
   * @BusinessComponent
   *           name = endDateTime
   *           javaType = com.norritec.base.api.datatypes.DateTime
   */
  public com.norritec.base.api.datatypes.DateTime getEndDateTime();

  /**
   * @BusinessComponent
   *           name = endDateTime
   *           javaType = com.norritec.base.api.datatypes.DateTime
   */
  public void setEndDateTime(com.norritec.base.api.datatypes.DateTime endDateTime);

  /**
   * @BusinessComponent
   *           name = intervalScalarLookup
   *           javaType = com.norritec.d1.api.lookup.IntervalScalarLookup
   */
  public com.norritec.d1.api.lookup.IntervalScalarLookup getIntervalScalarLookup();

  /**
   * @BusinessComponent
   *           name = intervalScalarLookup
   *           javaType = com.norritec.d1.api.lookup.IntervalScalarLookup
   */
  public void setIntervalScalarLookup(com.norritec.d1.api.lookup.IntervalScalarLookup intervalScalarLookup);

  /**
   * @BusinessComponent
   *           name = sourceSQI
   *           javaType = com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1
   */
  public com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1 getSourceSQI();

  /**
   * @BusinessComponent
   *           name = sourceSQI
   *           javaType = com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1
   */
  public void setSourceSQI(
      com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1 sourceSQI);

  /**
   * @BusinessComponent
   *           name = sourceTOU
   *           javaType = com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1
   */
  public com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1 getSourceTOU();

  /**
   * @BusinessComponent
   *           name = sourceTOU
   *           javaType = com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1
   */
  public void setSourceTOU(com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1 sourceTOU);

  /**
   * @BusinessComponent
   *           name = sourceUOM
   *           javaType = com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1
   */
  public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1 getSourceUOM();

  /**
   * @BusinessComponent
   *           name = sourceUOM
   *           javaType = com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1
   */
  public void setSourceUOM(com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1 sourceUOM);

  /**
   * @BusinessComponent
   *           name = startDateTime
   *           javaType = com.norritec.base.api.datatypes.DateTime
   */
  public com.norritec.base.api.datatypes.DateTime getStartDateTime();

  /**
   * @BusinessComponent
   *           name = startDateTime
   *           javaType = com.norritec.base.api.datatypes.DateTime
   */
  public void setStartDateTime(com.norritec.base.api.datatypes.DateTime startDateTime);

  /**
   * @BusinessComponent
   *           name = targetSPI
   *           javaType = com.norritec.base.api.datatypes.TimeInterval
   */
  public com.norritec.base.api.datatypes.TimeInterval getTargetSPI();

  /**
   * @BusinessComponent
   *           name = targetSPI
   *           javaType = com.norritec.base.api.datatypes.TimeInterval
   */
  public void setTargetSPI(com.norritec.base.api.datatypes.TimeInterval targetSPI);

  /**
   * @BusinessComponent
   *           name = targetUOM
   *           javaType = com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1
   */
  public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1 getTargetUOM();

  /**
   * @BusinessComponent
   *           name = targetUOM
   *           javaType = com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1
   */
  public void setTargetUOM(com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1 targetUOM);

  /**
   * @BusinessComponent
   *           name = valueIdentType
   *           javaType = com.norritec.d1.api.lookup.ValueIdentifierTypeLookup
   */
  public com.norritec.d1.api.lookup.ValueIdentifierTypeLookup getValueIdentType();

  /**
   * @BusinessComponent
   *           name = valueIdentifierType
   *           javaType = com.norritec.d1.api.lookup.ValueIdentifierTypeLookup
   */
  public void setValueIdentifierType(com.norritec.d1.api.lookup.ValueIdentifierTypeLookup valueIdentifierType);

  /**
   * @BusinessComponent
   *           name = measuringComp
   *           javaType = com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent
   */
  public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent getMeasuringComp();

  /**
   * @BusinessComponent
   *           name = measuringComp
   *           javaType = com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent
   */
  public void setMeasuringComp(
      com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent measuringComp);

  /**
   * @BusinessComponent
   *           name = touMap
   *           javaType = com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1
   */
  public com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1 getTouMap();

  /**
   * @BusinessComponent
   *           name = touMap
   *           javaType = com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1
   */
  public void setTouMap(com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1 touMap);

  /**
   * @BusinessComponent
   *           name = inputDateTimeShiftIndicator
   *           javaType = com.norritec.d1.api.lookup.StartEndShiftedToStandardLookup
   */
  public com.norritec.d1.api.lookup.StartEndShiftedToStandardLookup getInputDateTimeShiftIndicator();

  /**
   * @BusinessComponent
   *           name = inputDateTimeShiftIndicator
   *           javaType = com.norritec.d1.api.lookup.StartEndShiftedToStandardLookup
   */
  public void setInputDateTimeShiftIndicator(com.norritec.d1.api.lookup.StartEndShiftedToStandardLookup inputDateTimeShiftIndicator);

  /**
   * Input for retrieving measurements of one measuring component between startDateTime and
   * endDateTime. It carries the source UOM, TOU and SQI, the target UOM and target SPI, an
   * interval/scalar lookup, a value identifier type, a TOU map and an input date/time shift
   * indicator. The getter for the value identifier type is getValueIdentType, but the setter is
   * setValueIdentifierType. Both read and write the same field, so a rename must find both
   * spellings.
   */
  public static class Factory {

    /**
     * A new instance has every object field null and allowFrequentScalar false. Set every value
     * the consumer relies on, because no defaults are applied.
     */
    public static RetrieveMeasurementsInputData newInstance() {
      // Asks the current session for a component of this interface type rather than constructing
      // RetrieveMeasurementsInputData_Impl, so callers depend only on the interface.
      return SessionHolder.getSession().getBusinessComponent(RetrieveMeasurementsInputData.class);
    }
  }
}
