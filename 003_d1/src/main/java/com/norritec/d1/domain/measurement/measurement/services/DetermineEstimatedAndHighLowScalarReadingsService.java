/*
 * Adapts a service request to the DetermineEstimatedAndHighLowScalarReadings business component.
 * The change method copies the measuring component ids and the end date/time from the request
 * element into a new input/output data object and calls the component. It then writes the returned
 * ids, estimated and boundary readings, consumptions and previous reading back onto the same
 * element. Next it turns the exceptions into a list in which each entry carries its own nested
 * list of message parameters. Finally it sets the change override.
 */
package com.norritec.d1.domain.measurement.measurement.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.measurement.measurement.data.DetermineEstimatedAndHighLowScalarReadingsInputOutputData;
import com.norritec.d1.domain.measurement.measurement.data.ExceptionData;
import com.norritec.d1.domain.measurement.measurement.routines.DetermineEstimatedAndHighLowScalarReadings;
import com.norritec.shared.common.ApplicationError;

import java.util.List;

/**
 * Service class to Determine Estimated And High/Low Scalar Readings.
 *
 */
public class DetermineEstimatedAndHighLowScalarReadingsService
    extends DetermineEstimatedAndHighLowScalarReadingsService_Gen {

  /**
   * Holds the request object between the copy-in step and the exception step, which reads its
   * exception list.
   */
  private DetermineEstimatedAndHighLowScalarReadingsInputOutputData determineEstimatedAndHighLowScalarReadingsInputOutputData;

  @Override
  protected void change(DataElement element) throws ApplicationError {
    // A new object is built on each call, so values from an earlier request never carry over into
    // the field.
    determineEstimatedAndHighLowScalarReadingsInputOutputData = DetermineEstimatedAndHighLowScalarReadingsInputOutputData.Factory
        .newInstance();
    determineEstimatedAndHighLowScalarReadingsInputOutputData.setExternalMeasuringComponentId(
        element.get(STRUCTURE.EXTERNAL_MEASR_COMP_ID));
    determineEstimatedAndHighLowScalarReadingsInputOutputData
        .setMeasurementDateTime(element.get(STRUCTURE.END_DTTM));
    // Only the measuring component id is trimmed; the external id and the date/time are passed on
    // exactly as received.
    determineEstimatedAndHighLowScalarReadingsInputOutputData
        .setMeasuringComponent(element.get(STRUCTURE.MEASR_COMP_ID).trim());
    DetermineEstimatedAndHighLowScalarReadings determineEstimatedAndHighLowScalarReadings = DetermineEstimatedAndHighLowScalarReadings.Factory
        .newInstance();
    DetermineEstimatedAndHighLowScalarReadingsInputOutputData determineEstimatedAndHighLowScalarReadingsInOutData = determineEstimatedAndHighLowScalarReadings
        .determineEstimatedAndHighLowScalarReadings(
            determineEstimatedAndHighLowScalarReadingsInputOutputData);

    // The input keys are written again from the result, so any value the component sets there
    // replaces what the request carried.
    element.put(STRUCTURE.MEASR_COMP_ID,
        determineEstimatedAndHighLowScalarReadingsInOutData.getMeasuringComponent());
    element.put(STRUCTURE.EXTERNAL_MEASR_COMP_ID,
        determineEstimatedAndHighLowScalarReadingsInOutData.getExternalMeasuringComponentId());
    element.put(STRUCTURE.END_DTTM,
        determineEstimatedAndHighLowScalarReadingsInOutData.getMeasurementDateTime());
    element.put(STRUCTURE.ESTIMATED_READING,
        determineEstimatedAndHighLowScalarReadingsInOutData.getEstimatedReading());
    element.put(STRUCTURE.LOW_BOUNDARY_READING,
        determineEstimatedAndHighLowScalarReadingsInOutData.getLowBoundaryReading());
    element.put(STRUCTURE.HIGH_BOUNDARY_READING,
        determineEstimatedAndHighLowScalarReadingsInOutData.getHighBoundaryReading());
    element.put(STRUCTURE.PREVIOUS_READING_DTTM,
        determineEstimatedAndHighLowScalarReadingsInOutData.getPreviousReadingDateTime());
    element.put(STRUCTURE.PREVIOUS_READING,
        determineEstimatedAndHighLowScalarReadingsInOutData.getPreviousReading());
    element.put(STRUCTURE.ESTIMATED_CONSUMPTION,
        determineEstimatedAndHighLowScalarReadingsInOutData.getEstimatedConsumption());
    element.put(STRUCTURE.LOW_BOUNDARY_CONSUMPTION,
        determineEstimatedAndHighLowScalarReadingsInOutData.getLowBoundaryConsumption());
    element.put(STRUCTURE.HIGH_BOUNDARY_CONSUMPTION,
        determineEstimatedAndHighLowScalarReadingsInOutData.getHighBoundaryConsumption());
    // The exceptions are read from the object held in the field, which is the one sent to the
    // component, not from the returned object.
    setExceptionList(element, determineEstimatedAndHighLowScalarReadingsInputOutputData);
    // Runs last, after the element holds every output and the exception list.
    setOverrideResultForChange(element);

  }

  private DataElement setExceptionList(DataElement dataElement,
      DetermineEstimatedAndHighLowScalarReadingsInputOutputData determineEstimatedAndHighLowScalarReadingsInputOutputData) {
    // The list is created before the null/empty check, so the element always carries an exception
    // list, and it is empty when there are no exceptions.
    ItemList<DataElement> listExceptionList = dataElement.newList(STRUCTURE.list_EXCEPTION_LIST.name);
    List<ExceptionData> exceptionList =
        determineEstimatedAndHighLowScalarReadingsInputOutputData.getExceptionList();
    if ((exceptionList != null) && (!exceptionList.isEmpty())) {
      for (ExceptionData exceptionData : exceptionList) {
        DataElement element = listExceptionList.newDataElement();
        element.put(STRUCTURE.list_EXCEPTION_LIST.SEQ_NUM, exceptionData.getSequence());
        // The message category goes in as its raw id value, and the message number goes in beside
        // it, so the row identifies the message without holding the message object.
        element.put(STRUCTURE.list_EXCEPTION_LIST.MESSAGE_CAT_NBR,
            exceptionData.getMdmMessageData().getMessageCategory().getId().getIdValue());
        element.put(STRUCTURE.list_EXCEPTION_LIST.MESSAGE_NBR,
            exceptionData.getMdmMessageData().getMessageNumber());
        element.put(STRUCTURE.list_EXCEPTION_LIST.DESCR254, exceptionData.getMessageInfo());
        // Adds a parameter list to this exception row; the returned value is the same row, so
        // reassigning it changes nothing.
        element = setExceptionMessageParameterList(element, exceptionData);
      }
    }
    return dataElement;
  }

  private DataElement setExceptionMessageParameterList(DataElement dataElement,
      ExceptionData exceptionData) {
    // As with exceptions, every exception row gets a parameter list, and it stays empty when the
    // message has no parameters.
    ItemList<DataElement> listMessageParmList =
        dataElement.newList(STRUCTURE.list_MESSAGE_PARAM_LIST.name);
    List<MdmMessageParameterData> messageParamList =
        exceptionData.getMdmMessageData().getParameters();
    if (notNull(messageParamList) && !messageParamList.isEmpty()) {
      for (MdmMessageParameterData messageParameter : messageParamList) {
        DataElement element = listMessageParmList.newDataElement();
        // Each parameter row keeps its raw value, its own sequence and its type flag, so the order
        // and the kind of each parameter survive in the response.
        element.put(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_VAL, messageParameter.getRawValue());
        element.put(STRUCTURE.list_MESSAGE_PARAM_LIST.PARM_SEQ, messageParameter.getSequence());
        element.put(STRUCTURE.list_MESSAGE_PARAM_LIST.MSG_PARM_TYP_FLG,
            messageParameter.getParameterType());
      }
    }
    return dataElement;
  }

}
