package com.norritec.d1.domain.measurement.measurementServices.common;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * Extension point that decides whether a Measuring Component is included
 * in the consumption list.
 */
public interface MeasuringComponentFilter extends BusinessComponent {
  /**
   * Indicates if this Measuring Component should be included or excluded
   * from the Consumption List.
   * 
   * @param measuringComponent Measuring Component that we want to know if should be included 
   * 			in the Consumption List.
   * @param measuringComponentType Measuring Component Type of the Measuring Component
   * @param uomTouSqi UOM, TOU and SQI to retrieve Measurements
   * @return True if the Measuring Component should be included in the 
   * 			Consumption List, False otherwise.
   */
  public Bool isMeasuringComponentIncludedInConsumptionList(
      MeasuringComponent measuringComponent,
      MeasuringComponentType measuringComponentType, 
      UomTouSqiData uomTouSqi);
  
  /**
   * Callers get the filter through this Factory, so the implementation registered in the session
   * decides which components are included.
   */
  public static class Factory {
    public static MeasuringComponentFilter newInstance() {
      return (MeasuringComponentFilter) SessionHolder.getSession().getBusinessComponent(
          MeasuringComponentFilter.class);
    }
  }
}
