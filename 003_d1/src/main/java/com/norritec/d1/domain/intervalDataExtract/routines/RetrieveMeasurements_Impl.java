/*
 * Builds a list of timed consumption values for one measuring component over a start/end window.
 * Interval data is read in the source UOM, TOU and SQI. When the target unit or interval length
 * differs, it is passed through the target UOM's axis-conversion algorithms. Scalar data is read
 * and spread into intervals of the target length. Both paths rebuild timestamps in createIntervals
 * by stepping the target seconds-per-interval. Source and target settings and the fetched interval
 * list live in instance fields, so retrieveInputs must run before the helpers on each call.
 */
package com.norritec.d1.domain.intervalDataExtract.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmExecuter;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmSpot;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveMeasurementsInputData;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveMeasurementsOutputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionInputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionToInterval;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionRetriever;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

import java.util.ArrayList;
import java.util.List;

public class RetrieveMeasurements_Impl
extends GenericBusinessComponent
        implements
        RetrieveMeasurements {
    
    
    /**
     * Created fresh at the start of each retrieveMeasurements call and returned from it.
     */
    private RetrieveMeasurementsOutputData retrieveMeasurementsOutput;
    /**
     * Holds the readings from the last retrieveIntervalConsumption call. invokeAxisConversion
     * reads them from here rather than taking them as a parameter.
     */
    private List<IntervalConsumptionData> consumptionList = new ArrayList<IntervalConsumptionData>();
    /**
     * Taken from the measuring component type, not from the input. It is compared with the target
     * SPI to decide whether conversion is needed.
     */
    private TimeInterval sourceSPI;
    private UnitOfMeasureD1 sourceUOM;
    private TimeOfUseD1 sourceTOU;
    private ServiceQuantityIdentifierD1 sourceSQI;
    
    /**
     * The target settings drive both the axis conversion and the scalar-to-interval conversion.
     * targetSPI is also the step used to rebuild timestamps.
     */
    private UnitOfMeasureD1 targetUOM;
    private TimeInterval targetSPI;

    @Override
    public RetrieveMeasurementsOutputData retrieveMeasurements(
        RetrieveMeasurementsInputData retrieveMeasurementsInput) {
        
        retrieveMeasurementsOutput = RetrieveMeasurementsOutputData.Factory.newInstance();
        
        DateTime startDateTime = retrieveMeasurementsInput.getStartDateTime();
        DateTime endDateTime = retrieveMeasurementsInput.getEndDateTime();
        MeasuringComponent mc = retrieveMeasurementsInput.getMeasuringComp();
        
        // Must run first, because the helper methods below read the source and target fields it
        // sets.
        retrieveInputs(mc, retrieveMeasurementsInput);
        
        List<IntervalConsumptionData> intervalsList = new ArrayList<IntervalConsumptionData>();
        
        if(retrieveMeasurementsInput.getIntervalScalarLookup().isInterval()) {
        	retrieveIntervalConsumption(mc, startDateTime, endDateTime, retrieveMeasurementsInput.getValueIdentType());
        	
        	// Without conversion the result is the retrieved list itself, so any scalar result
        	// appended further down lands in that same list.
        	intervalsList = consumptionList;
        	
        	// Convert to the target UOM / SPI when they differ from the source
        	if(!retrieveMeasurementsInput.getSourceUOM().getId().equals(retrieveMeasurementsInput.getTargetUOM().getId())
    				|| sourceSPI.compareTo(retrieveMeasurementsInput.getTargetSPI())!=0 ) {
    			// Example: a 900-second component with a 3600-second target, or a different UOM
    			// id, takes this path. Equal UOM ids with equal SPI keep the raw readings. The
    			// conversion returns bare amounts plus its own start time, so timestamps are
    			// rebuilt and trimmed to the window.
    			AxisConversionOutputData axisConversionOutputData= invokeAxisConversion(mc, startDateTime);
    			intervalsList = createIntervals(axisConversionOutputData.getConsumptionList(), axisConversionOutputData.getStartDateTime(), 
    					startDateTime, endDateTime);
    		}
        	
        }	
        List<IntervalConsumptionData> intervalConsumptionList = null;
        // Checked separately from isInterval. Scalar results are therefore appended to whatever
        // the interval branch produced, or to the empty list when that branch did not run.
        if (retrieveMeasurementsInput.getIntervalScalarLookup().isScalar()) {
        	intervalConsumptionList = retrieveScalarConsumption(mc, startDateTime, endDateTime, retrieveMeasurementsInput.getValueIdentType());
        	intervalsList.addAll(intervalConsumptionList);
        	
        }
        
        retrieveMeasurementsOutput.setIntervalsList(intervalsList);
        
        return retrieveMeasurementsOutput;
    }

    private void retrieveInputs(MeasuringComponent mc, RetrieveMeasurementsInputData retrieveMeasurementsInput) {
    	// The source interval length comes from the component's type. The other source values and
    	// both target values are copied from the input.
    	sourceSPI = mc.getMeasuringComponentType().getSecondsPerInterval();
    	sourceUOM = retrieveMeasurementsInput.getSourceUOM();
    	sourceTOU = retrieveMeasurementsInput.getSourceTOU();
    	sourceSQI = retrieveMeasurementsInput.getSourceSQI();
    	
    	targetUOM = retrieveMeasurementsInput.getTargetUOM();
    	targetSPI = retrieveMeasurementsInput.getTargetSPI();
    }


	private void retrieveIntervalConsumption(MeasuringComponent mc, DateTime startDateTime, DateTime endDateTime, 
			ValueIdentifierTypeLookup valueIdentifierLookup) {
		// The source UOM, TOU and SQI select which measurement values are read.
		UomTouSqiData uomData = UomTouSqiData.Factory.newInstance();
		uomData.setUOM(sourceUOM);
		uomData.setTOU(sourceTOU);
		uomData.setSQI(sourceSQI);
		ConsumptionRetrieverInputData consumptionRetrieveInput = ConsumptionRetrieverInputData.Factory.newInstance();
		consumptionRetrieveInput.setStartDateTime(startDateTime);
		consumptionRetrieveInput.setEndDateTime(endDateTime);
    	// Asks the retriever to pad missing intervals and to work in standard time.
    	consumptionRetrieveInput.setShouldPadMissingIntervals(Bool.TRUE);
    	consumptionRetrieveInput.setShouldUseStandardTime(Bool.TRUE);
    	consumptionRetrieveInput.setValueIdentifierType(valueIdentifierLookup);
    	consumptionRetrieveInput.setMeasurementValueIdentifierUomTouSqi(uomData);
    	IntervalConsumptionRetriever intervalConsumptionRet = IntervalConsumptionRetriever.Factory.newInstance();
    	
    	// Replaces the field's previous contents rather than appending to them.
    	consumptionList=  intervalConsumptionRet.retrieveIntervalConsumption(mc, consumptionRetrieveInput);
	}

	
	
	private AxisConversionOutputData invokeAxisConversion(MeasuringComponent mc, DateTime startDateTime) {
		// Amounts are passed without their timestamps, and only the start time anchors them.
		AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
		axisConversionInputData.setSourceSpi(sourceSPI);
		axisConversionInputData.setSourceUom(sourceUOM);
		axisConversionInputData.setTargetUom(targetUOM);
		axisConversionInputData.setTargetSpi(targetSPI);
		axisConversionInputData.setConsumptionList(populateConsumptionList(consumptionList));
		axisConversionInputData.setStartDateTime(startDateTime);
		AxisConversionAlgorithmExecuter axisConversionAlgorithmExecuter =
				new AxisConversionAlgorithmExecuter(axisConversionInputData);
		// Runs the AXIS_CONVERSION algorithms attached to the target UOM. The executor hands them
		// the input and collects their output, which is read back on the next line.
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(targetUOM, 
				BusinessObjectSystemEventLookup.constants.AXIS_CONVERSION, axisConversionAlgorithmExecuter, 
				AxisConversionAlgorithmSpot.class);
		return axisConversionAlgorithmExecuter.getAxisConversionAlgorithmOutputData();
		
	}
	
	
	/**
	 * Copies only the amount and condition of each reading, keeping their order. A null list gives
	 * an empty list.
	 */
	private List<ConsumptionAmountAndConditionData> populateConsumptionList(List<IntervalConsumptionData> intervalConsumptionList) {
		List<ConsumptionAmountAndConditionData> consumptionAmtCndList = new ArrayList<ConsumptionAmountAndConditionData>();
		ConsumptionAmountAndConditionData consumptionData = null;
		if(notNull(intervalConsumptionList)) {
			for(IntervalConsumptionData intervalConsumption:intervalConsumptionList) {
				consumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
				consumptionData.setConsumptionAmount(intervalConsumption.getConsumptionAmount());
				consumptionData.setCondition(intervalConsumption.getCondition());
				consumptionAmtCndList.add(consumptionData);
			}
		}
		return consumptionAmtCndList;
	}
	
	private List<IntervalConsumptionData> retrieveScalarConsumption(MeasuringComponent mc, DateTime startDateTime, DateTime endDateTime, 
    		ValueIdentifierTypeLookup valueIdentifierLookup) {
		List<ScalarConsumptionData> scalarConsumptionList = null;
		ConsumptionRetrieverInputData inputData = ConsumptionRetrieverInputData.Factory.newInstance();
		inputData.setStartDateTime(startDateTime);
		inputData.setEndDateTime(endDateTime);
		// Partial scalars are included, only usable measurements are read, and times are in
		// standard time.
		inputData.setShouldIncludePartialScalar(Bool.TRUE);
	    inputData.setShouldUseStandardTime(Bool.TRUE);
	    inputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
	    UomTouSqiData uomData = UomTouSqiData.Factory.newInstance();
		uomData.setUOM(sourceUOM);
		uomData.setTOU(sourceTOU);
		uomData.setSQI(sourceSQI);
    	inputData.setMeasurementValueIdentifierUomTouSqi(uomData);
        inputData.setValueIdentifierType(valueIdentifierLookup);
        
        
        // Reads through the measuring component itself, whereas the interval path uses a separate
        // retriever component.
        scalarConsumptionList = mc.retrieveScalarConsumption(inputData);
        List<IntervalConsumptionData> intervalsList = new ArrayList<IntervalConsumptionData>();
        // A null or empty result leaves the returned list empty.
        if (!isNull(scalarConsumptionList) && !scalarConsumptionList.isEmpty()) {
        	// A single scalar without a start date is taken as one value at its end date
        	if (scalarConsumptionList.size() == 1 && isNull(scalarConsumptionList.get(0).getStartDateTime())) {
        		// A lone scalar with no start date is kept as a single point at its end date, with
        		// no interval conversion.
        		ScalarConsumptionData consumptionData = scalarConsumptionList.get(0);
        		IntervalConsumptionData intervalConsumption = IntervalConsumptionData.Factory.newInstance();
        		intervalConsumption.setDateTime(consumptionData.getEndDateTime());
        		intervalConsumption.setConsumptionAmount(consumptionData.getConsumptionAmount());
        		intervalConsumption.setCondition(consumptionData.getCondition());
        		intervalsList.add(intervalConsumption);
        	} else {
        		// Otherwise the scalars are spread into target-length intervals, which are then
        		// re-timed and trimmed to the window.
        		ConvertScalarConsumptionOutputData outputData =convertScalarConsumptionToInterval(scalarConsumptionList, mc, valueIdentifierLookup);
        		intervalsList = createIntervals(outputData.getIntervalConsumptionList(), outputData.getStartDateTime(), startDateTime, endDateTime);
        	}
		}
        return intervalsList;
    }
	
	private ConvertScalarConsumptionOutputData convertScalarConsumptionToInterval(
			List<ScalarConsumptionData> scalarConsumptionList, MeasuringComponent mc, ValueIdentifierTypeLookup valueIdentifierLookup) {
		// The output intervals use the target UOM and the target SPI.
		ConvertScalarConsumptionInputData inputData = ConvertScalarConsumptionInputData.Factory.newInstance();
     	inputData.setScalarConsumptionList(scalarConsumptionList);
     	inputData.setIntervalUnitOfMeasure(targetUOM);
     	inputData.setSecondsPerInterval(targetSPI);
     	// For a measurement value identifier the component type is passed. For any other lookup,
     	// or a null one, the source UOM is passed instead.
     	if (notNull(valueIdentifierLookup) && valueIdentifierLookup.isMeasurement()){
	    	inputData.setMeasuringComponentType(mc.getMeasuringComponentType()); 
     	}else {
	  		inputData.setUnitOfMeasure(sourceUOM);
     	}
	  	ConvertScalarConsumptionToInterval convertScalarToInterval = ConvertScalarConsumptionToInterval.Factory.newInstance();
	  	return convertScalarToInterval.convertScalarToInterval(inputData);
	}
	
	private List<IntervalConsumptionData> createIntervals(List<ConsumptionAmountAndConditionData> intervalConsumptionList, 
			DateTime inputIntervalDateTime,DateTime effectiveStartDateTime, DateTime effectiveEndDateTime) {
		// Each entry is stamped with the end time of its interval: the anchor time plus (position
		// + 1) steps of targetSPI.
		List<IntervalConsumptionData> intervalsList = new ArrayList<IntervalConsumptionData>();
	
		DateTime intervalDateTime = inputIntervalDateTime;
		for(ConsumptionAmountAndConditionData consumptionData: intervalConsumptionList) {
			// The step is taken for every entry, including entries dropped below, so positions
			// stay aligned. Example: anchor 00:00, SPI 15 minutes, four entries give 00:15, 00:30,
			// 00:45 and 01:00. With a window of 00:15 to 01:00, the first is dropped because the
			// start is exclusive, and three are kept.
			intervalDateTime = intervalDateTime.add(targetSPI);
			// Keep only intervals ending within (start, end]
			if((intervalDateTime.compareTo(effectiveStartDateTime) > 0) && (intervalDateTime.compareTo(effectiveEndDateTime)<=0)) {
				IntervalConsumptionData intervalConsumption = IntervalConsumptionData.Factory.newInstance();
				intervalConsumption.setDateTime(intervalDateTime);
				intervalConsumption.setConsumptionAmount(consumptionData.getConsumptionAmount());
				// The condition is copied only when it is set; otherwise the new object keeps its
				// default.
				if(notNull(consumptionData.getCondition()))
					intervalConsumption.setCondition(consumptionData.getCondition());
				intervalsList.add(intervalConsumption);
			}
		}
		
		return intervalsList;
	}
	


}
