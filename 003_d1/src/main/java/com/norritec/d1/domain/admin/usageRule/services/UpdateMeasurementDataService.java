/*
 * Turns the request element's top-level fields and nested lists into one
 * UpdateMeasurementInputData and passes it to the UpdateMeasurementData routine in a single call.
 * The measuring component and start date-time come from the top level. Each value-identifier row
 * supplies unit of measure, time-of-use and service quantity identifier codes plus its own
 * intervals list. Each interval supplies a date-time and a quantity.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.admin.usageRule.data.IntervalsInputData;
import com.norritec.d1.domain.admin.usageRule.data.UpdateMeasurementInputData;
import com.norritec.d1.domain.admin.usageRule.data.ValueIdentifiersInputData;
import com.norritec.d1.domain.admin.usageRule.routines.UpdateMeasurementData;
import com.norritec.shared.common.ApplicationError;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * This service is to update measurement data to measuring component
 */

public class UpdateMeasurementDataService extends UpdateMeasurementDataService_Gen {

  /**
   * The change method invokes the collaborator and update measurement data to
   * specified measuring component.
   */
  @Override
  protected void change(DataElement element) throws ApplicationError {
    String measuringComponent = element.get(STRUCTURE.MEASR_COMP_ID);

    DateTime startDateTime = element.get(STRUCTURE.START_DTTM);

    // With an empty list the loop does nothing, and the routine is still called with an empty
    // value-identifier list.
    ItemList<DataElement> valueIdentifiersDataElementList = element
        .getList(STRUCTURE.list_VALUE_IDENTIFIERS_LIST.name);

    // define new updateMeasurementInputData instance
    UpdateMeasurementInputData updateMeasurementInputData = UpdateMeasurementInputData.Factory
        .newInstance();

    // create List to hold valueIdentifiersData
    List<ValueIdentifiersInputData> valueIdentifiersDataList = new ArrayList<>();

    // iterate over each element of the valueIdentifiersDataElementList
    for (DataElement valueIdentifiersDataElement : valueIdentifiersDataElementList) {
      // create List to hold intervalsData
      List<IntervalsInputData> intervalsDataList = new ArrayList<>();

      // define new valueIdentifiersData instance
      ValueIdentifiersInputData valueIdentifiersData = ValueIdentifiersInputData.Factory
          .newInstance();
      // The three identifier codes are copied as plain values and are not resolved to entities
      // here.
      valueIdentifiersData
          .setUomId(valueIdentifiersDataElement
              .get(STRUCTURE.list_VALUE_IDENTIFIERS_LIST.UNIT_OF_MEASR_CD));
      valueIdentifiersData
          .setTouId(valueIdentifiersDataElement
              .get(STRUCTURE.list_VALUE_IDENTIFIERS_LIST.TIME_OF_USE_CD));
      valueIdentifiersData
          .setSqiId(valueIdentifiersDataElement
              .get(STRUCTURE.list_VALUE_IDENTIFIERS_LIST.SVC_QTY_IDNTFR_CD));

      // iterate over each element of the intervalsDataElementList
      ItemList<DataElement> intervalsDataElementList = valueIdentifiersDataElement
          .getList(STRUCTURE.list_INTERVALS_LIST.name);

      // Each value identifier gets its own new intervals list, so intervals never leak between
      // identifiers.
      for (DataElement intervalsDataElement : intervalsDataElementList) {
        IntervalsInputData intervalsData = IntervalsInputData.Factory
            .newInstance();
        intervalsData
            .setMeasurementDateTime(
                intervalsDataElement.get(STRUCTURE.list_INTERVALS_LIST.MSRMT_DTTM));
        // The quantity's string form is parsed into a BigDecimal; for example "12.5" gives 12.5,
        // while non-numeric text makes the constructor throw NumberFormatException.
        intervalsData
            .setMeasurementQuantity(
                new BigDecimal(
                    intervalsDataElement.get(STRUCTURE.list_INTERVALS_LIST.MSRMT_VAL)
                        .toString()));
        intervalsDataList.add(intervalsData);
      }
      valueIdentifiersData.setIntervalsDataList(intervalsDataList);
      valueIdentifiersDataList.add(valueIdentifiersData);
    }
    // Top-level fields are set after the loop; this order is not significant, since nothing is
    // sent until the routine call below.
    updateMeasurementInputData.setMeasuringComponent(measuringComponent);
    updateMeasurementInputData.setStartDateTime(startDateTime);
    updateMeasurementInputData.setValueIdentifiersInputData(valueIdentifiersDataList);

    // Invoke collaborator to save updated measurement data
    UpdateMeasurementData updateMeasurementData = UpdateMeasurementData.Factory.newInstance();
    // The only point where data is saved, so any parse failure above stops the request before
    // anything is written.
    updateMeasurementData.updateMeasurementData(updateMeasurementInputData);

    // Called only after the update routine has returned without throwing.
    setOverrideResultForChange(element);
  }
}
