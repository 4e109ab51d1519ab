/*
 * Reads the scalar (start-to-end) consumption of one measuring component over a time window and
 * spreads it onto a fixed-interval Cut. populateCut shifts both window ends into the component's
 * derived time zone, rounds them to whole intervals, shifts them back, and fills a blank cut of
 * the resulting size. readConsumption then retrieves the scalar records, converts each one to
 * intervals with a profile or a straight line, builds one small cut per record and merges these
 * into the target cut in record order. The instance keeps state between calls: the resolved unit,
 * the raw scalar arrays exposed by the getters, the per-record cuts, a lazily built MCReader and
 * the intervalized flag. readCut makes these calls in the order they need, because conversion
 * reads cut.SPI and padding reads cut.count.
 */
package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.ExpectedHoursBetweenMeasurementsLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValues;
import com.norritec.d1.domain.admin.factor.routines.FactorProcessor;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation.CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEventOnOffHistories;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionInputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionToInterval;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Reads the scalar consumption of a Measuring Component and converts it to interval cuts.
 * </p>
 */
public class ScalarReader extends GenericBusinessComponent {
   /**
    * Set by every constructor and read by nearly every method, including the shared ones that
    * derive the start time and read the type's data area.
    */
   private MeasuringComponent mc;
   /**
    * Null when built through fromMC(mc) or from a DataElement. populateCut fills it once from the
    * component, and it then goes to the conversion as the interval unit; once it is set, later
    * calls with another value identifier type do not resolve it again.
    */
   private UnitOfMeasureD1 uom;
   /**
    * Zero means the cut takes the seconds per interval of the component's type; any other value
    * overrides it.
    */
   private int targetSPI = 0;
   /**
    * One slot per retrieved record, replaced on each readConsumption; a slot is null when its
    * record ends at or before the requested start.
    */
   private BigDecimal[] scalarValues;
   private DateTime[] scalarDates;
   /**
    * Reset to null at the start of each readConsumption; still null after the loop means no record
    * produced a cut.
    */
   private List<Cut> intervalizedCuts;
   private static final ValueIdentifierTypeLookup VAL_ID_MAIN = ValueIdentifierTypeLookup.constants.MEASUREMENT;
   /**
    * Resolved once per instance and passed to ReaderHelper.isConditionHidden together with the
    * reader's excluded conditions.
    */
   private BusinessObject MSRMT_COND_LOOKUP_BO = 
       (new BusinessObject_Id("D1-MeasurementConditionLookup")).getEntity();

   /**
    * Built only in readConsumption and only before its loop, so readIntervalConsumption can rely
    * on it being set.
    */
   private MCReader mcReader; // Needed to handle hiding of conditions.
   /**
    * Shows only the outcome of the latest conversion, because each call to convertScalarToInterval
    * overwrites it.
    */
   private boolean intervalized = false;

   /**
    * These three are overwritten on each call to readInfoFromMCTypeBODataArea or
    * deriveTimeZoneFromDCMC; the first two become null when their tag is absent.
    */
   private ReadMethodLookup readMethodLookup = null;
   private ExpectedHoursBetweenMeasurementsLookup expHoursFlag = null;
   private MultiTimeZoneSupportLookup multiTimeZoneEnabled = null;

   /**
    * Option type that deriveTimeZoneFromDCMC passes when it reads the multi-time-zone feature
    * setting.
    */
   private static final String OPTION_TYPE = "D1MT";
   /**
    * Passed with the component id to every time shift in populateCut.
    */
   private static final String MC_MO = "D1-MEASRCOMP";
   
   public static final Logger logger = LoggerFactory.getLogger( ScalarReader.class );

   /**
    * Reads the required component id from the given field of item; uom starts as null and
    * targetSPI as zero.
    */
   public static ScalarReader fromId( DataElement item , StringField stringField)
   {
      return new ScalarReader( item, stringField );
   }

   /**
    * No target unit and a zero SPI, so both come from the component later.
    */
   public static ScalarReader fromMC( MeasuringComponent mc )
   {
      return new ScalarReader( mc, null, 0 );
   }

	public static ScalarReader fromMC(MeasuringComponent mc,
			UnitOfMeasureD1 targetUOM, int targetSPI) {
		return new ScalarReader(mc, targetUOM, targetSPI);
	}
	
   /**
    * When the id resolves to no entity, a field-invalid message on MEASR_COMP_ID is added through
    * addError.
    */
   private ScalarReader( DataElement item , StringField stringField)
   {
      MeasuringComponent_Id mcId = (MeasuringComponent_Id)item.getRequiredId(stringField,MeasuringComponent.class);
      MeasuringComponent mcData = (MeasuringComponent) mcId.getEntity();
      if (isNull(mcData))
      {
    	  addError(StandardMessages.fieldInvalid("MEASR_COMP_ID"));
      }
      mc = (MeasuringComponent) mcId.getEntity();
   }

   private ScalarReader( MeasuringComponent mc, UnitOfMeasureD1 targetUOM, int targetSPI )
   {
      this.mc = mc;
      uom = targetUOM;
      this.targetSPI = targetSPI;
   }

   public MeasuringComponent getMC() {
	   return mc;
   }
   
   /**
    * Returns a copy of the array, so callers cannot change the stored slots; null until a
    * readConsumption has retrieved records.
    */
   public BigDecimal[] getScalarValues()
   {
      if ( isNull( scalarValues ) )
         return null;
      return scalarValues.clone();
   }

   public DateTime[] getScalarDates()
   {
      if ( isNull( scalarDates ) )
         return null;
      return scalarDates.clone();
   }
   
   /**
    * @return true if the meter is convertible and gets converted to interval data
    */
   public boolean isIntervalized() {
      // False until a conversion runs; after a readConsumption it reflects only the last record
      // converted.
      return intervalized;
   }

   public Cut readCut( DateTime startTime, DateTime endTime )
   {
      return readCut( startTime, endTime, VAL_ID_MAIN );
   }

   /**
    * The raw startTime and endTime, not the rounded cut bounds, go to retrieval, so records are
    * selected by the caller's window while the cut covers whole intervals.
    */
   public Cut readCut( DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType )
   {
      Cut cut = new Cut();
      populateCut( cut, startTime, endTime, valueIDType );
      readConsumption( cut, startTime, endTime, valueIDType );
      return cut;
   }
   
   /**
    * When the multi-time-zone setting for D1MT is yes, the zone is derived from the device
    * configuration (if the component has one) and the component, with null as the first argument;
    * otherwise tz is returned unchanged.
    */
   private TimeZone deriveTimeZoneFromDCMC(TimeZone tz, MeasuringComponent mc) {
	   MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
	   TimeZone derivedTimeZone = null;
	   
	   multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
	   
	   if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {
		   TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
		   DeviceConfiguration dc = null;
		   if (notNull(mc.getDeviceConfigurationId())) {
			   dc = mc.getDeviceConfigurationId().getEntity();
		   }
		   derivedTimeZone = timeZoneDeriver.getTimeZone(null, dc, mc);
	   } else {
		   derivedTimeZone = tz;
	   }
	   return derivedTimeZone;
   }

   public void populateCut( Cut cut, DateTime startTime, DateTime endTime )
   {
      populateCut( cut, startTime, endTime, VAL_ID_MAIN );
   }

   /**
    * Example: with targetSPI 0 and a 15-minute type, cut.SPI is 900. Each bound is shifted from
    * the installation zone to the derived zone, rounded there to cut.SPI (the start down, the end
    * up) and shifted back, so the interval boundaries line up in the component's own zone.
    */
   public void populateCut( Cut cut, DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType )
   {
      cut.mcId = mc.getId().getTrimmedValue();
      if ( targetSPI != 0 )
         cut.SPI = targetSPI;
      else
         cut.SPI = (int)mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();

	   TimeZone tz = InstallationHelper.fetchTimeZone();
	   TimeZone derivedTimeZone = deriveTimeZoneFromDCMC(tz,mc);
	   
	   // Convert start time to legal time period.
	   
	   ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(startTime, mc.getId().getIdValue(), MC_MO, tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
	   DateTime roundedLegalStartTime = ReaderHelper.roundDown(shiftDttmDupHourIOData1.getOutputDateTime(), cut.SPI);
	   ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(roundedLegalStartTime, mc.getId().getIdValue(), MC_MO, derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
	   cut.startTime = shiftDttmDupHourIOData2.getOutputDateTime();

	   // Convert end time to legal time period.
	   
	   ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData3 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(endTime, mc.getId().getIdValue(), MC_MO, tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
	   DateTime roundedLegalEndTime = ReaderHelper.roundUp(shiftDttmDupHourIOData3.getOutputDateTime(), cut.SPI);
	   ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData4 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(roundedLegalEndTime, mc.getId().getIdValue(), MC_MO, derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
	   cut.endTime = shiftDttmDupHourIOData4.getOutputDateTime();

      // Resolved only while uom is still null, so the unit found on the first call sticks for this
      // instance.
      if ( isNull( uom ) )
         uom = mc.retrieveUOM( valueIDType );
      // When no unit resolves, isPeak, uomId and uomShortHand keep their Cut defaults, and the
      // conversion receives a null interval unit.
      if ( notNull( uom ) )
      {
         cut.isPeak = uom.getMeasuresPeakQuantity().isMeasurePeakQuantity();
         cut.uomId = uom.getId().getTrimmedValue();
         cut.uomShortHand = uom.fetchLanguageShortDescription();
      }

      // The three arrays are sized from count and then blanked by initializeCut, so every slot is
      // defined before any converted data is merged in.
      cut.count = ReaderHelper.intervalCount( cut.startTime, cut.endTime, cut.SPI, true );
      cut.values = new BigDecimal[ cut.count ];
      cut.conditions = new String[ cut.count ];
      cut.userEdits = new String[ cut.count ];

      initializeCut( cut );
   }

   public boolean readConsumption( Cut cut, DateTime startTime, DateTime endTime )
   {
      return readConsumption(  cut, startTime, endTime, VAL_ID_MAIN );
   }

    /**
     * Returns true when retrieval gives a null list or at least one record produced a cut. It
     * returns false only when records came back but none of them produced a cut; the target cut
     * then keeps the blank values from populateCut.
     */
    public boolean readConsumption( Cut cut, DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType )
    {
      List<ScalarConsumptionData> consumptionList = retrieveMCScalarConsumption( startTime, endTime, valueIDType );
      if ( notNull( consumptionList ) ) {
         int j = 0;
         intervalizedCuts = null;
         // j counts every record, including ones later skipped, so slot j always matches list
         // position j.
         scalarValues = new BigDecimal[consumptionList.size()];
         scalarDates  = new DateTime[consumptionList.size()];
         // One Scalar is reused for all records; readScalarConsumption overwrites its value, start
         // and end on each pass.
         Scalar scalar = new Scalar();
         if (isNull(mcReader))
            mcReader = MCReader.fromMC(mc);

         // Convert each scalar to interval data and collect the resulting cuts.
         for ( ScalarConsumptionData scalarConsumption : consumptionList) {
    	    boolean isFirstMeasurement = false;
            // j==0 marks the first record, whose start time readScalarConsumption rounds down to
            // the type's interval.
            readScalarConsumption(scalar, scalarConsumption, j==0);
            // If the scalar ends after the start date time of the request, add this scalar value to return list. (else) ignore this scalar.
            if (scalar.getEndDateTime().isAfter(startTime)) {
                scalarValues[j] = scalar.getValue();
                scalarDates[j] = scalar.getEndDateTime();
            } else {
                scalarValues[j] = null;
                scalarDates[j] = null;
            }
            j++;


            // If the scalar's start date time is not set, determine the start date time.
            if (isNull(scalar.getStartDateTime()) ) {
                isFirstMeasurement = true;
                DateTime stDttm=determineStartDateTime(startTime, scalarConsumption.getEndDateTime());
                if (notNull(stDttm)) {
                   scalar.setStartDateTime(stDttm);
                   scalarConsumption.setStartDateTime(stDttm);
                } else {
                    // A record whose start cannot be derived keeps its slot in the getter arrays
                    // but produces no cut.
                    continue;
                }
            }

            // Also sets or clears the intervalized flag for this record.
            ConvertScalarConsumptionOutputData scalarConversionOutput = convertScalarToInterval(cut, scalarConsumption);

            if (notNull(scalarConversionOutput)) {        
                List<ConsumptionAmountAndConditionData> intervalizedList =
                      scalarConversionOutput.getIntervalConsumptionList();

                // A conversion without an interval list or a start time contributes nothing.
                if (isNull( intervalizedList) ||
                    isNull (scalarConversionOutput.getStartDateTime()))
                    continue;

                if ( isNull( intervalizedCuts ) )
                   intervalizedCuts  = new ArrayList<Cut>();
                
                Interval interval = new Interval();
                Cut intervalizedCut = new Cut();
                intervalizedCut.SPI = cut.SPI;
                // Both branches place startTime one SPI after the conversion start. For example,
                // with SPI 900, a conversion start of 10:00 and 4 intervals, the start is 10:15;
                // the end is then 10:15 for a derived-start record and 11:15 otherwise.
                if (isFirstMeasurement) {
                   intervalizedCut.startTime = scalarConversionOutput.getStartDateTime().addSeconds(intervalizedCut.SPI);
                   intervalizedCut.endTime = intervalizedCut.startTime ;
                } else {

                   intervalizedCut.startTime = scalarConversionOutput.getStartDateTime().addSeconds(intervalizedCut.SPI);
                   intervalizedCut.endTime = intervalizedCut.startTime.addSeconds( intervalizedCut.SPI * intervalizedList.size() );
                }
                // count equals the list size, so the guard on i only stops the loop if the list
                // grows between the two reads.
                intervalizedCut.count = intervalizedList.size();
                intervalizedCut.values = new BigDecimal[ intervalizedCut.count ];
                intervalizedCut.conditions = new String[ intervalizedCut.count ];
                intervalizedCut.userEdits = new String[ intervalizedCut.count ];
                int i = 0;
                for (ConsumptionAmountAndConditionData convertedIntervalData : scalarConversionOutput.getIntervalConsumptionList() ) {
                   readIntervalConsumption(interval, convertedIntervalData);
                   if (i >= intervalizedCut.count )
                       break;
                   intervalizedCut.set(i,interval);
                   i++;
                }

                // pad receives the number of filled slots and the target cut's count, with a null
                // value and empty condition and user edit as the fill.
                intervalizedCut.pad(i, cut.count,null,"","");
                intervalizedCuts.add(intervalizedCut);
            }
         }
         if (isNull(intervalizedCuts)) {
             return false;
         }
         // Merging happens only after every record is converted, and in list order.
         mergeCuts(cut);
      }
      return true;
    }
    
    /**
     * Plain text search on the type's data area: a value is taken only when both its start and end
     * tags occur, and it is the untrimmed text between the first start tag and the first end tag.
     * For example, a data area with a value X between the readMethod tags gives the lookup value
     * X.
     */
    private void readInfoFromMCTypeBODataArea(MeasuringComponentType mcType){
		// Read routine to fetch values from the MCT BODataArea
		String boDataAreaString = mcType.getBusinessObjectDataArea();
		String readMethodStartTag = "<readMethod>";
		String readMethodEndTag = "</readMethod>";
		String expectedHoursBetweenMeasurementsStartTag = "<expectedHoursBetweenMeasurements>";
		String expectedHoursBetweenMeasurementsEndTag = "</expectedHoursBetweenMeasurements>";

		// Parse bo data area for Read Method
		if ( notNull(boDataAreaString) && boDataAreaString.contains(readMethodStartTag) && boDataAreaString.contains(readMethodEndTag) ) {
			String readMethodString = boDataAreaString.substring(boDataAreaString.indexOf(readMethodStartTag)+readMethodStartTag.length(), boDataAreaString.indexOf(readMethodEndTag));
			readMethodLookup =(ReadMethodLookup)LookupHelper.getLookupInstance(ReadMethodLookup.class, readMethodString);
		} else {
			readMethodLookup = null;
		}

		// Parse bo data area for Expected Hours Between Measurements
		if ( notNull(boDataAreaString) && boDataAreaString.contains(expectedHoursBetweenMeasurementsStartTag) && boDataAreaString.contains(expectedHoursBetweenMeasurementsEndTag) ) {
			String expectedHoursBetweenMeasurementsString = boDataAreaString.substring(boDataAreaString.indexOf(expectedHoursBetweenMeasurementsStartTag)+expectedHoursBetweenMeasurementsStartTag.length(), boDataAreaString.indexOf(expectedHoursBetweenMeasurementsEndTag));
			expHoursFlag =(ExpectedHoursBetweenMeasurementsLookup)LookupHelper.getLookupInstance(ExpectedHoursBetweenMeasurementsLookup.class, expectedHoursBetweenMeasurementsString);
		} else {
			expHoursFlag = null;
		}
	}

	/**
	 * Derives a start for a record that has none. The candidates are a prior read time from the
	 * type's read method and expected reads per day, and the time of the latest On entry of the
	 * first install event in the window. The later of the two wins, clamped to endTime; when there
	 * is neither, the start is one interval before endTime, rounded down.
	 */
	public DateTime determineStartDateTime(DateTime startTime, DateTime endTime) {
		DateTime stDttm = null;
		DateTime priorParcelDttm = null;
		IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance() ;

		readInfoFromMCTypeBODataArea(mc.getMeasuringComponentType());

		// Applies only to automatic reads with a configured read frequency; each matching check
		// overwrites the previous one.
		if (notNull(readMethodLookup) && readMethodLookup.isAutomaticRead() && notNull(expHoursFlag)) {
			if (expHoursFlag.isFourReadsPerDay()) {
				// Example: four reads per day with an end of 18:00 gives 12:00, which is then
				// rounded down to the type's interval.
				priorParcelDttm = endTime.addHours(-6);
			}
			if (expHoursFlag.isOneReadsPerDay()) {
				priorParcelDttm = endTime.addDays(-1);
			}
			if (expHoursFlag.isThreeReadsPerDay()) {
				priorParcelDttm = endTime.addHours(-8);
			}
			if (expHoursFlag.isTwoReadsPerDay()) {
				priorParcelDttm = endTime.addHours(-12);
			}

			if (notNull(priorParcelDttm)) {
				priorParcelDttm = helper.roundDateTime(
						priorParcelDttm,
						mc.getMeasuringComponentType().getSecondsPerInterval(),
						RoundingMethodD1Lookup.constants.ROUND_DOWN);
			}
		}
	      TimeZone tz = InstallationHelper.fetchTimeZone();
	      
	      DateTime legalStartTime = ReaderHelper.convertToLegalTime(startTime, tz);
		  DateTime legalEndTime = ReaderHelper.convertToLegalTime(endTime, tz);

		  // Install events are looked up over the window converted to legal time with the
		  // installation zone.
		  List<InstallEvent> installEvents = mc.getInstallationHistory(legalStartTime, legalEndTime, -1);
		
		DateTime installEventDttm = null;
		DateTime installEventDttmStandard = null;
		
		if (notNull(installEvents) && !installEvents.isEmpty()) {
			InstallEvent installEvent = installEvents.get(0);
			InstallEventOnOffHistories onOffHistory = installEvent.getOnOffHistories();
			// Ordering by event time descending makes firstRow the latest on/off entry of the
			// first install event.
			ListFilter<OnOffHistory> onOffDateTimeForInstallEventList = onOffHistory.createFilter("order by this.eventDateTime desc", CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl.class.getName());
			OnOffHistory onOffHistoryInstallEvent = (OnOffHistory) onOffDateTimeForInstallEventList.firstRow();
			// Only an entry whose status is On supplies a start; it is rounded down to the type's
			// interval and converted to standard time to match the scalar times.
			if (notNull(onOffHistoryInstallEvent) && onOffHistoryInstallEvent.getOnOffStatusIndicator().isOn()) {
				installEventDttm = onOffHistoryInstallEvent.getEventDateTime();
				installEventDttm = helper.roundDateTime(installEventDttm,
						mc.getMeasuringComponentType().getSecondsPerInterval(),
						RoundingMethodD1Lookup.constants.ROUND_DOWN);
				installEventDttmStandard = ReaderHelper.convertToStandardTime(tz, tz, installEventDttm, Bool.FALSE);
			}
		}
		
		// Compute start date time logic
		if (notNull(priorParcelDttm) && notNull(installEventDttmStandard)) {
			if (priorParcelDttm.compareTo(installEventDttmStandard) < 0) {
				stDttm = installEventDttmStandard;
			} else {
				stDttm = priorParcelDttm;
			}
			// An install time after the record end would give a negative span, so the start is
			// clamped to endTime.
			if (stDttm.isAfter(endTime) ) {
				stDttm = endTime;
			}
		} else if (notNull(priorParcelDttm)) {
			stDttm = priorParcelDttm;
		} else if (notNull(installEventDttmStandard)) {
			if ( installEventDttmStandard.isAfter(endTime) ) {
				stDttm = endTime;
			} else {
			stDttm = installEventDttmStandard;
			}
		} else {
			// Fallback: endTime minus one interval of the type, rounded down, so the record covers
			// a single interval.
			TimeInterval spi = mc.getMeasuringComponentType().getSecondsPerInterval();
			stDttm = endTime.subtract(spi);
			stDttm = helper.roundDateTime(
					stDttm,
					mc.getMeasuringComponentType().getSecondsPerInterval(),RoundingMethodD1Lookup.constants.ROUND_DOWN);
		}
		return stDttm;
	}
    
    private void mergeCuts( Cut cut ) {
       // Pieces are applied in list order, so a later record's replace acts after an earlier
       // one's.
       for ( Cut intervalizedCut : intervalizedCuts ) {
          cut.replace( intervalizedCut );
       }
    }

   /**
    * @param scalar
    * @param scalarConsumption
    * @return Always true.
    */
   private boolean readScalarConsumption( Scalar scalar, ScalarConsumptionData scalarConsumption, boolean firstScalarRead )
   {
        // The first record's start is rounded down to the type's interval, which can differ from
        // cut.SPI when targetSPI is set, and written back to the record. Other records copy the
        // start as it is, possibly null, which makes the caller derive one.
        scalar.setValue(scalarConsumption.getConsumptionAmount());

        DateTime stDttm = scalarConsumption.getStartDateTime();
        
        if (firstScalarRead && notNull(stDttm)) {
           IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();
           stDttm = helper.roundDateTime(
                    stDttm,
                    mc.getMeasuringComponentType().getSecondsPerInterval(),
                    RoundingMethodD1Lookup.constants.ROUND_DOWN);
           scalar.setStartDateTime(stDttm);
           scalarConsumption.setStartDateTime(stDttm);
        } else {
           scalar.setStartDateTime( scalarConsumption.getStartDateTime());
        }
        scalar.setEndDateTime( scalarConsumption.getEndDateTime() );
        // The user-edit value is set only when the record carries an indicator.
        if (notNull(scalarConsumption.getUserEditedIndicator() ) ) {
            scalar.setUserEdit(scalarConsumption.getUserEditedIndicator().trimmedValue()) ;
        }
        return true;
    }
    

    /**
     * The condition is kept, but the amount becomes null when that condition is among the reader's
     * excluded conditions; the method always returns true.
     */
    private boolean readIntervalConsumption( Interval interval, ConsumptionAmountAndConditionData convertedIntervalData) {

        interval.setCondition(convertedIntervalData.getCondition());
        interval.setValue( (ReaderHelper.isConditionHidden(mcReader.getExcludedMeasurementConditions(),MSRMT_COND_LOOKUP_BO,interval.getCondition())? null  :
                                                                                                convertedIntervalData.getConsumptionAmount()));
        
        return true;
    }

   public List<ScalarConsumptionData> retrieveMCScalarConsumption(DateTime startTime, DateTime endTime) {
      return retrieveMCScalarConsumption( startTime, endTime, VAL_ID_MAIN);
   }

   public List<ScalarConsumptionData> retrieveMCScalarConsumption(DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType) {
      return retrieveMCScalarConsumption(startTime, endTime, valueIDType, Bool.TRUE);
   }


   /**
    * Times are requested in standard time and partial scalars are included; both shorter overloads
    * ask for usable measurements only.
    */
   public List<ScalarConsumptionData> retrieveMCScalarConsumption(DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType, Bool shouldRetrieveUsableMeasurementsOnly) {
      ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();
      crInput.setStartDateTime( startTime );  // No adjust for start error date time.
      crInput.setEndDateTime( endTime );
      crInput.setValueIdentifierType( valueIDType );
      crInput.setShouldUseStandardTime( Bool.TRUE );
      crInput.setShouldRetrieveUsableMeasurementsOnly(shouldRetrieveUsableMeasurementsOnly);
      crInput.setShouldIncludePartialScalar( Bool.TRUE );
      return mc.retrieveScalarConsumption(crInput);
   }

   private ConvertScalarConsumptionOutputData convertScalarToInterval(Cut cut, ScalarConsumptionData scalarConsumption) {

      // The flag is set before the profile lookup and cleared below when there is no profile or
      // the profile conversion throws.
      intervalized = true;

      ConvertScalarConsumptionInputData scalarConversionInput = ConvertScalarConsumptionInputData.Factory.newInstance();

      MeasuringComponentType mcType = scalarConsumption.getMeasuringComponent().getMeasuringComponentType();

      MeasuringComponentTypeProfileHelper measuringComponentTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory.newInstance();
      Factor profileFactor = measuringComponentTypeProfileHelper
            .retrieveDefaultScalarToIntervalConversionProfileFromMCTypeBODataArea(mcType);


      // Without a default conversion profile on the type, the record is spread as a straight line
      // and does not count as intervalized.
      if (isNull(profileFactor)) {
         //use straight line
         scalarConversionInput.setUseStraightLineSwitch(Boolean.TRUE);
         intervalized = false;
      } else {
         FactorCharacteristicValues charValues = profileFactor.getCharacteristicValues();
         // With an empty characteristic list no profile value is set, yet the straight-line switch
         // is still false.
         if ( ! charValues.isEmpty() ) {
            String profileValue = ((FactorCharacteristicValue) charValues.iterator().next()).fetchIdFactorCharacteristicValue().trim(); // There should be only one.
            scalarConversionInput.setProfileValue(profileValue);
         }
         scalarConversionInput.setUseStraightLineSwitch(Boolean.FALSE);
      }


      scalarConversionInput.setIntervalUnitOfMeasure(uom);
      // The converter receives a one-element list, so each record is converted on its own.
      List<ScalarConsumptionData> singleScalarConsumption = new ArrayList<ScalarConsumptionData>();
      singleScalarConsumption.add(scalarConsumption);
      scalarConversionInput.setScalarConsumptionList(singleScalarConsumption);
      scalarConversionInput.setSecondsPerInterval(new TimeInterval(0, 0L, 0L, 0L, cut.SPI)); //need SPI
      scalarConversionInput.setMeasuringComponentType(mcType);
      
      ConvertScalarConsumptionToInterval scalarConversion = ConvertScalarConsumptionToInterval.Factory.newInstance();
      
      // Any exception from the profile conversion is logged and the same input is retried as a
      // straight line on a new converter; an exception from that retry propagates to the caller.
      try {
    	  return scalarConversion.convertScalarToInterval(scalarConversionInput);
      } catch (Exception ex) {
          logger.warn(ex); 
          //failed converting with profile, convert with straight line
	      ConvertScalarConsumptionToInterval fallbackScalarConversion = ConvertScalarConsumptionToInterval.Factory.newInstance();
	      scalarConversionInput.setUseStraightLineSwitch(Boolean.TRUE);
	      intervalized = false;
	      return fallbackScalarConversion.convertScalarToInterval(scalarConversionInput);
      }
   }

   /**
    * Gives every slot a null value and empty condition and user-edit strings, so unfilled slots
    * read as blank rather than null strings.
    */
   private void initializeCut( Cut cut )
   {
      for ( int i = 0; i < cut.count; ++i )
      {
         cut.values[ i ] = null;
         cut.conditions[ i ] = "";
         cut.userEdits[ i ] = "";
      }
   }
   
   /**
    * Returns the string value of the first factor value of the type's default conversion profile,
    * for a zero-length period at periodDateTime with gap filling and missing-value errors off. It
    * returns null when the type is null, it has no profile, the profile has no characteristic
    * values, or no factor values come back.
    */
   public String retrieveIntervalProfileMCId(MeasuringComponentType measuringComponentType, DateTime periodDateTime){
	   String intervalProfileMCId = null;

	   if (isNull(measuringComponentType) ){
		   return intervalProfileMCId;
	   }

	   MeasuringComponentTypeProfileHelper measuringComponentTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory.newInstance();
	   Factor profileFactor = measuringComponentTypeProfileHelper
				.retrieveDefaultScalarToIntervalConversionProfileFromMCTypeBODataArea(measuringComponentType);

	   if (notNull(profileFactor)) {
		   FactorCharacteristicValues charValues = profileFactor.getCharacteristicValues();
		   if ( ! charValues.isEmpty() ) {
			   FactorProcessor factorProcessor = FactorProcessor.Factory.newInstance();
			   FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();  

			   String profileValue = ((FactorCharacteristicValue) charValues.iterator().next()).fetchIdFactorCharacteristicValue().trim(); // There should be only one.
			   factorProcessorInputData.setCharacteristicValue(profileValue);
			   factorProcessorInputData.setPeriodStartDateTime(periodDateTime);
			   factorProcessorInputData.setPeriodEndDateTime(periodDateTime);
			   factorProcessorInputData.setFillGaps(Bool.FALSE);
			   factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);
			   FactorProcessorOutputData factorProcessorOutputData = factorProcessor.executeFactorProcessor(profileFactor, factorProcessorInputData);
			   List factorValueList = factorProcessorOutputData.getFactorValues();
			   if (notNull(factorValueList) && factorValueList.size() > 0){
					FactorValues factorValues = (FactorValues) factorValueList.get(0);
					intervalProfileMCId = factorValues.getStringValue();
				}
			}
		}
	   return intervalProfileMCId;
   }


}
