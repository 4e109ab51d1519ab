/*
 * Handles a change request for inserting intervals. It translates the request structure into
 * InsertIntervalsInputData, delegates to the InsertIntervals business component, and writes the
 * returned InsertIntervalsOutputData back into the same DataElement. The order inside change is
 * fixed: copyFromInput resolves identification codes into entities and gathers the consumption
 * list, then insertIntervals does the work. Finally copyToOutput adds the result fields, and that
 * element is registered as the change's override result. No state is shared between calls apart
 * from the static logger.
 */
package com.norritec.d1.domain.measurement.measurementServices.insertIntervals;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.api.lookup.NewIntervalPlacementLookup;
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

public class InsertIntervalsService extends InsertIntervalsService_Gen {

  /**
   * Logger for this service.
   */
  public final static Logger logger = LoggerFactory.getLogger(InsertIntervalsService.class);

  /**
   * Copies the request into the business component input, inserts the intervals and
   * returns the result as the override result of the change.
   */
  @Override
  protected void change(DataElement item) throws ApplicationError {
    InsertIntervalsInputData input = copyFromInput(item);

    // The component is fetched from the session on each call rather than kept in a field.
    InsertIntervalsOutputData output = InsertIntervals.Factory.newInstance().insertIntervals(input);

    // copyToOutput adds fields to the item it was given and returns that same object, so the
    // reassignment keeps the request values alongside the results.
    item = copyToOutput(output, item);
    this.setOverrideResultForChange(item);

  }

  private InsertIntervalsInputData copyFromInput(DataElement item) {
    UomSpiIdentificationData idGroup = copyUomSpiIdentificationGroupFromInput(item);

    InsertIntervalsInputData input = InsertIntervalsInputData.Factory.newInstance();

    input.setUomSpiIdentifiationData(idGroup);
    input.setStartDateTime(item.<DateTime> get(InsertIntervalsService_Gen.STRUCTURE.START_DTTM));
    input.setNewIntervalPlacement(item.<NewIntervalPlacementLookup> get(InsertIntervalsService_Gen.STRUCTURE.NEW_INTERVAL_PLACEMENT_FLG));

    input.setNumberOfIntervals(item.<java.math.BigInteger> get(InsertIntervalsService_Gen.STRUCTURE.D1_NBR_INTERVALS));
    input.setBoundaryDateTime(item.<DateTime> get(InsertIntervalsService_Gen.STRUCTURE.DATETIME));

    input.setTotalQuantity(item.<BigDecimal> get(InsertIntervalsService_Gen.STRUCTURE.TOTAL_QTY));

    input.setDefaultCondition(item.<String> get(InsertIntervalsService_Gen.STRUCTURE.DFLT_COND_FLG));

    // When getList returns null the loop below is skipped, and the input still receives an empty
    // ArrayList, not null.
    ItemList<DataElement> consumptionsList = item.<ItemList<DataElement>> getList(InsertIntervalsService_Gen.STRUCTURE.list_IN_IC_LIST.name);
    List<ConsumptionAmountAndConditionData> consumptions = new ArrayList<ConsumptionAmountAndConditionData>();

    if (consumptionsList != null) {
      for (DataElement consumptionElem : consumptionsList) {
        ConsumptionAmountAndConditionData cons = ConsumptionAmountAndConditionData.Factory.newInstance();
        // Each request element becomes one ConsumptionAmountAndConditionData holding its
        // measurement value and condition flag, kept in request order. For example, three elements
        // yield a three-item list in the same order.
        cons.setConsumptionAmount(consumptionElem.<BigDecimal> get(InsertIntervalsService_Gen.STRUCTURE.list_IN_IC_LIST.MSRMT_VAL));
        cons.setCondition(consumptionElem.<String> get(InsertIntervalsService_Gen.STRUCTURE.list_IN_IC_LIST.MSRMT_COND_FLG));
        consumptions.add(cons);
      }
    }
    input.setIntervalConsumptions(consumptions);

    return input;
  }

  /**
   * Builds the identification group from five request fields. The SPI is copied as is. Each of the
   * four codes is wrapped in its id type and resolved to its entity only when isNull does not
   * report it, so an unset code leaves that member unset.
   */
  private UomSpiIdentificationData copyUomSpiIdentificationGroupFromInput(DataElement item) {
    UomSpiIdentificationData idGroup = UomSpiIdentificationData.Factory.newInstance();

    UnitOfMeasureD1_Id uomId = new UnitOfMeasureD1_Id(item.<String> get(InsertIntervalsService_Gen.STRUCTURE.IDG_UOM_CD));
    if (!isNull(uomId)) {
      idGroup.setUnitOfMeasure((UnitOfMeasureD1) uomId.getEntity());
    }

    idGroup.setSpi(item.<TimeInterval> get(InsertIntervalsService_Gen.STRUCTURE.IDG_SPI));

    MeasuringComponentType_Id mcTypeId = new MeasuringComponentType_Id(item
        .<String> get(InsertIntervalsService_Gen.STRUCTURE.IDG_MEASR_COMP_TYPE_CD));
    if (!isNull(mcTypeId)) {
      idGroup.setMeasuringComponentType((MeasuringComponentType) mcTypeId.getEntity());
    }

    MeasuringComponent_Id mcId = new MeasuringComponent_Id(item.<String> get(InsertIntervalsService_Gen.STRUCTURE.IDG_MEASR_COMP_ID));
    if (!isNull(mcId)) {
      idGroup.setMeasuringComponent((MeasuringComponent) mcId.getEntity());
    }

    InitialMeasurementData_Id imdId = new InitialMeasurementData_Id(item
        .<String> get(InsertIntervalsService_Gen.STRUCTURE.IDG_INIT_MSRMT_DATA_ID));
    if (!isNull(imdId)) {
      idGroup.setInitialMeasurementData((InitialMeasurementData) imdId.getEntity());
    }
    return idGroup;
  }

  private DataElement copyToOutput(InsertIntervalsOutputData output, DataElement item) {

    // Numbering starts at 1 and increments per element, so three consumptions get sequence numbers
    // 1, 2 and 3.
    int sequenceNumber = 1;

    // Writes the trimmed UOM code. This dereference requires the output to carry a unit of
    // measure.
    item.put(InsertIntervalsService_Gen.STRUCTURE.CMSO_UOM_CD, output.getUnitOfMeasure().getId().getTrimmedValue());
    item.put(InsertIntervalsService_Gen.STRUCTURE.CMSO_SPI, output.getSpi());
    item.put(InsertIntervalsService_Gen.STRUCTURE.CMSO_START_DTTM, output.getStartDateTime());

    // The output list is created only when there is at least one consumption, so a null or empty
    // result adds no OUT_IC_LIST to the item.
    if (notNull(output.getIntervalConsumptions()) && output.getIntervalConsumptions().size() > 0) {
      ItemList<DataElement> outList = item.newList(InsertIntervalsService_Gen.STRUCTURE.list_OUT_IC_LIST.name);

      Iterator<ConsumptionAmountAndConditionData> iter = output.getIntervalConsumptions().iterator();
      while (iter.hasNext()) {
        ConsumptionAmountAndConditionData consumption = iter.next();
        DataElement consumptionElem = outList.newDataElement();
        consumptionElem.put(InsertIntervalsService_Gen.STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_VAL, consumption.getConsumptionAmount());
        consumptionElem.put(InsertIntervalsService_Gen.STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_COND_FLG, consumption.getCondition());
        consumptionElem.put(InsertIntervalsService_Gen.STRUCTURE.list_OUT_IC_LIST.CMSO_SEQNO, sequenceNumber++);
      }
    }

    // Returns the same element it received, now holding both the request fields and the result
    // fields.
    return item;
  }
}
