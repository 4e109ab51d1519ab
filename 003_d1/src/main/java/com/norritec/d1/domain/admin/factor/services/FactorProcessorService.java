/*
 * Runs one factor lookup for a single structure element and writes the outcome back into that same
 * element, so the element serves as both request and response. change reads the characteristic
 * value, two switches, the period bounds and five ids from the element. It turns each id into its
 * entity and packs everything into a FactorProcessorInputData. The Factor named by FACTOR_CD
 * computes a FactorProcessorOutputData from that input. Three scalar results go into output
 * fields, and the value rows go into the FACTOR_VALUES list through setFactorValues.
 */
package com.norritec.d1.domain.admin.factor.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.ArrayList;
import java.util.List;

public class FactorProcessorService extends FactorProcessorService_Gen {

  /**
   * Inputs and outputs share one element: CHAR_VAL_USED, FACTOR_CLASS_FLG, FOUND_GAP_SW and the
   * FACTOR_VALUES list are put next to the inputs, and the caller reads them from the element it
   * sent.
   */
  protected void change(DataElement element) {
    FactorProcessorInputData inputData = FactorProcessorInputData.Factory
        .newInstance();
    inputData.setCharacteristicValue(element
        .get(FactorProcessorService_Gen.STRUCTURE.CHAR_VAL));
    // Each id read from the element is wrapped in its typed id class and resolved with getEntity
    // before it goes into the input data, and no id value is trimmed first.
    Device d1Device = new Device_Id(element
        .get(FactorProcessorService_Gen.STRUCTURE.D1_DEVICE_ID))
        .getEntity();
    inputData.setDevice(d1Device);
    inputData
        .setErrorIfNoValue(element
            .get(FactorProcessorService_Gen.STRUCTURE.ERROR_IF_NO_VALUE_SW));
    inputData.setFillGaps(element
        .get(FactorProcessorService_Gen.STRUCTURE.FILL_GAPS_SW));
    MeasuringComponent measuringComponent = new MeasuringComponent_Id(
        element
            .get(FactorProcessorService_Gen.STRUCTURE.MEASR_COMP_ID))
        .getEntity();
    inputData.setMeasuringComponent(measuringComponent);
    inputData.setPeriodEndDateTime(element
        .get(FactorProcessorService_Gen.STRUCTURE.END_DTTM));
    inputData.setPeriodStartDateTime(element
        .get(FactorProcessorService_Gen.STRUCTURE.START_DTTM));
    ServicePointD1 d1ServicePoint = new ServicePointD1_Id(
        element
            .get(FactorProcessorService_Gen.STRUCTURE.D1_SP_ID))
        .getEntity();
    inputData.setServicePoint(d1ServicePoint);
    UsageSubscription usageSubscription = new UsageSubscription_Id(
        element
            .get(FactorProcessorService_Gen.STRUCTURE.US_ID))
        .getEntity();
    inputData.setUsageSubscription(usageSubscription);
    // The factor code chooses which Factor entity does the work, and all other inputs only
    // parameterise its single retrieveFactorValues call.
    Factor factor = new Factor_Id(
        element
            .get(FactorProcessorService_Gen.STRUCTURE.FACTOR_CD))
        .getEntity();
    FactorProcessorOutputData factorProcessorOutput = factor
        .retrieveFactorValues(inputData);
    element.put(FactorProcessorService_Gen.STRUCTURE.CHAR_VAL_USED,
        factorProcessorOutput.getCharacteristicValueUsed());
    element.put(FactorProcessorService_Gen.STRUCTURE.FACTOR_CLASS_FLG,
        factorProcessorOutput.getFactorClassUsed());
    element.put(FactorProcessorService_Gen.STRUCTURE.FOUND_GAP_SW,
        factorProcessorOutput.getFoundGap());
    // The list is filled before setOverrideResultForChange runs, so the element handed to it
    // already carries the scalar outputs and the value rows.
    setFactorValues(element, factorProcessorOutput);
    setOverrideResultForChange(element);
  }

  /**
   * Turns each FactorValues of the output into one row of the FACTOR_VALUES list and keeps their
   * order. With two values, row one holds the seven fields of the first value and row two those of
   * the second.
   */
  private void setFactorValues(DataElement dataElement,
      FactorProcessorOutputData factorProcessorOutput) {
    // newList creates the list on the element before any check. When the output has no values,
    // null or empty, setList is never called and the list stays as newList made it.
    ItemList<DataElement> listFactorValues = dataElement.newList(
        FactorProcessorService_Gen.STRUCTURE.list_FACTOR_VALUES.name);
    List<DataElement> listOfFactorValues = new ArrayList<DataElement>();
    List<FactorValues> factorValues = factorProcessorOutput
        .getFactorValues();
    if (factorValues != null && !factorValues.isEmpty()) {
      for (FactorValues fv : factorValues) {
        DataElement factorValue = new DataElement();
        factorValue.put(
            FactorProcessorService_Gen.STRUCTURE.list_FACTOR_VALUES.EFF_DTTM,
            fv.getEffectiveDateTime());
        factorValue.put(
            FactorProcessorService_Gen.STRUCTURE.list_FACTOR_VALUES.END_DTTM,
            fv.getEndDateTime());
        factorValue
            .put(
                FactorProcessorService_Gen.STRUCTURE.list_FACTOR_VALUES.FOUND_IN_US_SW,
                fv.getFoundInUsageSubscription());
        factorValue
            .put(
                FactorProcessorService_Gen.STRUCTURE.list_FACTOR_VALUES.GAP_INDICATOR_SW,
                fv.getGapIndicator());
        factorValue
            .put(
                FactorProcessorService_Gen.STRUCTURE.list_FACTOR_VALUES.START_DTTM,
                fv.getStartDateTime());
        factorValue
            .put(
                FactorProcessorService_Gen.STRUCTURE.list_FACTOR_VALUES.STRING_VALUE,
                fv.getStringValue());
        factorValue
            .put(
                FactorProcessorService_Gen.STRUCTURE.list_FACTOR_VALUES.NUM_VAL,
                fv.getNumericValue());
        listOfFactorValues.add(factorValue);
      }
      // All rows are built in a plain ArrayList first and then installed with a single setList
      // call.
      listFactorValues.setList(listOfFactorValues);
    }
  }
}
