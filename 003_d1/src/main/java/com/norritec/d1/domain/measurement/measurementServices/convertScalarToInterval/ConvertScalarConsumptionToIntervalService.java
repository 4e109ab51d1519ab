/*
 * Converts the scalar consumption readings on a service data element into interval consumption.
 * `change` reads the element's fields into `ConvertScalarConsumptionInputData`, calls the business
 * component from the current session, then writes the resulting start date/time and interval rows
 * back onto the same element. Before the call, each scalar reading's start is rounded down and its
 * end rounded up to the seconds-per-interval grid. Values already on the grid are left untouched.
 */
package com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.api.lookup.ProfileZeroConsumptionActionLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.FinalConsumptionPeriod;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Converts SCALAR CONSUMPTION to INTERVAL CONSUMPTION.
 * 
 */
public class ConvertScalarConsumptionToIntervalService extends ConvertScalarConsumptionToIntervalService_Gen {

	/**
	 * Converts SCALAR CONSUMPTION to INTERVAL CONSUMPTION.
	 */
	@Override
	protected void change(DataElement item) throws ApplicationError {

		// Local Variables
		ConvertScalarConsumptionOutputData outputData = null;

		// Input to the ConvertScalarConsumptionToInterval business component.
		ConvertScalarConsumptionInputData inputData = ConvertScalarConsumptionInputData.Factory.newInstance();

		// Set UOM
		UnitOfMeasureD1_Id uomId = new UnitOfMeasureD1_Id(item.get(STRUCTURE.IDG_UOM_CD));
		inputData.setUnitOfMeasure(uomId.getEntity());

		// Set Measuring Component Type
		MeasuringComponentType_Id mcTypeId = new MeasuringComponentType_Id(item.get(STRUCTURE.IDG_MEASR_COMP_TYPE_CD));
		inputData.setMeasuringComponentType(mcTypeId.getEntity());

		// Set Scalar Measuring Component.
		inputData.setScalarMeasuringComponent(item.get(STRUCTURE.IDG_MEASR_COMP_ID));

		// Set Interval Profile Measuring Component.
		MeasuringComponent_Id intervalProficeMC = new MeasuringComponent_Id(item.get(STRUCTURE.INTRVL_PF_MC_ID));
		inputData.setIntervalProfileMeasuringComponent(intervalProficeMC.getEntity());

		// Set Interval Unit Of Measure
		UnitOfMeasureD1_Id intervalUOMId = new UnitOfMeasureD1_Id(item.get(STRUCTURE.D1_UOM_CD));
		inputData.setIntervalUnitOfMeasure(intervalUOMId.getEntity());

		// Set Straight Line Flag
		inputData.setUseStraightLineSwitch(item.get(STRUCTURE.USE_STRGHT_LN_METD_SW).asJavaBoolean());

		// Set Scalar SPI
		TimeInterval spi = item.get(STRUCTURE.INTERVAL_SPI);
		// The same SPI is passed to `getScalarConsumptionList` below, so the scalar rows are
		// aligned to the interval size the component is told to use.
		inputData.setSecondsPerInterval(spi);

		// Set Consumption Condition.
		inputData.setConditionFlag(item.get(STRUCTURE.MSRMT_COND_FLG));

		// Set final consumption Period.
		FinalConsumptionPeriod finalConsumptionPeriod = FinalConsumptionPeriod.Factory.newInstance();
		finalConsumptionPeriod.setStartDateTime(item.get(STRUCTURE.FINAL_START_DTTM));
		finalConsumptionPeriod.setEndDateTime(item.get(STRUCTURE.FINAL_END_DTTM));
		inputData.setFinalConsumptionPeriod(finalConsumptionPeriod);

		// Set Scalar Consumption List.
		inputData.setScalarConsumptionList(getScalarConsumptionList(item, spi));

		// Set Profile Value.
		inputData.setProfileValue(item.get(STRUCTURE.PROFILE_VALUE));

		// Set Profile Zero Consumption Action
		if (notNull(item.get(STRUCTURE.PROF_ZERO_CONS_ACTION_FLG))) {
			ProfileZeroConsumptionActionLookup profileZeroConsAction = LookupHelper.getLookupInstance(ProfileZeroConsumptionActionLookup.class,
			        item.get(STRUCTURE.PROF_ZERO_CONS_ACTION_FLG));
			inputData.setProfileZeroConsumptionAction(profileZeroConsAction);
		}

		// Invoke ConvertScalarConsumptionToInterval component.
		outputData = ConvertScalarConsumptionToInterval.Factory.newInstance().convertScalarToInterval(inputData);

		// Copy the response from the output to output screen.
		copyToOutput(item, outputData);

		// Set OverrideResult to display messages.
		setOverrideResultForChange(item);
	}

	/**
	 * Returns Scalar Consumption List.
	 */
	private List<ScalarConsumptionData> getScalarConsumptionList(DataElement item, TimeInterval spi) {

		// Local Variables
		ScalarConsumptionData scalarConsumptionData = null;
		// It stays null unless the element carries at least one scalar row, so callers get null,
		// not an empty list, when there is nothing to convert.
		List<ScalarConsumptionData> scalarConsumptionList = null;
		DateTime startDateTime = null;
		DateTime endDateTime = null;
		DateTime startDateTimeRounded = null;
		DateTime endDateTimeRounded = null;

		ItemList<DataElement> itemList = item.getList(STRUCTURE.list_SC_LIST.name);

		if (notNull(itemList) && itemList.size() > 0) {
			scalarConsumptionList = new ArrayList<ScalarConsumptionData>();
			for (DataElement dataElement : itemList) {
				scalarConsumptionData = ScalarConsumptionData.Factory.newInstance();
				startDateTime = dataElement.get(STRUCTURE.list_SC_LIST.START_DTTM);
				// The start is rounded down and the end rounded up, so the period sent on is never
				// narrowed to less than the reading's own span.
				startDateTimeRounded = roundDateTime(startDateTime, RoundingMethodD1Lookup.constants.ROUND_DOWN, spi);
				scalarConsumptionData.setStartDateTime(startDateTimeRounded);
				endDateTime = dataElement.get(STRUCTURE.list_SC_LIST.END_DTTM);
				endDateTimeRounded = roundDateTime(endDateTime, RoundingMethodD1Lookup.constants.ROUND_UP, spi);
				scalarConsumptionData.setEndDateTime(endDateTimeRounded);
				scalarConsumptionData.setConsumptionAmount(dataElement.get(STRUCTURE.list_SC_LIST.MSRMT_VAL));
				scalarConsumptionData.setCondition(dataElement.get(STRUCTURE.list_SC_LIST.CMSI_MSRMT_COND_FLG));
				scalarConsumptionList.add(scalarConsumptionData);
			}
		}
		return scalarConsumptionList;
	}

	/**
	 * Copies Interval Consumption data to the screen output.
	 */
	private void copyToOutput(DataElement item, ConvertScalarConsumptionOutputData outputData) {

		// Local Variables
		ConsumptionAmountAndConditionData consumptionData = null;
		ItemList itemList = null;
		DataElement dataElement = null;
		// Output rows are numbered 1, 2, 3… in the order the component returned them.
		int sequenceNumber = 1;

		// Set Start Date Time.
		item.put(STRUCTURE.CMSO_START_DTTM, outputData.getStartDateTime());

		if (notNull(outputData.getIntervalConsumptionList()) && outputData.getIntervalConsumptionList().size() > 0) {
			// The output list is created only when the component returned entries, so an empty
			// result leaves no output list on the element.
			itemList = item.newList(STRUCTURE.list_OUT_IC_LIST.name);
			for (Iterator<ConsumptionAmountAndConditionData> it = outputData.getIntervalConsumptionList().iterator(); it.hasNext();) {
				consumptionData = it.next();
				dataElement = itemList.newDataElement();
				dataElement.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_COND_FLG, consumptionData.getCondition());
				dataElement.put(STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_VAL, consumptionData.getConsumptionAmount());
				// Post-increment stores the current number before advancing it. The first row gets
				// 1 and the next row 2.
				dataElement.put(STRUCTURE.list_OUT_IC_LIST.CMSO_SEQNO, sequenceNumber++);
			}
		}
	}

	/**
	 * Rounds dateTime, to up or down based on supplied roundingMethod and
	 * secondsPerInterval.
	 */
	private DateTime roundDateTime(DateTime dateTime, RoundingMethodD1Lookup roundingMethod, TimeInterval spi) {

		IntervalPeriodHelper intervalPeriodHelper = null;
		Bool isMultipleOfSPI = Bool.FALSE;

		// A null date/time is returned as null without consulting the SPI.
		if (notNull(dateTime)) {
			// check whether date time is multiple of spi
			isMultipleOfSPI = isDateTimeMultipleOfSPI(dateTime, spi);
			if (isMultipleOfSPI.isFalse()) {
				intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
				// The helper is called only for off-grid values. Aligned values skip it and come
				// back unchanged, whatever the rounding method.
				return intervalPeriodHelper.roundDateTime(dateTime, spi, roundingMethod);
			}
			else {

				return dateTime;
			}
		}
		else {

			return dateTime;
		}
	}

	/**
	 * Checks whether given date/time is multiple of seconds per interval.
	 */
	private Bool isDateTimeMultipleOfSPI(DateTime dateTime, TimeInterval spi) {

		// Local Variables
		long timeIntervalInSeconds = 0;
		TimeInterval timeInterval = null;

		// Alignment is measured as whole seconds elapsed since `DateTime.MIN`, so the grid is
		// anchored at that minimum value.
		timeInterval = dateTime.difference(DateTime.MIN);
		timeIntervalInSeconds = timeInterval.getAsSeconds();

		// The SPI must be a non-zero number of seconds, because it is the divisor. With a
		// 900-second SPI, an offset of 3600 leaves remainder 0 and returns TRUE; an offset of 3700
		// leaves remainder 100 and returns FALSE.
		if (timeIntervalInSeconds % spi.getAsSeconds() == 0) {
			return Bool.TRUE;
		}
		else {

			return Bool.FALSE;
		}
	}
}
