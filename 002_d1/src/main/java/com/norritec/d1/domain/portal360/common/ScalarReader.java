/*
 * Reads scalar consumption for one measuring component and spreads it over fixed-length intervals
 * of a cut. A caller gets a reader from fromId or fromMC, then calls readCut, or calls populateCut
 * and then readConsumption. populateCut rounds the window to interval boundaries, fixes the
 * seconds per interval and caches the unit of measure. readConsumption then retrieves the
 * measurements, shifts and rounds their start and end times, converts each one to intervals with a
 * profile or a straight line, and merges the resulting cuts into the caller's cut. A measurement
 * that has no start gets one from determineStartDateTime, based on the expected read frequency and
 * the installation history; the unit, MC reader, read settings, scalar arrays and intervalized
 * cuts all stay on the instance between calls.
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
 * Use this class to read scalar information
 * To use it, get a copy from the Factory:
 *   - fromMC(MeasuringComponent)
 *   - fromMC(MeasuringComponent, UnitOfMeasureD1, int)
 *   - fromId(DataElement, StringField)
 */
public class ScalarReader extends GenericBusinessComponent {
  /**
   * Measuring component that every read works on; it supplies the time zone inputs, the seconds
   * per interval, the installation history and the retrieval.
   */
  private MeasuringComponent mc;
  /**
   * Target unit of measure; both conversions pass it on as the interval unit, so it must be set by
   * the factory or by an earlier populateCut before readConsumption runs.
   */
  private UnitOfMeasureD1 uom;
  /**
   * Seconds per interval forced onto cuts; 0 means the component type's own seconds per interval
   * are used.
   */
  private int targetSPI = 0;
  /**
   * One entry per retrieved measurement of the last non-null read, in retrieval order, paired by
   * index with scalarDates; entries whose rounded end is not after the window start stay null.
   */
  private BigDecimal[] scalarValues; 
  private DateTime[] scalarDates;
  private List<Cut> intervalizedCuts;  // variable to hold the intervalized data if scalar conversion occured
  /**
   * Default value identifier type for every overload that takes none.
   */
  private static final ValueIdentifierTypeLookup VAL_ID_MAIN = ValueIdentifierTypeLookup.constants.MEASUREMENT;
  /**
   * Business object handed to ReaderHelper.isConditionHidden when deciding whether a converted
   * interval's value is blanked; it is resolved once per reader instance.
   */
  private BusinessObject MSRMT_COND_LOOKUP_BO = new BusinessObject_Id("D1-MeasurementConditionLookup").getEntity();
  /**
   * Each conversion sets this true and lowers it to false on any straight-line path, so after
   * readConsumption it describes only the last converted measurement.
   */
  private boolean intervalized = false;
  /**
   * Both this and expHoursFlag are filled by readInfoFromMCTypeBODataArea and read right
   * afterwards by determineStartDateTime; each is null when its tag is absent.
   */
  private ReadMethodLookup readMethodLookup = null;
  private ExpectedHoursBetweenMeasurementsLookup expHoursFlag = null;
  /**
   * Multi time zone feature switch, fetched again on every deriveTimeZoneFromDCMC call rather than
   * kept between calls.
   */
  private MultiTimeZoneSupportLookup multiTimeZoneEnabled = null;
  /**
   * Option type passed to the multi time zone feature configuration lookup.
   */
  private static final String OPTION_TYPE = "D1MT";
  /**
   * Maintenance object code passed with the component id to every duplicate-hour shift.
   */
  private static final String MC_MO =  "D1-MEASRCOMP";

  
  // Global Logging object
  public static final Logger logger = LoggerFactory.getLogger(ScalarReader.class);
  /**
   * Created lazily in readConsumption before any interval is read; readIntervalConsumption depends
   * on it for the excluded measurement conditions.
   */
  private MCReader mcReader;
  /**
   * Seconds in one hour, the threshold used by isCommonSpiGreateThanOneHourTimeInterval.
   */
  private long ONE_HOUR = 3600L;
  
  // Used to pass constructor responsibility to factory
  public static ScalarReader fromId(DataElement item, StringField stringField) {
    return new ScalarReader(item, stringField);
  }

  // Used to pass constructor responsibility to factory
  public static ScalarReader fromMC(MeasuringComponent mc) {
    // A null unit and an SPI of 0 defer both choices to populateCut: the unit comes from the
    // component and the SPI from its type.
    return new ScalarReader(mc, null, 0);
  }

  // Used to pass constructor responsibility to factory
  public static ScalarReader fromMC(MeasuringComponent mc, UnitOfMeasureD1 targetUOM, int targetSPI) {
    // Passing 0 as targetSPI gives the same SPI behaviour as fromMC(mc).
    return new ScalarReader(mc, targetUOM, targetSPI);
  }

  // Used when a MeasuringComponent Id is provided
  private ScalarReader(DataElement item, StringField stringField) {
    // The id is read from the given field of the data element and then resolved to its entity.
    MeasuringComponent_Id mcId = (MeasuringComponent_Id)item.getRequiredId(stringField, MeasuringComponent.class);
    MeasuringComponent mcData = mcId.getEntity();
    // When the id resolves to no entity, addError records an invalid-field message for
    // MEASR_COMP_ID; mc is still assigned from a second lookup below.
    if (isNull(mcData)) {
      addError(StandardMessages.fieldInvalid("MEASR_COMP_ID"));
    }
    this.mc = mcId.getEntity();
  }
  
  private ScalarReader(MeasuringComponent mc, UnitOfMeasureD1 targetUOM, int targetSPI) {
    this.mc = mc;
    this.uom = targetUOM;
    this.targetSPI = targetSPI;
  }
  
  public MeasuringComponent getMC() {
    return this.mc;
  }
  
  public BigDecimal[] getScalarValues() {
    if (isNull(scalarValues)) {
      return null;
    } else {
      // The clone is shallow, so callers can replace entries without touching the reader's array
      // but share the element objects; the result is null until a read finds a non-null list.
      return (BigDecimal[])(scalarValues.clone());
    }
  }
  
  public DateTime[] getScalarDates() {
    if (isNull(scalarDates)) {
      return null;
    } else {
      // Same copy rule as getScalarValues; index i here pairs with index i there.
      return (DateTime[])(scalarDates.clone());
    }
  }
  
  public boolean isIntervalized() {
    return intervalized;
  }

  // This will read the consumption between a start and end date (returns a cut)
  public Cut readCut(DateTime startTime, DateTime endTime) {
    return readCut(startTime, endTime, VAL_ID_MAIN);
  }
  
  /**
   * Builds a fresh cut, rounds its window and allocates its arrays, then reads into it using the
   * rounded cut times rather than the raw arguments; if readConsumption returns false, the cut
   * comes back with the blank entries populateCut left.
   */
  public Cut readCut(DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType) {
    Cut cut = new Cut();
    populateCut(cut, startTime, endTime, valueIDType);
    readConsumption(cut, cut.startTime, cut.endTime, valueIDType);
    return cut;
  }
  
  /**
   * Returns the passed installation zone unless the multi time zone feature is on; in that case
   * TimeZoneDeriver derives the zone from the component and, when one is set, its device
   * configuration.
   */
  private TimeZone deriveTimeZoneFromDCMC(TimeZone tz, MeasuringComponent mc) {
      MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
      TimeZone derivedTimeZone = null;
      // Runs once per populateCut and once per measurement in readScalarConsumption, and
      // overwrites the field on each call.
      multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
      if ((notNull(multiTimeZoneEnabled)) && (multiTimeZoneEnabled.isYes()) ) {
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
  
  // This will a populate a cut with details regarding the start time and endtime of the interval
  // cut will have the following fields populated when returned by this method: startTime, endTime, mcId, SPI, uomId, (uomShortHand), count
  public void populateCut(Cut cut, DateTime startTime, DateTime endTime) {  
    populateCut(cut, startTime, endTime, VAL_ID_MAIN);
  }
  
  public void populateCut(Cut cut, DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType) {
    cut.mcId = mc.getId().getTrimmedValue();
    // Example: a targetSPI of 900 makes cut.SPI 900 whatever the type says, while 0 makes it the
    // type's interval length in seconds.
    if (this.targetSPI != 0) {
      cut.SPI = this.targetSPI;
    } else {
      cut.SPI = (int)mc.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds();
    }
    // The installation zone and the derived zone both go to the duplicate-hour shift, and the
    // shifted output time is what gets rounded.
    TimeZone tz = InstallationHelper.fetchTimeZone();
    TimeZone derivedTimeZone = deriveTimeZoneFromDCMC(tz, mc);
    ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(startTime, mc.getId().getIdValue(), MC_MO, tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
    // The start is rounded with roundDown and the end with roundUp using cut.SPI, so the window is
    // widened outward to interval boundaries before the count is taken.
    DateTime roundedLegalStartTime =  ReaderHelper.roundDown(shiftDttmDupHourIOData1.getOutputDateTime(), cut.SPI);
    cut.startTime = roundedLegalStartTime;
    ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData3 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(endTime, mc.getId().getIdValue(), MC_MO, tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
    DateTime roundedLegalEndTime = ReaderHelper.roundUp(shiftDttmDupHourIOData3.getOutputDateTime(), cut.SPI);
    cut.endTime = roundedLegalEndTime;
    
    // Only the first populateCut on a reader resolves the unit; later calls, even with another
    // value identifier type, keep the cached one.
    if (isNull(uom)) {
      uom = mc.retrieveUOM(valueIDType);
    }
    // When no unit is found, isPeak, uomId and uomShortHand keep whatever the cut already held.
    if (notNull(uom)) {
      cut.isPeak = uom.getMeasuresPeakQuantity().isMeasurePeakQuantity();
      cut.uomId = uom.getId().getTrimmedValue();
      cut.uomShortHand = uom.fetchLanguageShortDescription();
    }
    // The three arrays are sized from this count, so index i maps to the i-th SPI step from
    // cut.startTime; initializeCut then blanks every slot.
    cut.count = ReaderHelper.intervalCount(cut.startTime, cut.endTime, cut.SPI, true);
    cut.values     = new BigDecimal[cut.count];
    cut.conditions = new String[cut.count];
    cut.userEdits  = new String[cut.count];
    initializeCut(cut);
  }

  /**
   * The comparison is strict: an SPI of 3600 seconds gives false and 7200 gives true.
   */
  private boolean isCommonSpiGreateThanOneHourTimeInterval(TimeInterval spi){
      if ( spi.getAsSeconds() > ONE_HOUR ) 
          return  true;
      return false;
  }
  // Core read function
  public boolean readConsumption(Cut cut, DateTime startTime, DateTime endTime) {
    return readConsumption(cut, startTime, endTime, VAL_ID_MAIN);
  }
  
  /**
   * The reader keeps state between calls. uom, scalarValues, scalarDates and intervalizedCuts live
   * on the instance; intervalizedCuts is cleared at each read, so a second read on the same reader
   * merges only its own cuts.
   */
  public boolean readConsumption(Cut cut, DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType) {
    // Retrieval uses the arguments as given; readCut supplies the already rounded cut times.
    List<ScalarConsumptionData> consumptionList = retrieveMCScalarConsumption(startTime, endTime, valueIDType);
    // drop a leading measurement that ends at or before the start of the window
    if ((consumptionList != null) && (consumptionList.size() > 0) ){
        ScalarConsumptionData data = consumptionList.get(0);
        // Only the first element is tested; later entries that end before the window are kept and
        // get null array entries below.
        if (data.getEndDateTime().isSameOrBefore(startTime)) consumptionList.remove(0);
    }
    // A null list skips all work and returns true, leaving the cut, the scalar arrays and the
    // intervalized cuts as they were.
    if (notNull(consumptionList)) {
        int j = 0;
        // Reset here so cuts from an earlier read on the same reader are not merged into this cut.
        intervalizedCuts = null;
        // The arrays are sized after the leading drop, so array index j matches list position j.
        scalarValues = new BigDecimal[consumptionList.size()];
        scalarDates = new DateTime[consumptionList.size()];
        // One Scalar object is reused for every measurement; readScalarConsumption overwrites its
        // value, start and end each time.
        Scalar scalar = new Scalar();
        if (isNull(mcReader)){
            mcReader = MCReader.fromMC(mc);
        }
        // Becomes true at a measurement without a start and stays true until a later measurement
        // that has its own start reaches the end of the loop body; while it is true, that later
        // measurement's start is rounded down instead of up.
        boolean isPriorFirstMeasurement = false; // flag for prior first read of interval
        for (ScalarConsumptionData scalarConsumption : consumptionList){
            boolean isFirstMeasurement = false; // flag for first read of interval
            // A measurement without a start date is treated as the first read of its series: its
            // end is rounded down, and its start is derived further down.
            if (isNull(scalarConsumption.getStartDateTime())){
                isFirstMeasurement = true;
                isPriorFirstMeasurement = true;
            }
            readScalarConsumption(scalar, scalarConsumption, isFirstMeasurement, isPriorFirstMeasurement);
            // Compared with the window start: a measurement whose rounded end equals startTime
            // gets null in both arrays but is still converted below.
            if (scalar.getEndDateTime().isAfter(startTime)) {
                scalarValues[j] = scalar.getValue();
                scalarDates[j] = scalar.getEndDateTime();
            } else {
                // reads outside the read window are left null
                scalarValues[j] = null;
                scalarDates[j] = null;
            }
            // j is incremented before the conversion, so j == 1 below marks the first element of
            // the list.
            ++j;
            // The Scalar start is still null here only when the data had no start, because
            // readScalarConsumption copies any present start after shifting and rounding it.
            if (isNull(scalar.getStartDateTime())){
                isFirstMeasurement = true;
                // Uses the window start and this measurement's rounded end; the derived start is
                // written into both the Scalar and the data handed to the converter.
                DateTime stDttm = determineStartDateTime(startTime, scalarConsumption.getEndDateTime());
                if (notNull(stDttm)){
                    scalar.setStartDateTime(stDttm);
                    scalarConsumption.setStartDateTime(stDttm);
                } else {
                    // A measurement without a start cannot be converted, so it is skipped, and the
                    // prior-first flag keeps its value.
                    continue;
                }
            }
            ConvertScalarConsumptionOutputData scalarConversionOutput = null;
            // The first list element goes through the inclusive conversion and every later element
            // through the regular one.
            if (j == 1){
                scalarConversionOutput = convertScalarToIntervalInclusive(cut, scalarConsumption);
            }else{
                scalarConversionOutput = convertScalarToInterval(cut, scalarConsumption);
            }  
            if (notNull(scalarConversionOutput)){ // intervalized - override cut time and cut period and values
                List<ConsumptionAmountAndConditionData> intervalizedList = scalarConversionOutput.getIntervalConsumptionList();
                // A conversion that returns no interval list or no start time adds nothing and
                // moves on to the next measurement.
                if (isNull(intervalizedList) 
                        || isNull(scalarConversionOutput.getStartDateTime())) continue;
                
                if (isNull(intervalizedCuts)) intervalizedCuts = new ArrayList<Cut>();
                Interval interval = new Interval();
                Cut intervalizedCut = new Cut();
                intervalizedCut.SPI = cut.SPI;
                if (isFirstMeasurement){ // if first measurement, just use startTime and add 1 SPI onto it 
                    // For a first read, the end is one SPI after the start whatever the list
                    // length, while count below still follows the list size.
                    intervalizedCut.startTime = scalarConversionOutput.getStartDateTime();
                    intervalizedCut.endTime   = scalarConversionOutput.getStartDateTime().add(new TimeInterval(cut.SPI*1000));
                }else{
                    // Example with SPI 900 and a conversion start of 10:00: the first list
                    // element's cut starts at 10:00, and a later element's cut starts at 10:15.
                    if (j == 1){
                        intervalizedCut.startTime = scalarConversionOutput.getStartDateTime();
                    }else{
                        intervalizedCut.startTime = scalarConversionOutput.getStartDateTime().addSeconds(cut.SPI);
                    }
                    // The end spans one SPI per returned interval: 4 intervals at SPI 900 end 3600
                    // seconds after the start.
                    intervalizedCut.endTime = intervalizedCut.startTime.addSeconds(intervalizedCut.SPI*intervalizedList.size());
                }
                intervalizedCut.count = intervalizedList.size();
                intervalizedCut.values     = new BigDecimal[intervalizedCut.count];
                intervalizedCut.conditions = new String[intervalizedCut.count];
                intervalizedCut.userEdits  = new String[intervalizedCut.count];
                // One Interval object is refilled for each converted entry and passed to set at
                // index i; i then holds the number of filled positions, which pad uses as its
                // starting index.
                int i = 0;
                for (ConsumptionAmountAndConditionData convertedIntervalData : scalarConversionOutput.getIntervalConsumptionList()){
                    // A value whose condition is among the MC reader's excluded conditions arrives
                    // as null.
                    readIntervalConsumption(interval, convertedIntervalData);
                    if (i < intervalizedCut.count){
                        intervalizedCut.set(i, interval);
                        ++i;
                    } else {
                        break;
                    }
                }
                // pad possible gaps in the intervalized cut
                intervalizedCut.pad(i, cut.count, null, "", "");
                // Only the most recently added cut is compared. When its start and end match
                // exactly, the new cut is merged into it, and the continue also skips the
                // prior-first reset below; any other overlap is kept as a separate cut and
                // combined later in mergeCuts.
                if (intervalizedCuts.size() > 0){
                    Cut lastCut = intervalizedCuts.get(intervalizedCuts.size()-1);
                    if (lastCut.startTime.equals(intervalizedCut.startTime) && lastCut.endTime.equals(intervalizedCut.endTime) ){
                        lastCut.replace(lastCut.merge(intervalizedCut));
                        continue;
                    }else{
                        intervalizedCuts.add(intervalizedCut);
                    }
                }else{
                    intervalizedCuts.add(intervalizedCut);
                }
            }
            // Clears the prior-first flag once a measurement that has its own start is fully
            // processed, so only the measurement right after a first read has its start rounded
            // down.
            if (!isFirstMeasurement){
                if (isPriorFirstMeasurement){
                    isPriorFirstMeasurement = false;
                }
            }
        }
        // With no converted cut the method returns false, and the caller's cut keeps what
        // populateCut gave it while the scalar arrays stay filled.
        if (isNull(intervalizedCuts)) return false;
        mergeCuts(cut);
    }
    return true;
  } 
  
  /**
   * Takes the text between the first start tag and the first end tag with plain substring calls,
   * so "<readMethod>X</readMethod>" yields "X" for LookupHelper. Each lookup is reset to null when
   * its tags are missing, so settings from an earlier component type do not carry over.
   */
  private void readInfoFromMCTypeBODataArea(MeasuringComponentType mcType){
      String boDataAreaString =  mcType.getBusinessObjectDataArea();
      String readMethodStartTag = "<readMethod>";
      String readMethodEndTag = "</readMethod>";
      String expectedHoursBetweenMeasurementsStartTag = "<expectedHoursBetweenMeasurements>";
      String expectedHoursBetweenMeasurementsEndTag = "</expectedHoursBetweenMeasurements>";
      if (notNull(boDataAreaString) && boDataAreaString.contains(readMethodStartTag) && boDataAreaString.contains(readMethodEndTag) ){
          String readMethodString = boDataAreaString.substring(boDataAreaString.indexOf(readMethodStartTag)+readMethodStartTag.length(), boDataAreaString.indexOf(readMethodEndTag));
          readMethodLookup = (ReadMethodLookup) LookupHelper.getLookupInstance(ReadMethodLookup.class, readMethodString);
      }else{
          readMethodLookup = null;
      }
      if (notNull(boDataAreaString) && boDataAreaString.contains(expectedHoursBetweenMeasurementsStartTag) && boDataAreaString.contains(expectedHoursBetweenMeasurementsEndTag) ){
          String expectedHoursBetweenMeasurementsString = boDataAreaString.substring(boDataAreaString.indexOf(expectedHoursBetweenMeasurementsStartTag)+expectedHoursBetweenMeasurementsStartTag.length(), boDataAreaString.indexOf(expectedHoursBetweenMeasurementsEndTag));
          expHoursFlag = (ExpectedHoursBetweenMeasurementsLookup) LookupHelper.getLookupInstance(ExpectedHoursBetweenMeasurementsLookup.class, expectedHoursBetweenMeasurementsString);
      }else{
          expHoursFlag = null;
      }
  }
    
  /**
   * Picks a start for a measurement that has none from two candidates: the expected previous read
   * time and the installation switch-on time. With both, the later one is taken and capped at
   * endTime; with only the previous read, it is used as is; with only the installation, it is
   * capped at endTime; with neither, the start is endTime minus one SPI, rounded down. Example:
   * end 18:00, four reads per day and switch-on at 14:00 give max(12:00, 14:00) = 14:00.
   */
  public DateTime determineStartDateTime(DateTime startTime, DateTime endTime){
      DateTime stDttm = null;
      DateTime priorParcelDttm = null;
      IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();
      // The data area is parsed again on each call, so the read settings always come from this
      // component's current type.
      readInfoFromMCTypeBODataArea(mc.getMeasuringComponentType());
      // Only components with an automatic read method and an expected-hours setting get a
      // previous-read candidate.
      if (notNull(readMethodLookup) && readMethodLookup.isAutomaticRead() && notNull(expHoursFlag)){
          // Offsets: four reads per day step back 6 hours, three 8, two 12 and one a full day; the
          // tests run in sequence, so if several matched, the last one would win.
          if (expHoursFlag.isFourReadsPerDay()){
              priorParcelDttm = endTime.addHours(-6);
          }
          if (expHoursFlag.isOneReadsPerDay()){
              priorParcelDttm = endTime.addDays(-1);
          }
          if (expHoursFlag.isThreeReadsPerDay()){
              priorParcelDttm = endTime.addHours(-8);
          }
          if (expHoursFlag.isTwoReadsPerDay()){
              priorParcelDttm = endTime.addHours(-12);
          }
          if (notNull(priorParcelDttm)){
              // Rounded up to the type's SPI so the candidate lands on an interval boundary.
              priorParcelDttm = helper.roundDateTime(priorParcelDttm, mc.getMeasuringComponentType().getSecondsPerInterval(), RoundingMethodD1Lookup.constants.ROUND_UP);
          }
      }
      // The installation history is searched in legal time over startTime to endTime; startTime is
      // used only for this search.
      TimeZone tz = InstallationHelper.fetchTimeZone();
      DateTime legalStartTime = ReaderHelper.convertToLegalTime(startTime, tz);
      DateTime legalEndTime = ReaderHelper.convertToLegalTime(endTime, tz);
      List<InstallEvent> installEvents = mc.getInstallationHistory(legalStartTime, legalEndTime, -1);
      logger.info("ScalarReader - Finding Install Event");
      // Only a null result triggers the retry with the end extended by one SPI; an empty list does
      // not.
      if (installEvents == null) {
          logger.info("ScalarReader - Install Event Not Found, Adjusting search window");
          DateTime legalEndTimePlusOneSPI = legalEndTime.add(mc.getMeasuringComponentType().getSecondsPerInterval());
          installEvents = mc.getInstallationHistory(legalStartTime, legalEndTimePlusOneSPI, -1);
          if (installEvents != null) {
              logger.info("ScalarReader - Install Event Found");
          } else {
              logger.info("ScalarReader - Install Event Still Not Found");
          }
      }
      //checking null & size to make sure there is a current install event
      DateTime installEventDttm = null;
      DateTime installEventDttmStandard = null;
      if(notNull(installEvents) && !installEvents.isEmpty()){
          // Only the first returned event is considered.
          InstallEvent installEvent = installEvents.get(0);
          InstallEventOnOffHistories onOffHistory = installEvent.getOnOffHistories();
          // Ordering by event time descending makes firstRow the latest on/off change of the
          // event.
          ListFilter<InstallEventOnOffHistories>  onOffDateTimeForInstallEventList = onOffHistory.createFilter("order by this.eventDateTime desc", CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl.class.getName());
          OnOffHistory onOffHistoryInstallEvent = (OnOffHistory) onOffDateTimeForInstallEventList.firstRow();
          // A latest change that is a switch-on supplies the candidate: it is rounded down to the
          // SPI and then converted to standard time, with the installation zone on both sides.
          if(notNull(onOffHistoryInstallEvent) && onOffHistoryInstallEvent.getOnOffStatusIndicator().isOn()){
              installEventDttm = onOffHistoryInstallEvent.getEventDateTime();
              installEventDttm = helper.roundDateTime(installEventDttm, mc.getMeasuringComponentType().getSecondsPerInterval(), RoundingMethodD1Lookup.constants.ROUND_DOWN);
              installEventDttmStandard =  ReaderHelper.convertToStandardTime(tz, tz, installEventDttm, Bool.FALSE);
          }
          // When the latest change is not a switch-on, or there is none, the event's install date
          // time is used instead.
          if(installEventDttmStandard == null){
              installEventDttmStandard = installEvent.getInstallDateTime();
          }
      }
      if (notNull(priorParcelDttm) && notNull(installEventDttmStandard)){
          // compareTo below zero means the previous-read candidate is earlier, so the installation
          // time wins: 12:00 against 14:00 gives 14:00.
          if(priorParcelDttm.compareTo(installEventDttmStandard) < 0){
              stDttm = installEventDttmStandard;
          } else{
              stDttm = priorParcelDttm;
          }
          // Capped so the start never falls after the measurement's end: a switch-on at 19:00 with
          // an end of 18:00 gives 18:00.
          if (stDttm.isAfter(endTime)){
              stDttm = endTime;
          }
      }else if (notNull(priorParcelDttm)){
          // Not capped at endTime in this branch; before the round-up it already lies 6 to 24
          // hours before the end.
          stDttm = priorParcelDttm;
      }else if (notNull(installEventDttmStandard)){
          if (installEventDttmStandard.isAfter(endTime)){
              stDttm = endTime;
          }else{
          stDttm = installEventDttmStandard;
          }
      } else {
          // Example: an end of 18:00 with an SPI of 3600 steps back to 17:00, which is already on
          // an hour boundary before the round-down.
          TimeInterval spi = mc.getMeasuringComponentType().getSecondsPerInterval();
          stDttm = endTime.subtract(spi);    
          stDttm = helper.roundDateTime(stDttm, mc.getMeasuringComponentType().getSecondsPerInterval(), RoundingMethodD1Lookup.constants.ROUND_DOWN);
      }
      return stDttm;
  }
  
  /**
   * Intervalized cuts are merged into the caller's cut in list order; Cut.merge and replace decide
   * how overlapping positions combine.
   */
  private void mergeCuts(Cut cut){
      for (Cut intervalizedCut: intervalizedCuts){
          cut.replace(cut.merge(intervalizedCut));
      }
  }
  
  // Function to read a scalar and place it into a Scalar object
  private boolean readScalarConsumption(Scalar scalar, ScalarConsumptionData scalarConsumption, boolean firstScalarRead, boolean isPriorFirstMeasurement) {
    scalar.setValue(scalarConsumption.getConsumptionAmount());
    DateTime stDttm = scalarConsumption.getStartDateTime();
    IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();
    TimeZone tz = InstallationHelper.fetchTimeZone();
    TimeZone derivedTimeZone= deriveTimeZoneFromDCMC(tz, mc);
    if (notNull(stDttm)){
        // The measurement right after a first read rounds its shifted start down; every other
        // present start is rounded up.
        if (isPriorFirstMeasurement) {
            ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(stDttm, mc.getId().getIdValue(), MC_MO, tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
            DateTime roundDownDTTM = helper.roundDateTime(shiftDttmDupHourIOData1.getOutputDateTime(), mc.getMeasuringComponentType().getSecondsPerInterval(), RoundingMethodD1Lookup.constants.ROUND_DOWN);
            scalar.setStartDateTime(roundDownDTTM);
            scalarConsumption.setStartDateTime(roundDownDTTM);
        } else {
            ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(stDttm, mc.getId().getIdValue(), MC_MO, tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
            DateTime roundUpDTTM = helper.roundDateTime(shiftDttmDupHourIOData1.getOutputDateTime(), mc.getMeasuringComponentType().getSecondsPerInterval(), RoundingMethodD1Lookup.constants.ROUND_UP);
            scalar.setStartDateTime(roundUpDTTM);
            scalarConsumption.setStartDateTime(roundUpDTTM);
        }
    } else{
        // A missing start leaves the Scalar start null, which readConsumption checks to detect a
        // first read.
        scalar.setStartDateTime(stDttm);
    }
    // A first read's end is rounded down and any other end is rounded up; the local end time is
    // set to the same rounded value.
    if (firstScalarRead) {
      ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(scalarConsumption.getEndDateTime(), mc.getId().getIdValue(), MC_MO, tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
      DateTime roundDownDTTM = helper.roundDateTime(shiftDttmDupHourIOData1.getOutputDateTime(), mc.getMeasuringComponentType().getSecondsPerInterval(), RoundingMethodD1Lookup.constants.ROUND_DOWN);
      scalar.setEndDateTime(roundDownDTTM);
      scalarConsumption.setEndDateTime(roundDownDTTM);
      scalarConsumption.setLocalEndDateTime(roundDownDTTM);
    } else {
      // If this is not the first read, the end time is rounded up
      ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(scalarConsumption.getEndDateTime(), mc.getId().getIdValue(), MC_MO, tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
      DateTime roundUpDTTM = helper.roundDateTime(shiftDttmDupHourIOData1.getOutputDateTime(), mc.getMeasuringComponentType().getSecondsPerInterval(), RoundingMethodD1Lookup.constants.ROUND_UP);
      scalar.setEndDateTime(roundUpDTTM);
      scalarConsumption.setEndDateTime(roundUpDTTM);
      scalarConsumption.setLocalEndDateTime(roundUpDTTM);
    }
    // The user edit is copied, trimmed, only when the indicator is present.
    if (notNull(scalarConsumption.getUserEditedIndicator())){
      scalar.setUserEdit(scalarConsumption.getUserEditedIndicator().trimmedValue());
    }
    return true;
  }
  
  // Function to read an interval and place it into an interval object
  private boolean readIntervalConsumption(Interval interval, ConsumptionAmountAndConditionData convertedIntervalData) {
    // The condition is set first because the hidden check reads it back from the interval.
    interval.setCondition(convertedIntervalData.getCondition());
    // Needs mcReader, so this works only after readConsumption has created it.
    interval.setValue(!ReaderHelper.isConditionHidden(mcReader.getExcludedMeasurementConditions(), MSRMT_COND_LOOKUP_BO, interval.getCondition()) ? (convertedIntervalData.getConsumptionAmount()) : null);
    return true;
  }
  
  public List<ScalarConsumptionData> retrieveMCScalarConsumption(DateTime startTime, DateTime endTime) {
    return retrieveMCScalarConsumption(startTime, endTime, VAL_ID_MAIN);
  }
  
  public List<ScalarConsumptionData> retrieveMCScalarConsumption(DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType) {
    return retrieveMCScalarConsumption(startTime, endTime, valueIDType, Bool.TRUE);
  }

  /**
   * Asks for standard times and includes partial scalars; the shorter overloads default the
   * usable-only flag to TRUE. The component performs the retrieval itself.
   */
  public List<ScalarConsumptionData> retrieveMCScalarConsumption(DateTime startTime, DateTime endTime, ValueIdentifierTypeLookup valueIDType, Bool shouldRetrieveUsableMeasurementsOnly) {
    ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();
    crInput.setStartDateTime(startTime);
    crInput.setEndDateTime(endTime);
    crInput.setValueIdentifierType(valueIDType);
    crInput.setShouldUseStandardTime(Bool.TRUE);
    crInput.setShouldRetrieveUsableMeasurementsOnly(shouldRetrieveUsableMeasurementsOnly);
    crInput.setShouldIncludePartialScalar(Bool.TRUE); 
    return mc.retrieveScalarConsumption(crInput);
  }

  // Function to convert scalars into intervals
  private ConvertScalarConsumptionOutputData convertScalarToInterval(Cut cut, ScalarConsumptionData scalarConsumption) {
    // Set true up front and lowered to false on every straight-line path below.
    intervalized = true;
    ConvertScalarConsumptionInputData scalarConversionInput = ConvertScalarConsumptionInputData.Factory.newInstance();
    // The profile comes from the type of the measurement's own component.
    MeasuringComponentType mcType = scalarConsumption.getMeasuringComponent().getMeasuringComponentType();
    
    MeasuringComponentTypeProfileHelper measuringComponentTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory.newInstance();
    Factor profileFactor = measuringComponentTypeProfileHelper.retrieveDefaultScalarToIntervalConversionProfileFromMCTypeBODataArea(mcType);
    
    // Without a default conversion profile on the type, a straight-line conversion is requested.
    if (isNull(profileFactor)) {
      scalarConversionInput.setUseStraightLineSwitch(Boolean.TRUE);
      intervalized = false;
    } else {
      FactorCharacteristicValues charValues = profileFactor.getCharacteristicValues();
      // Only the first characteristic value becomes the profile value; when there are none, no
      // profile value is set, yet the straight-line switch stays off.
      if (!charValues.isEmpty()) {
        String profileValue = charValues.iterator().next().fetchIdFactorCharacteristicValue().trim();
        scalarConversionInput.setProfileValue(profileValue);
      }
      scalarConversionInput.setUseStraightLineSwitch(Boolean.FALSE);
    }
    // Relies on uom already being set by the factory or by populateCut.
    scalarConversionInput.setIntervalUnitOfMeasure(uom);
    
    // The measurement is converted on its own, wrapped in a one-element list.
    List<ScalarConsumptionData> singleScalarConsumption = new ArrayList<ScalarConsumptionData>();
    singleScalarConsumption.add(scalarConsumption);
    scalarConversionInput.setScalarConsumptionList(singleScalarConsumption);
    
    // The interval length comes from cut.SPI, so the converted intervals line up with the target
    // cut.
    scalarConversionInput.setSecondsPerInterval(new TimeInterval(0, 0L, 0L, 0L, cut.SPI));
    
    scalarConversionInput.setMeasuringComponentType(mcType);

    ConvertScalarConsumptionToInterval scalarConversion = ConvertScalarConsumptionToInterval.Factory.newInstance();
    try {
      return scalarConversion.convertScalarToInterval(scalarConversionInput);
    } catch (Exception ex) {
      logger.warn(ex);
      
      // Instead of returning error, try converting scalar to interval with straight line conversion
      ConvertScalarConsumptionToInterval scalarConversion1 = ConvertScalarConsumptionToInterval.Factory.newInstance();
      scalarConversionInput.setUseStraightLineSwitch(Boolean.TRUE);
      intervalized = false;
      return scalarConversion1.convertScalarToInterval(scalarConversionInput);
    }
  }
  
  // Same as convertScalarToInterval, but uses the inclusive conversion (used for the first scalar read)
  private ConvertScalarConsumptionOutputData convertScalarToIntervalInclusive(Cut cut, ScalarConsumptionData scalarConsumption) {
    intervalized = true;
    ConvertScalarConsumptionInputData scalarConversionInput = ConvertScalarConsumptionInputData.Factory.newInstance();
    MeasuringComponentType mcType = scalarConsumption.getMeasuringComponent().getMeasuringComponentType();
    
    MeasuringComponentTypeProfileHelper measuringComponentTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory.newInstance();
    Factor profileFactor = measuringComponentTypeProfileHelper.retrieveDefaultScalarToIntervalConversionProfileFromMCTypeBODataArea(mcType);
    
    if (isNull(profileFactor)) {
      scalarConversionInput.setUseStraightLineSwitch(Boolean.TRUE);
      intervalized = false;
    } else {
      FactorCharacteristicValues charValues = profileFactor.getCharacteristicValues();
      if (!charValues.isEmpty()) {
        String profileValue = charValues.iterator().next().fetchIdFactorCharacteristicValue().trim();
        scalarConversionInput.setProfileValue(profileValue);
      }
      scalarConversionInput.setUseStraightLineSwitch(Boolean.FALSE);
    }
    scalarConversionInput.setIntervalUnitOfMeasure(uom);
    
    List<ScalarConsumptionData> singleScalarConsumption = new ArrayList<ScalarConsumptionData>();
    singleScalarConsumption.add(scalarConsumption);
    scalarConversionInput.setScalarConsumptionList(singleScalarConsumption);
    
    scalarConversionInput.setSecondsPerInterval(new TimeInterval(0, 0L, 0L, 0L, cut.SPI));
    
    scalarConversionInput.setMeasuringComponentType(mcType);

    ConvertScalarConsumptionToInterval scalarConversion = ConvertScalarConsumptionToInterval.Factory.newInstance();
    try {
      return scalarConversion.convertScalarToIntervalInclusive(scalarConversionInput);
    } catch (Exception ex) {
      logger.warn(ex);
      
      // Instead of returning error, try converting scalar to interval with straight line conversion
      ConvertScalarConsumptionToInterval scalarConversion1 = ConvertScalarConsumptionToInterval.Factory.newInstance();
      scalarConversionInput.setUseStraightLineSwitch(Boolean.TRUE);
      intervalized = false;
      return scalarConversion1.convertScalarToInterval(scalarConversionInput);
    }
  }

  
  // Initialize a cut with null values and empty conditions and user edits
  private void initializeCut(Cut cut) {
    // Every index below count gets a null value and empty condition and user-edit strings.
    for (int i = 0; i < cut.count; i++) {
      cut.values[i] = null;
      cut.conditions[i] = "";
      cut.userEdits[i] = "";
    }
  }
  /**
   * Retrieving the Interval Profile.
   * This method is used to identify the profile from MeasuringComponentType.
   * And returns the info the profile MC has been defaulted for the output parameter.
   */
  public String retrieveIntervalProfileMCId(MeasuringComponentType measuringComponentType, DateTime periodDateTime) {
    String intervalProfileMCId = null;
    if(isNull(measuringComponentType)) {
      return intervalProfileMCId;
    }
    MeasuringComponentTypeProfileHelper measuringComponentTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory.newInstance();
    Factor profileFactor = measuringComponentTypeProfileHelper.retrieveDefaultScalarToIntervalConversionProfileFromMCTypeBODataArea(measuringComponentType);
    //check if profile factor is not null
    if(notNull(profileFactor)) {
      FactorCharacteristicValues charValues = profileFactor.getCharacteristicValues();
      if (!charValues.isEmpty()) {
        FactorProcessor factorProcessor = FactorProcessor.Factory.newInstance();
        FactorProcessorInputData factorProcessorInputData =  FactorProcessorInputData.Factory.newInstance();
        String profileValue = charValues.iterator().next().fetchIdFactorCharacteristicValue().trim();
        factorProcessorInputData.setCharacteristicValue(profileValue);
        factorProcessorInputData.setPeriodStartDateTime(periodDateTime);
        factorProcessorInputData.setPeriodEndDateTime(periodDateTime);
        factorProcessorInputData.setFillGaps(Bool.FALSE);
        factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);
        FactorProcessorOutputData factorProcessorOutputData = factorProcessor.executeFactorProcessor(profileFactor, factorProcessorInputData);
        // The list is untyped; its first element is cast to FactorValues.
        List factorValueList = factorProcessorOutputData.getFactorValues();
        if (notNull(factorValueList) && factorValueList.size() > 0) {
          FactorValues factorValues = (FactorValues)factorValueList.get(0);
          intervalProfileMCId = factorValues.getStringValue(); 
        }
      }
    }
    return intervalProfileMCId;
  }
  
}
