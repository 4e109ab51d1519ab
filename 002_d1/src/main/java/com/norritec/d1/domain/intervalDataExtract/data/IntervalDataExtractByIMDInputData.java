package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

import java.util.List;

/** Business object for Interval Data extract by IMD component inputs. */
public interface IntervalDataExtractByIMDInputData extends BusinessComponent {

  /** Gets the value for the field CREATE HEADER RECORD. */
  boolean isCreateHeaderRecord();

  /** Sets the value for the field CREATE HEADER RECORD. */
  void setCreateHeaderRecord(boolean value);

  /** Gets the value for the field CONSUMPTION EXTRACT TYPE. */
  ConsumptionExtractType getConsumptionExtractType();

  /** Sets the value for the field CONSUMPTION EXTRACT TYPE. */
  void setConsumptionExtractType(ConsumptionExtractType value);

  /** Gets the value for the field END DATE TIME. */
  DateTime getEndDateTime();

  /** Sets the value for the field END DATE TIME. */
  void setEndDateTime(DateTime value);

  /** Gets the value for the field FLAT FILE NAME. */
  String getFlatFileName();

  /** Sets the value for the field FLAT FILE NAME. */
  void setFlatFileName(String value);

  /** Gets the value for the field INITIAL MESUREMENT DATA COLLECTION. */
  List<InitialMeasurementData> getInitialMesurementDataList();

  /** Sets the value for the field INITIAL MESUREMENT DATA COLLECTION. */
  void setInitialMesurementDataList(List<InitialMeasurementData> value);

  /** Gets the value for the field SERVICE POINT. */
  ServicePointD1 getServicePoint();

  /** Sets the value for the field SERVICE POINT. */
  void setServicePoint(ServicePointD1 value);

  /** Gets the value for the field START DATE TIME. */
  DateTime getStartDateTime();

  /** Sets the value for the field START DATE TIME. */
  void setStartDateTime(DateTime value);

  /**
   * Returns a new instance of {@link IntervalDataExtractByIMDInputData}
   *
   * @return - instance of {@link IntervalDataExtractByIMDInputData}
   */
  public static class Factory {
    /**
     * Obtained from the current session rather than constructed, so the framework chooses the
     * implementing class. In a new instance, createHeaderRecord is false because it is a primitive
     * boolean, and every other field is null, including the IMD list. Callers that need a header
     * must set the flag explicitly. The start and end date-times are not checked for order or
     * presence.
     */
    public static IntervalDataExtractByIMDInputData newInstance() {
        return (IntervalDataExtractByIMDInputData) SessionHolder.getSession().getBusinessComponent(IntervalDataExtractByIMDInputData.class);
    }
  }

}
