/*
 * Calculates consumption over a list of interval measurements by copying the request's fields into
 * fresh input and input/output data objects, running the CalculateIntervalConsumption routine, and
 * writing its result back into the same request element. change is the only entry point. On every
 * call it rebuilds both data objects, fills the interval list through setIntervalListData, and
 * after the routine returns reads the list held by the input/output object through
 * setOutputIntervalList. The instance fields carry values between these private helpers within one
 * call, so the helpers depend on change having created the data objects first.
 */
package com.norritec.d1.domain.admin.measuringComponentType.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.api.lookup.IntervalCalculationFunctionLookup;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.CalculateIntervalConsumptionInputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.CalculateIntervalConsumptionInputOutputData;
import com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.IntervalListData;
import com.norritec.d1.domain.admin.measuringComponentType.routines.CalculateIntervalConsumption;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Service that calculates the consumption of a list of interval measurements.
 */
public class CalculateIntervalConsumptionService extends
		CalculateIntervalConsumptionService_Gen {
	/**
	 * Holds the request's component ID as read in change. A blank or null ID leaves the component
	 * unset on the input data.
	 */
	private String measuringComponentId = null;
	private IntervalListData intervalListData = null;
	private IntervalCalculationFunctionLookup intervalCalculationFunctionLookup = null;	
	private BigDecimal calculatedConsumption = null;
	private CalculateIntervalConsumptionInputData calculateIntervalConsumptionInputData = null;
    private CalculateIntervalConsumptionInputOutputData calculateIntervalConsumptionInputOutputData = null;
	/**
	 * Constructor.
	 */
	public CalculateIntervalConsumptionService() {
		super();
	}

	protected void change(DataElement dataElement)
		throws ApplicationError {
		// Both data objects are recreated on each call, so inputs from an earlier request never
		// carry into this one. The input/output object must exist before setIntervalListData,
		// which writes the list into it.
		calculateIntervalConsumptionInputData = CalculateIntervalConsumptionInputData.Factory
		.newInstance();
		calculateIntervalConsumptionInputOutputData=CalculateIntervalConsumptionInputOutputData.Factory.newInstance();
		
		// Set the measurement list data from the service input.
		setIntervalListData(dataElement);
		// Set the Measuring Component object
		measuringComponentId = dataElement.getString(STRUCTURE.MEASR_COMP_ID);
		// Only a non-blank ID is trimmed and resolved to an entity; for example, "  M1 " becomes
		// "M1" before the lookup.
		if(!isBlankOrNull(measuringComponentId)){
		calculateIntervalConsumptionInputData
				.setMeasuringComponent((MeasuringComponent) new MeasuringComponent_Id(
						measuringComponentId.trim()).getEntity());
		}
		// Set the measurement component multiplier
				if (notNull(dataElement.get(STRUCTURE.MEASR_COMP_MULTIPLIER)))
					calculateIntervalConsumptionInputData
							.setMeasuringComponentMultiplier(dataElement.get(STRUCTURE.MEASR_COMP_MULTIPLIER));
		
		// Set the calculate function flag
		intervalCalculationFunctionLookup  
			= (IntervalCalculationFunctionLookup) dataElement.get(STRUCTURE.INTRVL_CALC_FUNC_FLG);
		// Each optional input is copied only when present, so an absent value leaves the matching
		// setter uncalled rather than passing it null.
		if (notNull(intervalCalculationFunctionLookup ))
			calculateIntervalConsumptionInputData
				.setCalculateFunctionFlag(intervalCalculationFunctionLookup );
		// Set the installation constant
    			if (notNull(dataElement.get(STRUCTURE.INSTALLATION_CONST)))
    				calculateIntervalConsumptionInputData
    						.setInstallationConstant(dataElement.get(STRUCTURE.INSTALLATION_CONST));

    	CalculateIntervalConsumption calculateIntervalConsumption = CalculateIntervalConsumption.Factory
    			.newInstance();
    	// The routine receives the input/output object whose interval list is written out
    	// afterwards. Its return value becomes the consumption amount put on the request element.
    	calculatedConsumption = calculateIntervalConsumption.calculateConsumption
    				(calculateIntervalConsumptionInputData,calculateIntervalConsumptionInputOutputData);
    	dataElement.put(STRUCTURE.CONSUMPTION_AMT,calculatedConsumption);
    	//Write the modified list to the output parameters
		setOutputIntervalList(dataElement);
    	
    	// Set the result
		setOverrideResultForChange(dataElement);

	}	
/** Method to write the calculated interval list to the output.
	 *
	 * @param element
	 */
	private void setOutputIntervalList(DataElement element) {
		// The output list is requested from the element before any data is checked. Items are
		// attached only when the input/output object holds at least one interval.
		ItemList<DataElement> intervalDataList =
			element.newList(STRUCTURE.list_INTERVAL_LIST.name);
		List<DataElement> intervalDataElementList = new ArrayList<DataElement>();
		List<IntervalListData> intervalOutputListData=calculateIntervalConsumptionInputOutputData.getIntervalListData();
		if (intervalOutputListData != null && !intervalOutputListData.isEmpty()) {
			
			DataElement myItem = null;
			// Each interval becomes a new item carrying only its sequence and measurement, in the
			// order the input/output object's list holds them.
			for (IntervalListData intervalList : intervalOutputListData) {
				myItem = new DataElement();
				myItem.put(STRUCTURE.list_INTERVAL_LIST.SEQNO,
						intervalList.getSequence());
				myItem.put(STRUCTURE.list_INTERVAL_LIST.MSRMT_VAL,
						intervalList.getMeasurement());
				intervalDataElementList.add(myItem);
			}
			intervalDataList.setList(intervalDataElementList);
		}

	}
	

	/** Method to set the IntervalListData input.
	 *
	 * @param element
	 */
	private void setIntervalListData(DataElement element) {
		ItemList intervalList = element
				.getList(STRUCTURE.list_INTERVAL_LIST.name);
		// A null or empty input list sets nothing, leaving the input/output object's interval list
		// unset for the routine.
		if (notNull(intervalList) && (intervalList.size() > 0)) {
			List<IntervalListData> intervalDataList = new ArrayList<IntervalListData>();
			DataElement myItem = null;
			Iterator iter = intervalList.iterator();
			while (iter.hasNext()) {
				// A new data object is made for each item; the intervalListData field is
				// overwritten on each pass and ends holding the last item.
				intervalListData = IntervalListData.Factory.newInstance(); 
				myItem = (DataElement) iter.next();
				intervalListData.setSequence(myItem
						.getBigInteger(STRUCTURE.list_INTERVAL_LIST.SEQNO));
				intervalListData.setMeasurement(myItem
						.get(STRUCTURE.list_INTERVAL_LIST.MSRMT_VAL));
				intervalDataList.add(intervalListData);
			}

			calculateIntervalConsumptionInputOutputData
					.setIntervalListData(intervalDataList);

		}

	}
}
