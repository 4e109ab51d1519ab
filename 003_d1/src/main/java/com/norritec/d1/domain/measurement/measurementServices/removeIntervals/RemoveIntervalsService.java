/*
 * Handles a change request that removes intervals from a series of interval consumptions. change
 * reads the request element into a RemoveIntervalsInputData and hands it to RemoveIntervals, then
 * writes the resulting unit of measure, SPI, start date-time and renumbered consumption list back
 * into the same element. The identification group (unit of measure, measuring component type,
 * measuring component, initial measurement data) is turned from id codes into entities first, so
 * RemoveIntervals gets entities rather than codes. The element given to change is both input and
 * output and is changed in place.
 */
package com.norritec.d1.domain.measurement.measurementServices.removeIntervals;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.api.lookup.RemoveIntervalPositionLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RemoveIntervalsService extends RemoveIntervalsService_Gen{

  public static final Logger logger = LoggerFactory.getLogger(RemoveIntervalsService.class);

  /**
   * Order matters: every input field is read before copyToOutput writes the CMSO_ fields into the
   * same element, and that changed element is what gets registered as the override result.
   */
  protected void change(DataElement item) throws ApplicationError {
    // First, convert input
    RemoveIntervalsInputData inData = copyFromInput(item);

    RemoveIntervalsOutputData result = RemoveIntervals.Factory.newInstance().removeIntervals(inData);

    setOverrideResultForChange(copyToOutput(result, item));
  }

  /**
   * Builds the input object field by field: first the identification group, then the start
   * date-time, the removal position flag, the interval count, the boundary date-time and the
   * consumption list.
   */
  private RemoveIntervalsInputData copyFromInput(DataElement item) {

    UomSpiIdentificationData idGroup = copyUomSpiIdentificationGroupFromInput(item);

    RemoveIntervalsInputData input = RemoveIntervalsInputData.Factory.newInstance();
    input.setUomSpiIdentifiationData(idGroup);
    input.setStartDateTime(item.get(STRUCTURE.START_DTTM));
    input.setRemoveIntervalPosition((RemoveIntervalPositionLookup) item.get(STRUCTURE.REMOVE_INTERVAL_POSITION_FLG));
    input.setNumberOfIntervals(item.get(STRUCTURE.D1_NBR_INTERVALS));
    input.setBoundaryDateTime(item.get(STRUCTURE.DATETIME));

    ItemList<DataElement> consumptionsList = item.getList(STRUCTURE.list_IN_IC_LIST.name);
    List<ConsumptionAmountAndConditionData> consumptions = new ArrayList<ConsumptionAmountAndConditionData>();
    // A missing IN_IC_LIST gives an empty list rather than null, so RemoveIntervals always
    // receives a list.
    if (consumptionsList != null) {
      // Each list element becomes one amount and condition pair, kept in list order; the input
      // SEQNO field is not read, so order comes only from position in the list.
      for (DataElement consumptionElem : consumptionsList) {
        ConsumptionAmountAndConditionData cons = ConsumptionAmountAndConditionData.Factory.newInstance();
        cons.setConsumptionAmount(consumptionElem.get(STRUCTURE.list_IN_IC_LIST.MSRMT_VAL));
        cons.setCondition(consumptionElem.get(STRUCTURE.list_IN_IC_LIST.MSRMT_COND_FLG));
        consumptions.add(cons);
      }
    }
    input.setIntervalConsumptions(consumptions);

    return input;
  }

  /**
   * Each code is wrapped in its typed id class and turned into its entity only when isNull reports
   * it as set, so an absent code leaves that group field unset instead of causing a lookup; the
   * SPI is copied as is.
   */
  private UomSpiIdentificationData copyUomSpiIdentificationGroupFromInput(DataElement item) {
    UomSpiIdentificationData idGroup = UomSpiIdentificationData.Factory.newInstance();
    UnitOfMeasureD1_Id uomId = new UnitOfMeasureD1_Id(item.get(STRUCTURE.IDG_UOM_CD));
    if (!isNull(uomId)) 
  	  idGroup.setUnitOfMeasure((UnitOfMeasureD1)uomId.getEntity());
    idGroup.setSpi(item.get(STRUCTURE.IDG_SPI));
    MeasuringComponentType_Id mcTypeId = new MeasuringComponentType_Id(item.get(STRUCTURE.IDG_MEASR_COMP_TYPE_CD));
    if (!isNull(mcTypeId)) 
  	  idGroup.setMeasuringComponentType((MeasuringComponentType)mcTypeId.getEntity());
    MeasuringComponent_Id mcId = new MeasuringComponent_Id(item.get(STRUCTURE.IDG_MEASR_COMP_ID));
    if (!isNull(mcId)) 
  	  idGroup.setMeasuringComponent((MeasuringComponent)mcId.getEntity());
    InitialMeasurementData_Id imdId = new InitialMeasurementData_Id(item.get(STRUCTURE.IDG_INIT_MSRMT_DATA_ID));
    if (!isNull(imdId))
      idGroup.setInitialMeasurementData((InitialMeasurementData)imdId.getEntity());
    return idGroup;
  }

  /**
   * Writes the header result fields and, when there is at least one consumption, a new OUT_IC_LIST
   * with one element per consumption in iteration order.
   */
  private DataElement copyToOutput(RemoveIntervalsOutputData output, DataElement item) {

   int sequenceNumber = 1;

   // The unit of measure goes out as its trimmed id code, not as the entity.
   item.put(STRUCTURE.CMSO_UOM_CD, output.getUnitOfMeasure().getId().getTrimmedValue());
   item.put(STRUCTURE.CMSO_SPI, output.getSpi());
   item.put(STRUCTURE.CMSO_START_DTTM, output.getStartDateTime());

   // Set the interval-level consumption list
   if (notNull(output.getIntervalConsumptions()) && output.getIntervalConsumptions().size() > 0) {
     // Create the list
     ItemList<DataElement> outList = item.newList(STRUCTURE.list_OUT_IC_LIST.name);
     Iterator<ConsumptionAmountAndConditionData> iter = output.getIntervalConsumptions().iterator();
     while (iter.hasNext()) {
       ConsumptionAmountAndConditionData consumption = iter.next();
       DataElement consumptionElem = outList.newDataElement();
       consumptionElem.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_VAL, consumption.getConsumptionAmount());
       consumptionElem.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_COND_FLG, consumption.getCondition());
       // Post-increment writes the current number and then advances it, so numbering starts at 1;
       // for three consumptions CMSO_SEQNO becomes 1, 2 and 3.
       consumptionElem.put(STRUCTURE.list_OUT_IC_LIST.CMSO_SEQNO, sequenceNumber++);
     }
   }

   return item;
  }

}
