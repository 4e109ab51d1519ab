/*
 * Business service that maps a request data element onto MergeIntervalsInputData, runs the
 * MergeIntervals component on it, and writes the result back into the same element. change drives
 * the flow: prepareInputData builds the input, the component returns output data, and the non-null
 * output fields and consumption rows are copied under the CMSO_ output keys. The input and output
 * objects are kept in instance fields so the helper methods can share them. prepareInputData must
 * run first, because every prepare helper writes into the input object it creates. Any output
 * value that is null is left out of the element rather than written.
 */
package com.norritec.d1.domain.measurement.measurementServices.mergeIntervals;

import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @AccessTo("Device Measurement")
 * @BusinessService(serviceSchemas={"MergeIntervals.xsd"})
 */

public class MergeIntervalsService extends MergeIntervalsService_Gen {

	/**
	 * Rebuilt on each change call by prepareInputData; the prepare helpers then fill it in place.
	 */
	private MergeIntervalsInputData		mergeIntervalsInputData	= null;

	/**
	 * Result of the last merge; populateOutputConsumptionList reads it, so it must be set before
	 * that call.
	 */
	private MergeIntervalsOutputData	mergeIntervalsOutputData	= null;

	@Override
	protected void change(DataElement element) {
		prepareInputData(element);
		MergeIntervals merge = MergeIntervals.Factory.newInstance();
		// The component receives the fully built input, and whatever it returns replaces the
		// previous output.
		mergeIntervalsOutputData = merge.mergeIntervals(mergeIntervalsInputData);
		// A null result skips all output writing, but the override call below still runs.
		if (notNull(mergeIntervalsOutputData))
		{
			if (notNull(mergeIntervalsOutputData.getStartDateTime())) {
				element.put(
					MergeIntervalsService_Gen.STRUCTURE.CMSO_START_DTTM,
					mergeIntervalsOutputData.getStartDateTime());
			}

			// Both the unit of measure and its ID are checked, so a unit without an ID writes no
			// CMSO_UOM_CD.
			if (notNull(mergeIntervalsOutputData.getUnitOfMeasure())
				&& notNull(mergeIntervalsOutputData.getUnitOfMeasure().getId())) {
				element.put(
					MergeIntervalsService_Gen.STRUCTURE.CMSO_UOM_CD,
					mergeIntervalsOutputData.getUnitOfMeasure().getId());
			}

			if (notNull(mergeIntervalsOutputData.getSecondsPerInterval())) {
				element.put(
					MergeIntervalsService_Gen.STRUCTURE.CMSO_SPI,
					mergeIntervalsOutputData.getSecondsPerInterval());
			}

			populateOutputConsumptionList(element);

		}

		// Called on every path, including when the merge returned null or wrote nothing.
		setOverrideResultForChange(element);
	}

	/**
	 * Will populate the MergeIntervalsInputData with the values that have been passed to the service.
	 * 
	 * @param element
	 *            The data element for the {@link MergeIntervalsService}.
	 */
	private void prepareInputData(DataElement element) {
		// A fresh input object is created per call, so values from an earlier request never carry
		// over.
		mergeIntervalsInputData = MergeIntervalsInputData.Factory.newInstance();
		// Identification data is set before the start time and lists; each of these steps writes a
		// separate field of the input object.
		prepareUomSpiIdentificationGroupData(element);
		mergeIntervalsInputData.setStartDateTime(element
			.get(MergeIntervalsService_Gen.STRUCTURE.START_DTTM));
		// The main list is read by its list name; if that yields null, the helper still stores an
		// empty list.
		prepareInputIntervalConsumptionList(element
			.getList(MergeIntervalsService_Gen.STRUCTURE.list_IN_IC_LIST.name));
		mergeIntervalsInputData
			.setSubSetStartDateTime(element.get(MergeIntervalsService_Gen.STRUCTURE.SUBSET_START_DTTM));
		prepareInputSubSetIntervalConsumptionList(element
			.getList(MergeIntervalsService_Gen.STRUCTURE.list_SUB_IC_LIST.name));
	}

	private void populateOutputConsumptionList(DataElement element) {
		// Numbering starts at 1 and increments per row: three merged consumptions are written with
		// CMSO_SEQNO 1, 2 and 3 in list order.
		int sequenceNumber = 1;
		// A null or empty consumption list creates no OUT_IC_LIST at all, rather than an empty
		// one.
		if (notNull(mergeIntervalsOutputData.getConsumptionList())
			&& mergeIntervalsOutputData.getConsumptionList().size() > 0) {
			ItemList<DataElement> outList = element
				.newList(MergeIntervalsService_Gen.STRUCTURE.list_OUT_IC_LIST.name);
			for (Iterator<ConsumptionAmountAndConditionData> iter = mergeIntervalsOutputData.getConsumptionList()
				.iterator(); iter.hasNext();) {
				ConsumptionAmountAndConditionData consumption = iter.next();
				DataElement consumptionElem = outList.newDataElement();
				consumptionElem.put(
					MergeIntervalsService_Gen.STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_VAL,
					consumption.getConsumptionAmount());
				consumptionElem.put(
					MergeIntervalsService_Gen.STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_COND_FLG,
					consumption.getCondition());
				consumptionElem.put(MergeIntervalsService_Gen.STRUCTURE.list_OUT_IC_LIST.CMSO_SEQNO,
					sequenceNumber++);
			}
		}
	}

	/**
	 * Will populate the subSet Interval Consumption List that has been passed to the service.
	 * 
	 * @param itemList
	 *            The item list for the {@link MergeIntervalsService}.
	 */
	private void prepareInputSubSetIntervalConsumptionList(ItemList<DataElement> itemList) {
		ConsumptionAmountAndConditionData subSetIntervalConsumptionData;
		List<ConsumptionAmountAndConditionData> subSetIntervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		// A null item list skips the loop, so the subset list stored below is empty but never
		// null.
		if (itemList != null) {
			for (Iterator<DataElement> iter = itemList.iterator(); iter.hasNext();) {
				DataElement dataElement = iter.next();
				subSetIntervalConsumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
				subSetIntervalConsumptionData.setConsumptionAmount(dataElement
					.get(MergeIntervalsService_Gen.STRUCTURE.list_SUB_IC_LIST.SUBSET_MSRMT_VAL));
				subSetIntervalConsumptionData.setCondition(dataElement
					.getString(MergeIntervalsService_Gen.STRUCTURE.list_SUB_IC_LIST.SUBSET_MSRMT_COND_FLG));
				subSetIntervalConsumptionList.add(subSetIntervalConsumptionData);

			}

		}
		mergeIntervalsInputData.setSubSetIntervalConsumptions(subSetIntervalConsumptionList);
	}

	/**
	 * Will populate the Interval Consumption List that has been passed to the service.
	 * 
	 * @param itemList
	 *            The item list for the {@link MergeIntervalsService}.
	 */
	private void prepareInputIntervalConsumptionList(ItemList<DataElement> itemList) {
		ConsumptionAmountAndConditionData intervalConsumptionData;
		List<ConsumptionAmountAndConditionData> intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		// Same pattern as the subset helper: one new consumption object per row, in input order,
		// and an empty list when the item list is null.
		if (itemList != null) {
			for (Iterator<DataElement> iter = itemList.iterator(); iter.hasNext();) {
				DataElement dataElement = iter.next();
				intervalConsumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
				intervalConsumptionData
					.setConsumptionAmount(dataElement
						.get(MergeIntervalsService_Gen.STRUCTURE.list_IN_IC_LIST.MSRMT_VAL));
				intervalConsumptionData
					.setCondition(dataElement
						.getString(MergeIntervalsService_Gen.STRUCTURE.list_IN_IC_LIST.MSRMT_COND_FLG));
				intervalConsumptionList.add(intervalConsumptionData);

			}

		}
		mergeIntervalsInputData.setIntervalConsumptions(intervalConsumptionList);
	}

	/**
	 * Will populate the IdentificationGroupData with the values that has been passed to the service.
	 * 
	 * @param element
	 *            The data element for the {@link MergeIntervalsService}.
	 */
	private void prepareUomSpiIdentificationGroupData(DataElement element) {
		String identificationGroupUom = null;
		String measuringComponentType = null;
		String mcId = null;
		TimeInterval identificationGroupSpi = TimeInterval.ZERO;
		UomSpiIdentificationData identificationGroup = UomSpiIdentificationData.Factory.newInstance();
		identificationGroupUom = element.getString(MergeIntervalsService_Gen.STRUCTURE.IDG_UOM_CD);
		// SPI is read as a TimeInterval and stored without a blank check, unlike the string codes.
		identificationGroupSpi = element.get(MergeIntervalsService_Gen.STRUCTURE.IDG_SPI);
		// A blank or null unit code leaves the unit of measure unset; otherwise the trimmed code
		// is turned into an ID and resolved to its entity.
		if (!isBlankOrNull(identificationGroupUom)) {
			UnitOfMeasureD1_Id uomId = new UnitOfMeasureD1_Id(identificationGroupUom.trim());
			if (notNull(uomId)) {
				identificationGroup.setUnitOfMeasure((UnitOfMeasureD1) uomId.getEntity());
			}
		}
		identificationGroup.setSpi(identificationGroupSpi);
		// Measuring component type follows the same blank check, but its code is used without
		// trimming.
		measuringComponentType = element.get(MergeIntervalsService_Gen.STRUCTURE.IDG_MEASR_COMP_TYPE_CD);
		if (!isBlankOrNull(measuringComponentType)) {
			MeasuringComponentType_Id mcTypeId = new MeasuringComponentType_Id(
				measuringComponentType);
			if (notNull(mcTypeId)) {
				identificationGroup.setMeasuringComponentType((MeasuringComponentType) mcTypeId.getEntity());
			}
		}
		// Component ID is trimmed before lookup, like the unit code.
		mcId = element.get(MergeIntervalsService_Gen.STRUCTURE.IDG_MEASR_COMP_ID);
		if (!isBlankOrNull(mcId)) {
			MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(mcId.trim());
			if (notNull(measuringComponentId)) {
				identificationGroup.setMeasuringComponent((MeasuringComponent) measuringComponentId.getEntity());
			}
		}
		// The group is attached only after all of its parts are resolved.
		mergeIntervalsInputData.setUomSpiIdentificationData(identificationGroup);
	}
}
