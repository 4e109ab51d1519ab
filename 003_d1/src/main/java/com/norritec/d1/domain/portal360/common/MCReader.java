/*
 * Builds Cut objects from the interval consumption of one measuring component. A reader wraps a
 * component, which can come from the component itself, from its id, or from an id field on a data
 * element. readCut first fills the cut header through populateCut: component id, SPI, UOM and peak
 * flag. It then aligns the requested window in the component's derived time zone, and
 * readConsumption fetches the intervals and places them by time into the cut's arrays, padding any
 * gaps. With axis conversion, the header takes the target SPI and UOM, and performAxisConversion
 * passes the consumption through the target UOM's conversion and stores the output in order.
 * Values whose condition is in the exclusion set read from the component type's data area are
 * hidden, and readings are copied only for subtractive interval types.
 */
package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Reads interval consumption of a measuring component into cuts.
 */
public class MCReader extends GenericBusinessComponent {
    private static final Logger logger = LoggerFactory.getLogger(MCReader.class);

    /**
     * Element names looked up, in this nesting, in the measuring component type's business object
     * data area by initializeExcludeMeasurementConditionsFromDisplay.
     */
    private static final String DISPLAY_CONFIGURATION_GROUP = "displayConfiguration";
    private static final String EXCLUDE_CONDITIONS = "excludeConditions";
    private static final String MEASR_CONDITION = "measurementCondition";
    
    /**
     * Value identifier type used by every overload that takes none.
     */
    private static final ValueIdentifierTypeLookup VAL_ID_MAIN = ValueIdentifierTypeLookup.constants.MEASUREMENT;
    /**
     * Overwritten by each deriveTimeZoneFromDCMC call with the feature configuration read for
     * OPTION_TYPE; only that method reads it.
     */
    private MultiTimeZoneSupportLookup multiTimeZoneEnabled = null;
    private static final String OPTION_TYPE = "D1MT";
    /**
     * Passed with the component id to every date-time shift in the readCut methods.
     */
    private static final String MC_MO = "D1-MEASRCOMP";

    /**
     * Assigned by each constructor; every read method dereferences it.
     */
    private MeasuringComponent mc;
    /**
     * Source UOM and source seconds per interval, set by either populateCut form;
     * performAxisConversion reads them as the conversion source, so a populateCut call must come
     * before it.
     */
    private UnitOfMeasureD1 uom;
    private int spi;

    /**
     * Last list returned by retrieveMCIntervalConsumption, replaced on each readConsumption or
     * performAxisConversion call.
     */
    private List<IntervalConsumptionData> consumptionList;

    /**
     * Fetched when each reader is built and passed to ReaderHelper.isConditionHidden together with
     * the exclusion set.
     */
    private BusinessObject MSRMT_COND_LOOKUP_BO = (BusinessObject) new BusinessObject_Id("D1-MeasurementConditionLookup").getEntity();
    /**
     * Null until initializeExcludeMeasurementConditionsFromDisplay first runs. After that it holds
     * a set, possibly empty, that is reused for the life of this reader.
     */
    private Set<String> excludeMeasurementConditions;

    /**
     * Reads a required measuring component id from the given field of the item. If that id
     * resolves to no entity, an invalid-field error is added, and mc is still assigned from the
     * id.
     */
    private MCReader(DataElement item, StringField stringField) {
        MeasuringComponent_Id mcId = (MeasuringComponent_Id) item.getRequiredId(stringField, MeasuringComponent.class);
        MeasuringComponent mcData = (MeasuringComponent) mcId.getEntity();
        if (isNull(mcData)) {
            addError(StandardMessages.fieldInvalid("MEASR_COMP_ID"));
        }
        this.mc = (MeasuringComponent) mcId.getEntity();
    }

    private MCReader(MeasuringComponent mc) {
        this.mc = mc;
    }

    public static MCReader fromMC(MeasuringComponent mc) {
        return new MCReader(mc);
    }
    
    /**
     * The entity is resolved before construction, so the reader holds the entity and not the id.
     */
    public static MCReader fromMCId(MeasuringComponent_Id mcId) {
        MeasuringComponent mc = (MeasuringComponent) mcId.getEntity();
        return new MCReader(mc);
    }

    /**
     * The only factory that checks the id; see the constructor it calls.
     */
    public static MCReader fromId(DataElement item, StringField stringField) {
        return new MCReader(item, stringField);
    }

    public MeasuringComponent getMC() {
        return mc;
    }

    /**
     * Reads the main measurement value type over the window.
     */
    public Cut readCut(DateTime startTime, DateTime endTime) {
        return readCut(startTime, endTime, VAL_ID_MAIN);
    }
    
    /**
     * Returns tz unchanged unless the multi time zone feature for OPTION_TYPE is set to yes. In
     * that case the deriver is asked for the component's zone, given its device configuration when
     * the component has one and null otherwise.
     */
    private TimeZone deriveTimeZoneFromDCMC(TimeZone tz, MeasuringComponent mc){
    		   
			MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
	        TimeZone derivedTimeZone = null;
	        //Retrieve Multi Time Zone feature configuration.
	        multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
	        //Invoke time zone deriver to find the time zone of the device configuration / measuring component
	        if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {
	            TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
	            DeviceConfiguration dc = null;
	            //If dc id is null, invoke the time zone deriver with dc as null.
	            if (notNull(mc.getDeviceConfigurationId())) {
	                dc = (DeviceConfiguration) mc.getDeviceConfigurationId().getEntity();
	            } 
	           
	            derivedTimeZone = timeZoneDeriver.getTimeZone(null, dc, mc);
	        } else{
	        	derivedTimeZone = tz;
	        }
	        
	        return derivedTimeZone;
    }

    /**
     * Fills the cut header first, because the window rounding below needs cut.SPI. Each bound goes
     * through the same three steps: shift from the installation zone into the derived zone, round
     * against cut.SPI in that zone, and shift back. The cut's window is therefore aligned in the
     * component's zone but expressed in the installation zone. The start is rounded down and the
     * end up.
     */
    public Cut readCut(DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType) {
        
        Cut cut = new Cut();
        populateCut(cut, valueIDType);

        DateTime startDateTime = null;
        DateTime endDateTime = null;
	  	
	  	// Retrieve the basic time zone as per installation record
        TimeZone tz = InstallationHelper.fetchTimeZone();
        
        TimeZone derivedTimeZone = deriveTimeZoneFromDCMC(tz, mc);
        
        // Both outbound shifts use the same flags and both return shifts use the mirrored flags,
        // so the start and end paths differ only in the rounding direction.
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
                startTime, mc.getId().getIdValue(), MC_MO,
                tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
        
        DateTime roundedLegalStartTime = ReaderHelper.roundDown(shiftDttmDupHourIOData1.getOutputDateTime(),cut.SPI);
                
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
        		roundedLegalStartTime, mc.getId().getIdValue(), MC_MO,
        		derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
        
        startDateTime = shiftDttmDupHourIOData2.getOutputDateTime();
                
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData3 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
                endTime, mc.getId().getIdValue(), MC_MO,
                tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
        
        DateTime roundedLegalEndTime = ReaderHelper.roundUp(shiftDttmDupHourIOData3.getOutputDateTime(),cut.SPI);
        
        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData4 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
        		roundedLegalEndTime, mc.getId().getIdValue(), MC_MO,
        		derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
        
        endDateTime = shiftDttmDupHourIOData4.getOutputDateTime();
        
        // Retrieve intervals in start and end time range
        readConsumption(cut, startDateTime, endDateTime, valueIDType);
        
        return cut;
    }
    
    /**
     * With shouldConvertAxis false this behaves exactly like the three-argument readCut, and
     * targetUOM and targetSPI are ignored. Otherwise the header takes the target SPI, so both
     * bounds are rounded against targetSPI, and the intervals come from performAxisConversion
     * instead of readConsumption.
     */
    public Cut readCut(DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType, boolean shouldConvertAxis, UnitOfMeasureD1 targetUOM, int targetSPI) {

        if(shouldConvertAxis){
            
            Cut cut = new Cut();
            
            // populateCut still stores the component's own SPI and UOM in spi and uom, which
            // performAxisConversion uses as the conversion source.
            populateCut(cut, valueIDType, targetSPI, targetUOM);
            
            DateTime startDateTime = null;
            DateTime endDateTime = null;
            
            // Retrieve the basic time zone as per installation record
            TimeZone tz = InstallationHelper.fetchTimeZone();
            
            TimeZone derivedTimeZone = deriveTimeZoneFromDCMC(tz, mc);
            
            ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
                    startTime, mc.getId().getIdValue(), MC_MO,
                    tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);

            // cut.SPI is targetSPI here, so a 900-second component read into 3600-second target
            // intervals is rounded against 3600, not 900.
            DateTime roundedLegalStartTime = ReaderHelper.roundDown(shiftDttmDupHourIOData1.getOutputDateTime(),cut.SPI);
            
            ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
            		roundedLegalStartTime, mc.getId().getIdValue(), MC_MO,
            		derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
            
            startDateTime = shiftDttmDupHourIOData2.getOutputDateTime();
            
            ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData3 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
                    endTime, mc.getId().getIdValue(), MC_MO,
                    tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);

            DateTime roundedLegalEndTime = ReaderHelper.roundUp(shiftDttmDupHourIOData3.getOutputDateTime(),cut.SPI);
            
            ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData4 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
            		roundedLegalEndTime, mc.getId().getIdValue(), MC_MO,
            		derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
            
            endDateTime = shiftDttmDupHourIOData4.getOutputDateTime();
            
            // Retrieve intervals in start and end time range
            performAxisConversion(cut, targetUOM, targetSPI, startDateTime, endDateTime, valueIDType);
            
            return cut;
            
        } else{
            
            return readCut(startTime, endTime, valueIDType);
        }
    }

    /**
     * Fills the header for the main value type without reading any intervals.
     */
    public void populateCut(Cut cut) {
        populateCut(cut, VAL_ID_MAIN);
    }
    
    /**
     * Overwrites spi and uom on this reader as a side effect. It also sets the cut's mcId, SPI,
     * peak flag, UOM id and UOM short description.
     */
    private void populateCut(Cut cut, ValueIdentifierTypeLookup valueIDType) {
        cut.mcId = mc.getId().getTrimmedValue();

        // The seconds-per-interval of the component type, taken as seconds and narrowed to int.
        spi = (int) mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();
        cut.SPI = spi;

        // Get UOM
        uom = mc.retrieveUOM(valueIDType);
        
        cut.isPeak = uom.getMeasuresPeakQuantity().isMeasurePeakQuantity();
        cut.uomId = uom.getId().getTrimmedValue();
        cut.uomShortHand = uom.fetchLanguageShortDescription();
    }
    
    // Same as above, but the cut takes the target SPI and UOM
    public void populateCut(Cut cut, ValueIdentifierTypeLookup valueIDType, int targetSPI, UnitOfMeasureD1 targetUOM) {
        // Unlike the other form, cut.SPI and the cut's UOM fields describe the target, while spi
        // and uom still describe the source component.
        cut.mcId = mc.getId().getTrimmedValue();

        spi = (int) mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();
        //SPI will be changed to target
        cut.SPI = targetSPI;

        //source UOM
        uom = mc.retrieveUOM(valueIDType);
        
        //used for peak - target is the final UOM
        cut.isPeak = targetUOM.getMeasuresPeakQuantity().isMeasurePeakQuantity();
        
        //target UOM
        cut.uomId = targetUOM.getId().getTrimmedValue();
        cut.uomShortHand = targetUOM.fetchLanguageShortDescription();
    }
    
   public boolean readConsumption(Cut cut, DateTime startTime, DateTime endTime) {
        return readConsumption(cut, startTime, endTime, VAL_ID_MAIN);
   }

    /**
     * Fills the cut arrays by position, so index k stands for the k-th interval after startTime.
     * cut.count comes from ReaderHelper.intervalCount on the window and cut.SPI, and all five
     * arrays get that length. cut.SPI must therefore already be set, normally by populateCut.
     */
    public boolean readConsumption(Cut cut, DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType) {

        cut.startTime = startTime;
        cut.endTime = endTime;

        // Initialize count, values and conditions array
        cut.count = ReaderHelper.intervalCount(cut.startTime, cut.endTime, cut.SPI, true);
        cut.values = new BigDecimal[cut.count];
        cut.conditions = new String[cut.count];
        
        // User edit status and reading
        cut.userEdits = new String[cut.count];
        cut.readings = new BigDecimal[cut.count];
        cut.readingConditions = new String[cut.count];

        // Retrieve measuring component interval consumption
        consumptionList = retrieveMCIntervalConsumption(startTime, endTime, valueIDType);
        // One Interval is refilled for every consumption entry and passed to cut.set.
        Interval interval = new Interval();
        
        // Add consumption interval into corresponding positions in array
        int i = 0;

        // i is the next unfilled position. A null list leaves i at 0, so the final pad fills the
        // whole cut with nulls.
        if (notNull(consumptionList)) {
	        
	        // Get the list of excluded measurement conditions
	        initializeExcludeMeasurementConditionsFromDisplay();
	        // The exclusion set is loaded only when there is a list, and before the first entry,
	        // because readIntervalConsumption reads it.
	        for (IntervalConsumptionData intervalConsumption : consumptionList) {
	
	            readIntervalConsumption(interval, intervalConsumption);
	            
	            // Entries without a date-time skip the gap check and go to the next free position.
	            if (interval.getDateTime() != null) {
	                // diff is the gap between where this entry belongs and the next free position.
	                // For example, if intervalDifference gives 5 while i is 3, diff is 2:
	                // positions 3 and 4 are padded with a null value and empty condition strings,
	                // and the entry goes to position 5. A negative diff means that position is
	                // already filled, so the entry is dropped.
	                int diff = ReaderHelper.intervalDifference(cut.startTime, interval.getDateTime(), cut.SPI, false) - i;
	                if (diff < 0) { 
	                    // The datetime now is before of last interval, skip it
	                    continue; 
	                } else if (diff > 0) {
	                    cut.pad(i, i + diff, null, "",""); // Padding missing intervals with null
	                    i = i + diff;
	                }
	            
	            } 
	
	            // The check sits after the padding, so a gap that moves i to cut.count or beyond
	            // ends the loop, and entries past the window end are ignored.
	            if (i >= cut.count) {
	                break;
	            }
	
	            cut.set(i, interval);
	            i++;
	        }
        }
        
        // Pads from the last filled position up to cut.count, which covers trailing gaps and a
        // null list. The method returns true in every case.
        cut.pad(i, cut.count, null, "","");
        return true;
    }
    
    /**
     * Copies the condition, value and date-time; for subtractive interval types it also copies the
     * reading and its condition, and then the trimmed user-edit indicator or null. The value is
     * null when ReaderHelper.isConditionHidden reports the condition as hidden, so
     * excludeMeasurementConditions must be loaded first.
     */
    private boolean readIntervalConsumption(Interval interval, IntervalConsumptionData intervalConsumption){
        
        interval.setCondition(intervalConsumption.getCondition());
        
        // Hide the value when its condition is excluded
        interval.setValue(ReaderHelper.isConditionHidden(excludeMeasurementConditions, MSRMT_COND_LOOKUP_BO, interval.getCondition()) ? null : intervalConsumption.getConsumptionAmount());
        
        interval.setDateTime(intervalConsumption.getDateTime());
        
	    // Readings only for subtractive interval components
	    if(isSubtractiveInterval()){
            interval.setReading(intervalConsumption.getReadingValue());
            interval.setReadingCondition(intervalConsumption.getReadingCondition());
	    }
	    
	    // Retrieve User Edited Indicator
        if (notNull((intervalConsumption.getUserEditedIndicator()))) {
            interval.setUserEdit(intervalConsumption.getUserEditedIndicator().trimmedValue());
        } else {
            interval.setUserEdit(null);
        }
        
        return true;
        
    }
    
    /**
     * Axis-conversion output carries no date-time, so the caller places these entries by order
     * alone.
     */
    private boolean readIntervalConsumption(Interval interval, ConsumptionAmountAndConditionData intervalConsumption){
        
        interval.setCondition(intervalConsumption.getCondition());
        
        // Hide the value when its condition is excluded
        interval.setValue(ReaderHelper.isConditionHidden(excludeMeasurementConditions, MSRMT_COND_LOOKUP_BO, interval.getCondition()) ? null : intervalConsumption.getConsumptionAmount());
        
        //TODO: there should be some way of setting the start time of a single point or knowing which points are part of the same section and having that be a data element
        interval.setDateTime(null);
        
        return true;
    }
    
    public List<IntervalConsumptionData> retrieveMCIntervalConsumption(DateTime startTime, DateTime endTime) {
        return retrieveMCIntervalConsumption(startTime, endTime, VAL_ID_MAIN);
    }

    /**
     * Asks the component for consumption over the window in standard time, including the first
     * interval's measurement and with missing intervals padded. Readings are requested only for
     * subtractive interval types.
     */
    public List<IntervalConsumptionData> retrieveMCIntervalConsumption(DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType) {

        ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();
        crInput.setStartDateTime(startTime);
        crInput.setEndDateTime(endTime);
        crInput.setValueIdentifierType(valueIDType);
        crInput.setShouldUseStandardTime(Bool.TRUE);
        crInput.setShouldIncludeFirstIntervalMeasurement(Bool.TRUE);
        crInput.setShouldPadMissingIntervals(Bool.TRUE);

        if(isSubtractiveInterval()){ //include readings
            crInput.setShouldRetrieveReading(Bool.TRUE);
        }
        
        return mc.retrieveGenericIntervalConsumption(crInput);
    }

    /**
     * @param targetSPI
     * @return true
     */
    public boolean performAxisConversion(Cut cut, int targetSPI) {
        // Get the UOM from the already stored ID
        UnitOfMeasureD1_Id uomId = new UnitOfMeasureD1_Id(cut.uomId);
        // The target UOM is resolved from cut.uomId and the window is taken from the cut's own
        // start and end, so the cut must already have been read. The source spi and uom are those
        // left by the last populateCut.
        return performAxisConversion(cut, (UnitOfMeasureD1) uomId.getEntity(), targetSPI, cut.startTime, cut.endTime, VAL_ID_MAIN);
    }
    
    // Start and end times are passed as params
    public boolean performAxisConversion(Cut cut, UnitOfMeasureD1 targetUOM, int targetSPI, DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType) {

        // Resets the window and SPI to the target values, sizes the arrays from them, and fills
        // values and conditions by position from the conversion output.
        cut.startTime = startTime;
        cut.endTime = endTime;
        
        cut.SPI = targetSPI;

        // Initialize count, values and conditions array
        cut.count = ReaderHelper.intervalCount(cut.startTime, cut.endTime, cut.SPI, true);
        cut.values = new BigDecimal[cut.count];
        cut.conditions = new String[cut.count];
        cut.readings = new BigDecimal[cut.count];
        cut.readingConditions = new String[cut.count];
        
        // Retrieve measuring component interval consumption
        consumptionList = retrieveMCIntervalConsumption(startTime, endTime, valueIDType);
		 
		// When there is no consumption, and again when the conversion returns nothing, the whole
		// cut is padded with nulls and true is returned.
		if (isNull(consumptionList)) {
		    cut.pad(0, cut.count, null, "","");
		    return true;
		}
		
        AxisConversionInputData axisConversionInput = AxisConversionInputData.Factory.newInstance();
        
        // Source SPI and UOM come from the fields set by populateCut; the target ones come from
        // the arguments.
        axisConversionInput.setSourceSpi(new TimeInterval(0, 0L, 0L, 0L, spi));
        axisConversionInput.setSourceUom(uom);
        axisConversionInput.setTargetSpi(new TimeInterval(0, 0L, 0L, 0L, targetSPI));
        axisConversionInput.setTargetUom(targetUOM);
		// Start one source interval earlier
		axisConversionInput.setStartDateTime(startTime.subtract(new TimeInterval(0, 0L, 0L, 0L, spi)));
        axisConversionInput.setAxisExcess(AxisConversionExcessLookup.constants.RETURN_EXCESS);
		
		// Setting consumption amounts
		List<ConsumptionAmountAndConditionData> cacdList = new ArrayList<>();
		// Only the amount and condition go into the conversion. Date-times are dropped, so the
		// output is read purely in order from position 0.
		for(IntervalConsumptionData icData : consumptionList){
			
			ConsumptionAmountAndConditionData cacd = ConsumptionAmountAndConditionData.Factory.newInstance();
			cacd.setConsumptionAmount(icData.getConsumptionAmount());
			cacd.setCondition(icData.getCondition());
			cacdList.add(cacd);
			
		}
		axisConversionInput.setConsumptionList(cacdList);
		
		AxisConversionOutputData axisConversionOutput = targetUOM.invokeAxisConversion(axisConversionInput);
        if (isNull(axisConversionOutput)) {
            cut.pad(0, cut.count, null, "","");
            return true;
        }
        
        Interval interval = new Interval();
        
        // Add consumption interval into corresponding positions in array
        int i = 0;
  
        if(notNull(axisConversionOutput.getConsumptionList())){
            // Get the list of excluded measurement conditions
            initializeExcludeMeasurementConditionsFromDisplay();

            // Each output entry fills the next position with no gap check, because
            // readIntervalConsumption leaves its date-time null. Entries beyond cut.count are
            // discarded.
            for (ConsumptionAmountAndConditionData intervalConsumption : axisConversionOutput.getConsumptionList()) {

	            readIntervalConsumption(interval, intervalConsumption);
	            
	            if (i >= cut.count) {
	                break;
	            }
	
	            cut.set(i, interval);
	            i++;
            }
        }

        // Pads any positions the output did not reach.
        cut.pad(i, cut.count, null, "","");
        return true;
        
    }

    /**
     * Loads the set on first use and returns the cached field itself.
     */
    public Set<String> getExcludedMeasurementConditions(){

        initializeExcludeMeasurementConditionsFromDisplay();
        return excludeMeasurementConditions;
        
    }

    /**
     * Loads at most once per reader: a non-null set returns at once. The data area is wrapped in a
     * root element so that a fragment with several top-level elements parses. Each
     * excludeConditions child of displayConfiguration then adds the text of its
     * measurementCondition element. A missing displayConfiguration or a parse failure both leave
     * an empty set, so no value is hidden.
     */
    private void initializeExcludeMeasurementConditionsFromDisplay() {
        if (notNull(excludeMeasurementConditions)) {
            return;
        }
        List<Element> excludeConditionsList = null;
        // Read the excluded conditions from the measuring component type's BO data area
        MeasuringComponentType mcType = mc.getMeasuringComponentType();
        String mcTypeBODataArea = mcType.getBusinessObjectDataArea();
        try {
            // For example, a data area of
            // <displayConfiguration><excludeConditions><measurementCondition>X</measurementCondition></excludeConditions></displayConfiguration>
            // yields the set {X}.
            Document mcTypeBoDataAreaDocument = Dom4JHelper.parseText("<root>" + mcTypeBODataArea + "</root>");
            Element displayConfigurationGroup = mcTypeBoDataAreaDocument.getRootElement().element(DISPLAY_CONFIGURATION_GROUP);
            if (isNull(displayConfigurationGroup)) {
                excludeMeasurementConditions = new HashSet<>();
                return;
            }
            excludeConditionsList = displayConfigurationGroup.elements(EXCLUDE_CONDITIONS);
            // The set is created before the loop, so a displayConfiguration with no
            // excludeConditions gives an empty set.
            excludeMeasurementConditions = new HashSet<>();
            for (Iterator<Element> excludeConditionsListItr = excludeConditionsList.iterator(); excludeConditionsListItr.hasNext();) {
                Element excludeConditionsListNode = excludeConditionsListItr.next();
                Element measurementConditionElement = excludeConditionsListNode.element(MEASR_CONDITION);
                excludeMeasurementConditions.add((String) measurementConditionElement.getData());
            }
        } catch (DocumentException e) {
            excludeMeasurementConditions = new HashSet<>();
            if(logger.isDebugEnabled()){
                logger.info("Error reading displayConfiguration Document - No Excluded Measurement Conditions defined");
            }
        }
    }

    /**
     * True only when the component type is both interval and subtractive. The result decides
     * whether readings are requested and copied.
     */
    private boolean isSubtractiveInterval(){
        
        MeasuringComponentType mcType = mc.getMeasuringComponentType();
        
    	if(mcType.getIntervalScalar().isInterval() && mcType.getConsumptiveSubtractive().isSubtractive()){
            return true;
    	}
    	
    	return false;
        
    }
    
}
