package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

/** Input data for Historical Extract Applicability Bean. */

public interface HistoricalExtractApplicabilityInputData extends BusinessComponent {

  /** Gets the value for the field IMD. */
  InitialMeasurementData getImd();

  /** Sets the value for the field IMD. */
  void setImd(InitialMeasurementData value);

  /** Gets the value for the field IMD FROM DATETIME. */
  DateTime getImdFromDateTime();

  /** Sets the value for the field IMD FROM DATETIME. */
  void setImdFromDateTime(DateTime value);

  /** Gets the value for the field IMD TO DATETIME. */
  DateTime getImdToDateTime();

  /** Sets the value for the field IMD TO DATETIME. */
  void setImdToDateTime(DateTime value);

  /** Gets the value for the field MEASURING COMPONENT. */
  MeasuringComponent getMeasuringComponent();

  /** Sets the value for the field MEASURING COMPONENT. */
  void setMeasuringComponent(MeasuringComponent value);

  /** Gets the value for the field DEVICE. */
  Device getDevice();

  /** Sets the value for the field DEVICE. */
  void setDevice(Device value);

  /** Gets the value for the field SERVICE POINT. */
  ServicePointD1 getServicePoint();

  /** Sets the value for the field SERVICE POINT. */
  void setServicePoint(ServicePointD1 value);

  /** Gets the value for the field USAGE SUBSCRIPTION. */
  UsageSubscription getUsageSubscription();

  /** Sets the value for the field USAGE SUBSCRIPTION. */
  void setUsageSubscription(UsageSubscription value);

  /** Gets the value for the field SERVICE POINT TYPE. */
  ServicePointTypeD1 getServicePointType();

  /** Sets the value for the field SERVICE POINT TYPE. */
  void setServicePointType(ServicePointTypeD1 value);

  /** Gets the value for the field US TYPE. */
  UsageSubscriptionType getUsType();

  /** Sets the value for the field US TYPE. */
  void setUsType(UsageSubscriptionType value);

  /** Gets the value for the field UOM. */
  UnitOfMeasureD1 getUom();

  /** Sets the value for the field UOM. */
  void setUom(UnitOfMeasureD1 value);

  /** Gets the value for the field TOU. */
  TimeOfUseD1 getTou();

  /** Sets the value for the field TOU. */
  void setTou(TimeOfUseD1 value);

  /** Gets the value for the field SQI. */
  ServiceQuantityIdentifierD1 getSqi();

  /** Sets the value for the field SQI. */
  void setSqi(ServiceQuantityIdentifierD1 value);

  /** Gets the value for the field ADDITIONAL DETAILS DATA. */
  List<AdditionalDetailsData> getAdditionalDetailsData();

  /** Sets the value for the field ADDITIONAL DETAILS DATA. */
  void setAdditionalDetailsData(List<AdditionalDetailsData> value);

  /**
   * Returns a new instance of {@link HistoricalExtractApplicabilityInputData}
   *
   * @return - instance of {@link HistoricalExtractApplicabilityInputData}
   */
  public static class Factory {
    /**
     * Obtained from the current session rather than constructed, so the framework picks the
     * implementing class. The cast assumes the session returns an implementation of this
     * interface. Every field starts unset: object fields are null, and the additional-details list
     * is null rather than empty until a caller sets it. Nothing here ties the fields together. The
     * from and to date-times are not checked for order. The measuring component, device, service
     * point and subscription are not checked to belong to the same IMD or to each other. A
     * consumer cannot rely on either without checking.
     */
    public static HistoricalExtractApplicabilityInputData newInstance() {
        return (HistoricalExtractApplicabilityInputData) SessionHolder.getSession().getBusinessComponent(HistoricalExtractApplicabilityInputData.class);
    }
  }

}
