/*
 * Declares a business component that converts a data area instance of a measuring component,
 * tagged by an identifier, from legal to standard time, with a setter taking an end date/time
 * derived lookup. The nested Factory fetches the implementation from the current session instead
 * of constructing one.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.EndDateTimeDerivedLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public interface LegalToStandardTimeConverter extends BusinessComponent {

  public DataAreaInstance convertLegalToStandardTime(MeasuringComponent measuringComponent,
      String identifier, DataAreaInstance dataAreaInstance);
  
  void setDateTimeDerivedLookup(EndDateTimeDerivedLookup endDateTimeDerivedLookup);

  public class Factory {
    public static LegalToStandardTimeConverter newInstance() {
      return (LegalToStandardTimeConverter) SessionHolder.getSession()
          .getBusinessComponent(LegalToStandardTimeConverter.class);
    }
  }
}
