package com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentInstallationData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

import java.util.List;

/**
 * This interface contains method declarations for Scalar Consumption And Installation History Retriever Output Data
 *
 */
public interface ScalarConsumptionAndInstallationHistoryRetrieverOutputData extends BusinessComponent {

  // BEGIN_PROPERTY_GROUP Scalar Consumption And Installation History Retriever Output Data

  /**
   * @return the UomTouSqi object
   */
  public abstract UomTouSqiData getUomTouSqi();


  /**
   * @param uomTouSqi
   */
  public abstract void setUomTouSqi(UomTouSqiData uomTouSqi);



  // END_PROPERTY_GROUP Scalar Consumption And Installation History Retriever Output Data

  // BEGIN_PROPERTY_GROUP Scalar Consumption List

  /**
   * @return the List of ScalarConsumptionData
   */
  public abstract List<ScalarConsumptionData> getScalarConsumptionList();


  /**
   * @param scalarConsumptionList
   */
  public abstract void setScalarConsumptionList(List<ScalarConsumptionData> scalarConsumptionList);



  // END_PROPERTY_GROUP Scalar Consumption List
  
  // BEGIN_PROPERTY_GROUP Measuring Component Installation List

  /**
   * @return the List of MeasuringComponentInstallationData
   */
  public abstract List<MeasuringComponentInstallationData> getMeasuringComponentInstallationList();


  /**
   * @param mcInstllationList
   */
  public abstract void setMeasuringComponentInstallationList(List<MeasuringComponentInstallationData> mcInstllationList);



  // END_PROPERTY_GROUP Measuring Component Installation List



  /**
   * Factory for creating ScalarConsumptionAndInstallationHistoryRetrieverOutputData objects.
   */
  public static class Factory {

    /**
     * Get an instance of ScalarConsumptionAndInstallationHistoryRetrieverOutputData objects.
     *
     * @return A new instance of ScalarConsumptionAndInstallationHistoryRetrieverOutputData objects.
     */
    public static ScalarConsumptionAndInstallationHistoryRetrieverOutputData newInstance() {
      // The instance is obtained from the current session rather than built with new. Because of
      // this, a session must be reachable through SessionHolder when the factory is called.
      return SessionHolder.getSession().getBusinessComponent(ScalarConsumptionAndInstallationHistoryRetrieverOutputData.class);
    }
  }



}
