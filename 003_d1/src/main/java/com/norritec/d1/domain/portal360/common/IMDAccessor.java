/*
 * Reads and writes the preVEE and postVEE groups of an InitialMeasurementData business object,
 * moving data between its list of measurement nodes and in-memory Cut and Scalar objects.
 * Instances come from fromId or fromIMD. The business object instance is loaded lazily and cached
 * in imdInstance, so the reads and writes of one accessor share one document. Reading a cut takes
 * interval settings from MCReader, aligns start and end to interval boundaries through time-zone
 * shifts, then fills per-slot arrays from the node list and pads any gaps. Writing a cut updates
 * the group dates and nodes, sets the online update flag and saves with a fast update, while
 * cutFromScalar spreads one scalar over intervals by profile or straight-line conversion.
 */
package com.norritec.d1.domain.portal360.common;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.common.NullHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.OnlineUpdateLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValues;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionInputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionToInterval;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IMDAccessor extends GenericBusinessComponent {
  /**
   * ASTERISC is the in-memory marker for a user-edited interval: readMeasurement produces it from
   * the ue lookup, and writeMeasurement sets the ue flag only when the marker equals it exactly.
   */
  private static final String ASTERISC = "*";
  /**
   * The string constants below are group and element names inside the business object instance;
   * the start and end date and quantity names are read from each VEE group, the short ones from
   * each node of the measurement list.
   */
  private final static String INITIAL_MEASUREMENT_DATA_ID = "initialMeasurementDataId";
  private final static String POST_VEE_GROUP = "postVEE";
  private final static String PRE_VEE_GROUP = "preVEE";
  private final static String MEASUREMENT_GROUP = "msrs";
  private final static String MEASUREMENT_LIST = "mL";
  private static final String QUANTITY = "q";
  private final static String MEASUREMENT_DTTM = "dt";
  static private final String USER_EDITED_FLG = "ue";
  static private final String SEQUENCE = "s";
  static private final String CONDITION = "fc";
  private final static String READING = "r";
  private final static String READING_CONDITION = "rc";
  private final static String START_DTTM = "stDt";
  private final static String END_DTTM = "enDt";
  private final static String START_QTY = "stQty";
  private final static String END_QTY = "enQty";
  private static final String IMD_BO_DATA_AREA = "processData";
  private static final String ONLINE_UPDATE_FLG = "isOnlineUpdate";
  /**
   * Business object that owns the condition extended lookup; it is used to build condition ids on
   * write and to check hidden conditions in readConvertedInterval.
   */
  private static final String MSRMT_CDTN_LOOK_UP = "D1-MeasurementConditionLookup";
  /**
   * OPTION_TYPE selects the multi-time-zone feature configuration, and MC_MO is passed together
   * with the measuring component id to each date shift call.
   */
  private static final String OPTION_TYPE = "D1MT";
  private static final String MC_MO = "D1-MEASRCOMP";

  private static final Logger logger = LoggerFactory.getLogger(IMDAccessor.class);

  /**
   * imd is the entity behind this accessor; imdInstance caches its business object instance once
   * read, so later reads and the write in writePostVEECut work on one shared document.
   */
  private InitialMeasurementData imd = null;
  private BusinessObjectInstance imdInstance = null;
  /**
   * Reassigned as a side effect of deriveTimeZoneFromDCMC each time a cut is populated.
   */
  private MultiTimeZoneSupportLookup multiTimeZoneEnabled = null;

  /**
   * Set by populateCut, or lazily by cutFromScalar; readConvertedInterval reads its excluded
   * conditions, so it must be assigned before any converted interval is read.
   */
  private MCReader mcReader;

  private IMDAccessor(InitialMeasurementData imd) {
    this.imd = imd;
  }

  /**
   * Resolves the id held in item under stringField; when no entity exists an error is added but
   * the accessor is still built with a null imd, so callers have to check getIMD before use.
   */
  private IMDAccessor(DataElement item, StringField stringField) {
    InitialMeasurementData_Id imdId = (InitialMeasurementData_Id) item.getRequiredId(stringField,
        InitialMeasurementData.class);
    this.imd = imdId.getEntity();
    if (isNull(this.imd)) {
      addError(StandardMessages.fieldInvalid("INIT_MSRMT_DATA_ID"));
    }
  }

  public static IMDAccessor fromId(DataElement item, StringField stringField) {
    return new IMDAccessor(item, stringField);
  }

  public static IMDAccessor fromIMD(InitialMeasurementData imd) {
    return new IMDAccessor(imd);
  }

  public InitialMeasurementData getIMD() {
    return this.imd;
  }

  /**
   * Returns null rather than a partial cut whenever the group, the start time or the measurement
   * list is missing, or the list is empty.
   */
  public Cut readPostVEECut() {
    Cut cut = new Cut();
    if (!populateCut(cut, POST_VEE_GROUP))
      return null;
    return cut;
  }

  /**
   * Loads the instance first if needed, so a cut can be written without an earlier read; the
   * document is saved only when applyCut succeeds.
   */
  public boolean writePostVEECut(Cut cut) {
    if (!ensureIMDInstance())
      return false;
    if (!applyCut(cut, POST_VEE_GROUP))
      return false;
    invokeBOForFastUpdate();
    return notNull(this.imdInstance);
  }

  public Cut readPreVEECut() {
    Cut cut = new Cut();
    if (!populateCut(cut, PRE_VEE_GROUP))
      return null;
    return cut;
  }

  /**
   * Any group name other than the two known constants yields null.
   */
  public Cut readCut(String preOrPostVEEGroupNode) {
    if (PRE_VEE_GROUP.equals(preOrPostVEEGroupNode))
      return readPreVEECut();
    else if (POST_VEE_GROUP.equals(preOrPostVEEGroupNode))
      return readPostVEECut();
    return null;
  }

  /**
   * The plain scalar readers return null when the measurement list is empty, while the
   * EvenWithNoMeasurements variants still return the group's dates and quantities.
   */
  public Scalar readPreVEEScalar() {
    return retrieveScalar(PRE_VEE_GROUP);
  }

  public Scalar readPreVEEScalarEvenWithNoMeasurements() {
    return retrieveScalarEvenWithNoMeasurements(PRE_VEE_GROUP);
  }

  public Scalar readPostVEEScalar() {
    return retrieveScalar(POST_VEE_GROUP);
  }

  public Scalar readPostVEEScalarEvenWithNoMeasurements() {
    return retrieveScalarEvenWithNoMeasurements(POST_VEE_GROUP);
  }

  /**
   * Returns tz unchanged unless the multi-time-zone feature configuration exists and is set to
   * yes; then the zone comes from TimeZoneDeriver using the measuring component and its device
   * configuration, which stays null when the component has none.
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

  /**
   * Interval settings, including SPI, are copied in from MCReader before any time is aligned,
   * because the rounding below depends on cut.SPI.
   */
  public boolean populateCut(Cut cut, String preOrPostVEEGroupNode) {
    mcReader = MCReader.fromMC(imd.fetchMeasuringComponent());
    mcReader.populateCut(cut);
    if (!ensureIMDInstance())
      return false;
    COTSInstanceNode veeGroup = imdInstance.getGroup(preOrPostVEEGroupNode);
    if (isNull(veeGroup))
      return false;
    COTSInstanceNode measurementGroup = veeGroup.getGroup(MEASUREMENT_GROUP);
    if (isNull(measurementGroup))
      return false;

    // tz is the installation zone of the stored date-times; derivedTimeZone is the zone in which
    // interval boundaries are aligned.
    TimeZone tz = InstallationHelper.fetchTimeZone();

    TimeZone derivedTimeZone = deriveTimeZoneFromDCMC(tz, imd.fetchMeasuringComponent());

    // startTime

    ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
        veeGroup.getDateTime(START_DTTM), imd.fetchMeasuringComponent().getId().getIdValue(), MC_MO, tz,
        derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
    // The start is shifted from tz into the derived zone, rounded down to an SPI boundary there,
    // then shifted back, so boundaries follow the derived zone; the boolean flags are swapped
    // between the outward and return shifts.
    final DateTime roundedLegalStartTime = ReaderHelper.roundDown(shiftDttmDupHourIOData1.getOutputDateTime(),
        cut.SPI);
    ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
        roundedLegalStartTime, imd.fetchMeasuringComponent().getId().getIdValue(), MC_MO, derivedTimeZone, tz,
        Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
    cut.startTime = shiftDttmDupHourIOData2.getOutputDateTime();

    // end time

    ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData3 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
        veeGroup.getDateTime(END_DTTM), imd.fetchMeasuringComponent().getId().getIdValue(), MC_MO, tz,
        derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
    // The end takes the same round trip but is rounded up instead of down, so the cut still covers
    // the stored end.
    final DateTime roundedLegalEndTime = ReaderHelper.roundUp(shiftDttmDupHourIOData3.getOutputDateTime(), cut.SPI);
    ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData4 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(
        roundedLegalEndTime, imd.fetchMeasuringComponent().getId().getIdValue(), MC_MO, derivedTimeZone, tz,
        Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
    cut.endTime = shiftDttmDupHourIOData4.getOutputDateTime();

    // Only the start is checked here; a null start ends the read before any array is built.
    if (cut.startTime == null) {
      return false;
    }
    // startTime moves one interval forward, so slot 0 matches nodes stamped one SPI after the
    // group start; with SPI 900 a start of 10:00 becomes 10:15. applyCut stores
    // cut.getDateTime(-1), not startTime, as START_DTTM.
    cut.startTime = cut.startTime.addSeconds(cut.SPI);
    COTSInstanceList measurementList = measurementGroup.getList(MEASUREMENT_LIST);
    if (isNull(measurementList))
      return false;

    return readMeasurements(cut, measurementList);
  }

  /**
   * Needs imdInstance already loaded; it writes the group dates and measurement nodes, then sets
   * the online update flag in process data, but saves nothing itself.
   */
  public boolean applyCut(Cut cut, String preOrPostVEEGroupNode) {
    if (isNull(imdInstance))
      return false;
    COTSInstanceNode veeGroup = imdInstance.getGroup(preOrPostVEEGroupNode);
    if (isNull(veeGroup))
      return false;
    veeGroup.set(START_DTTM, cut.getDateTime(-1));
    veeGroup.set(END_DTTM, cut.endTime);
    COTSInstanceNode measurementGroup = veeGroup.getGroup(MEASUREMENT_GROUP);
    if (isNull(measurementGroup))
      return false;
    COTSInstanceList measurementList = measurementGroup.getList(MEASUREMENT_LIST);
    if (isNull(measurementList))
      return false;
    if (!IMDAccessor.writeMeasurements(cut, measurementList))
      return false;

    COTSInstanceNode processData = imdInstance.getGroup(IMD_BO_DATA_AREA);
    processData.set(ONLINE_UPDATE_FLG, OnlineUpdateLookup.constants.YES);

    return true;
  }

  /**
   * Every array is sized from the slot count between startTime and endTime before the list is
   * inspected, so an empty list still leaves a sized cut while returning false; actualCount
   * records how many nodes were stored.
   */
  static public boolean readMeasurements(Cut cut, COTSInstanceList measurementList) {
    cut.count = ReaderHelper.intervalCount(cut.startTime, cut.endTime, cut.SPI, true);
    cut.values = new BigDecimal[cut.count];
    cut.conditions = new String[cut.count];
    cut.userEdits = new String[cut.count];
    cut.readings = new BigDecimal[cut.count];
    cut.readingConditions = new String[cut.count];
    cut.actualCount = (int) measurementList.getSize();
    if (measurementList.getSize() == 0)
      return false;
    Interval interval = new Interval();
    int i = 0;
    // i is the next slot to fill; each node's rounded time gives its slot offset from startTime,
    // and a node whose time is null goes straight into slot i.
    for (Iterator<COTSInstanceListNode> iter = measurementList.iterator(); iter.hasNext();) {
      readMeasurement(cut, interval, iter.next());
      if (interval.getDateTime() != null) {
        // Example: if a node's offset is 3 while i is 1, diff is 2, so slots 1 and 2 are padded
        // with a null value and empty strings and the node lands in slot 3; an offset of 0 with i
        // at 1 gives diff -1 and the node is skipped.
        int diff = ReaderHelper.intervalDifference(cut.startTime, interval.getDateTime(), cut.SPI, false)
            - i;
        if (diff < 0)
          continue;
        else if (diff > 0) {
          cut.pad(i, i + diff, null, "", "");
          i += diff;
        }
      }
      // A node beyond the last slot stops the loop, and the pad after the loop fills any slots
      // left after the last node.
      if (i >= cut.count)
        break;
      cut.set(i, interval);
      i++;
    }
    cut.pad(i, cut.count, null, "", "");
    return true;
  }

  /**
   * Overwrites existing nodes in order and appends new children once the original nodes run out,
   * numbering sequences from 1; with count 4 and 2 existing nodes, nodes 1 and 2 are rewritten and
   * children 3 and 4 are added.
   */
  static public boolean writeMeasurements(Cut cut, COTSInstanceList measurementList) {
    Interval interval = new Interval();
    Iterator<COTSInstanceListNode> iter = measurementList.iterator();
    int origSize = (int) measurementList.getSize();
    for (int i = 0; i < cut.count; ++i) {
      // One Interval is reused for every slot; put fills it from slot i before it is written.
      cut.put(i, interval);
      writeMeasurement(cut, interval, i < origSize ? iter.next() : measurementList.newChild(), i + 1);
    }
    return true;
  }

  static private boolean readMeasurement(Cut cut, Interval interval, COTSInstanceListNode measurementNode) {
    interval.setValue(measurementNode.getNumber(QUANTITY));
    // Stored times are rounded up to an SPI boundary before readMeasurements computes slot offsets
    // from them.
    interval.setDateTime(ReaderHelper.roundUp((measurementNode.getDateTime(MEASUREMENT_DTTM)), cut.SPI));
    ExtendedLookupValue_Id cond = measurementNode.getExtendedLookupId(CONDITION);
    // A missing lookup becomes an empty string and a present one is trimmed, so later comparisons
    // see no padding.
    interval.setCondition(NullHelper.isNull(cond) ? "" : cond.getValue().trim());
    UserEditedLookup userEdit = (UserEditedLookup) measurementNode.getLookup(USER_EDITED_FLG);
    // Only a user-edited lookup maps to ASTERISC; an absent or other value gives an empty marker.
    interval.setUserEdit(NullHelper.notNull(userEdit) && userEdit.isUserEdited() ? ASTERISC : "");
    interval.setReading(measurementNode.getNumber(READING));
    ExtendedLookupValue_Id readingCond = measurementNode.getExtendedLookupId(READING_CONDITION);
    interval.setReadingCondition(NullHelper.isNull(readingCond) ? "" : readingCond.getValue().trim());
    return true;
  }

  /**
   * Both condition fields are written as extended lookup ids under MSRMT_CDTN_LOOK_UP, even when
   * the interval holds an empty condition.
   */
  static private boolean writeMeasurement(Cut cut, Interval interval, COTSInstanceListNode measurementNode, int seq) {
    measurementNode.set(SEQUENCE, new BigDecimal(seq));
    measurementNode.set(QUANTITY, interval.getValue());
    ExtendedLookupValue_Id condLookup = new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
        interval.getCondition());
    measurementNode.set(CONDITION, condLookup);
    measurementNode.set(READING, interval.getReading());
    ExtendedLookupValue_Id readingCondLookup = new ExtendedLookupValue_Id(new BusinessObject_Id(MSRMT_CDTN_LOOK_UP),
        interval.getReadingCondition());
    measurementNode.set(READING_CONDITION, readingCondLookup);
    // The ue flag is written only for an exact ASTERISC marker; otherwise the node's existing flag
    // is left as it was.
    if (StringUtilities.notEmptyOrBlank(interval.getUserEdit()) && ASTERISC.compareTo(interval.getUserEdit()) == 0)
      measurementNode.set(USER_EDITED_FLG, UserEditedLookup.constants.USER_EDITED);
    return true;
  }

  /**
   * Spreads one scalar value over intervals of the measuring component type's SPI; returns null
   * when the scalar, either date, the unit of measure, SPI, the conversion output, its start time
   * or its interval list is missing or empty.
   */
  public Cut cutFromScalar(Scalar scalar) {
    if (isNull(scalar))
      return null;
    if (isNull(scalar.getStartDateTime()))
      return null;
    if (isNull(scalar.getEndDateTime()))
      return null;
    // A scalar with both dates but no value is treated as zero consumption, and the scalar passed
    // in is changed to hold that zero.
    if (notNull(scalar.getStartDateTime()) && notNull(scalar.getEndDateTime()) && isNull(scalar.getValue()))
      scalar.setValue(BigDecimal.ZERO);
    MeasuringComponent mc = imd.fetchMeasuringComponent();
    if (isNull(mc))
      return null;
    UnitOfMeasureD1 uom = mc.retrieveUOM(ValueIdentifierTypeLookup.constants.MEASUREMENT);
    if (isNull(uom))
      return null;
    TimeInterval spi = mc.getMeasuringComponentType().getSecondsPerInterval();
    if (isNull(spi))
      return null;
    ScalarConsumptionData scalarConsumption = ScalarConsumptionData.Factory.newInstance();
    scalarConsumption.setStartDateTime(scalar.getStartDateTime());
    scalarConsumption.setEndDateTime(scalar.getEndDateTime());
    scalarConsumption.setConsumptionAmount(scalar.getValue());
    scalarConsumption.setCondition(scalar.getCondition());
    scalarConsumption.setMeasuringComponent(mc);
    ConvertScalarConsumptionOutputData scalarConversionOutput = convertScalarToInterval(scalarConsumption, uom, spi);
    if (isNull(scalarConversionOutput))
      return null;
    List<ConsumptionAmountAndConditionData> intervalizedList = scalarConversionOutput.getIntervalConsumptionList();
    if (isNull(intervalizedList))
      return null;
    if (intervalizedList.size() == 0)
      return null;
    if (isNull(scalarConversionOutput.getStartDateTime()))
      return null;
    Cut intervalizedCut = new Cut();
    Interval interval = new Interval();

    // The cut comes from the converter's start time and list length, not the scalar's dates; SPI
    // 900 with 96 converted entries gives an endTime 86400 seconds, one day, after the start.
    intervalizedCut.SPI = (int) spi.getAsSeconds();
    intervalizedCut.startTime = scalarConversionOutput.getStartDateTime();
    intervalizedCut.endTime = intervalizedCut.startTime.addSeconds(intervalizedCut.SPI * intervalizedList.size());
    intervalizedCut.count = intervalizedList.size();
    intervalizedCut.values = new BigDecimal[intervalizedCut.count];
    intervalizedCut.conditions = new String[intervalizedCut.count];
    intervalizedCut.userEdits = new String[intervalizedCut.count];
    // An mcReader kept from an earlier populateCut is reused; otherwise one is built here so
    // readConvertedInterval has excluded conditions.
    if (isNull(mcReader))
      mcReader = MCReader.fromMC(mc);
    int i = 0;

    for (ConsumptionAmountAndConditionData convertedIntervalData : scalarConversionOutput.getIntervalConsumptionList()) {
      readConvertedInterval(interval, convertedIntervalData);
      if (i >= intervalizedCut.count)
        break;
      intervalizedCut.set(i, interval);
      i++;
    }
    intervalizedCut.pad(i, intervalizedCut.count, null, "", "");

    return intervalizedCut;
  }

  /**
   * Builds the scalar from the group's dates and quantities plus the first measurement node only,
   * because the loop returns on its first pass.
   */
  private Scalar retrieveScalar(String preOrPostVEEGroupNode) {
    if (!ensureIMDInstance())
      return null;
    COTSInstanceNode veeGroup = imdInstance.getGroup(preOrPostVEEGroupNode);
    if (isNull(veeGroup))
      return null;
    COTSInstanceNode measurementGroup = veeGroup.getGroup(MEASUREMENT_GROUP);
    if (isNull(measurementGroup))
      return null;
    COTSInstanceList measurementList = measurementGroup.getList(MEASUREMENT_LIST);
    if (isNull(measurementList))
      return null;
    if (measurementList.getSize() == 0)
      return null;

    Scalar scalar = new Scalar();
    scalar.setStartDateTime(veeGroup.getDateTime(START_DTTM));
    scalar.setEndDateTime(veeGroup.getDateTime(END_DTTM));
    scalar.setStrtQty(veeGroup.getNumber(START_QTY));
    scalar.setEndQty(veeGroup.getNumber(END_QTY));

    for (Iterator<COTSInstanceListNode> iter = measurementList.iterator(); iter.hasNext();) {
      readScalar(scalar, iter.next());
      return scalar;
    }
    return null;
  }

  /**
   * Unlike retrieveScalar, a missing measurement group, a missing list or an empty list still
   * yields the scalar with its dates and quantities and no value, condition or user edit set.
   */
  private Scalar retrieveScalarEvenWithNoMeasurements(String preOrPostVEEGroupNode) {
    if (!ensureIMDInstance())
      return null;
    COTSInstanceNode veeGroup = imdInstance.getGroup(preOrPostVEEGroupNode);
    if (isNull(veeGroup))
      return null;
    Scalar scalar = new Scalar();
    scalar.setStartDateTime(veeGroup.getDateTime(START_DTTM));
    scalar.setEndDateTime(veeGroup.getDateTime(END_DTTM));
    scalar.setStrtQty(veeGroup.getNumber(START_QTY));
    scalar.setEndQty(veeGroup.getNumber(END_QTY));
    COTSInstanceNode measurementGroup = veeGroup.getGroup(MEASUREMENT_GROUP);
    if (isNull(measurementGroup))
      return scalar;
    COTSInstanceList measurementList = measurementGroup.getList(MEASUREMENT_LIST);
    if (isNull(measurementList))
      return scalar;
    if (measurementList.getSize() == 0) {
      return scalar;
    }
    for (Iterator<COTSInstanceListNode> iter = measurementList.iterator(); iter.hasNext();) {
      readScalar(scalar, iter.next());
      return scalar;
    }
    return scalar;
  }

  /**
   * Works on imdInstance directly, so a read or write must already have loaded it; a missing group
   * is ignored.
   */
  public void setPreVeeStartDateTime(DateTime startDttm) {
    COTSInstanceNode veeGroup = imdInstance.getGroup(PRE_VEE_GROUP);
    if (notNull(veeGroup)) {
      veeGroup.set(START_DTTM, startDttm);
    }
  }

  public void setPostVeeStartDateTime(DateTime startDttm) {
    COTSInstanceNode veeGroup = imdInstance.getGroup(POST_VEE_GROUP);
    if (notNull(veeGroup)) {
      veeGroup.set(START_DTTM, startDttm);
    }
  }

  /**
   * The user edit is copied as the lookup's trimmed value, not turned into ASTERISC as
   * readMeasurement does.
   */
  static private boolean readScalar(Scalar scalar, COTSInstanceListNode measurementNode) {
    scalar.setValue(measurementNode.getNumber(QUANTITY));
    ExtendedLookupValue_Id cond = measurementNode.getExtendedLookupId(CONDITION);
    scalar.setCondition(NullHelper.isNull(cond) ? "" : cond.getValue().trim());
    UserEditedLookup userEdit = (UserEditedLookup) measurementNode.getLookup(USER_EDITED_FLG);
    scalar.setUserEdit(NullHelper.isNull(userEdit) ? "" : userEdit.trimmedValue());
    return true;
  }

  /**
   * Uses the default profile of the measuring component type: with no profile factor it converts
   * in a straight line, otherwise it passes the first characteristic value, if there is one, as
   * the profile.
   */
  static private ConvertScalarConsumptionOutputData convertScalarToInterval(ScalarConsumptionData scalarConsumption,
      UnitOfMeasureD1 uom, TimeInterval spi) {

    MeasuringComponentType mcType = scalarConsumption.getMeasuringComponent().getMeasuringComponentType();
    MeasuringComponentTypeProfileHelper measuringComponentTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory
        .newInstance();
    Factor profileFactor = measuringComponentTypeProfileHelper
        .retrieveDefaultScalarToIntervalConversionProfileFromMCTypeBODataArea(mcType);

    ConvertScalarConsumptionInputData scalarConversionInput = ConvertScalarConsumptionInputData.Factory.newInstance();
    scalarConversionInput.setMeasuringComponentType(mcType);
    if (NullHelper.isNull(profileFactor)) {
      scalarConversionInput.setUseStraightLineSwitch(Boolean.TRUE);
    } else {
      FactorCharacteristicValues charValues = profileFactor.getCharacteristicValues();
      if (!charValues.isEmpty()) {
        FactorCharacteristicValue factorCharacteristicValue = (FactorCharacteristicValue) charValues.iterator().next();
        String profileValue = factorCharacteristicValue.fetchIdFactorCharacteristicValue().trim();
        scalarConversionInput.setProfileValue(profileValue);
      }
      scalarConversionInput.setUseStraightLineSwitch(Boolean.FALSE);
    }
    scalarConversionInput.setIntervalUnitOfMeasure(uom);
    scalarConversionInput.setSecondsPerInterval(spi);
    List<ScalarConsumptionData> singleScalarConsumption = new ArrayList<ScalarConsumptionData>();
    singleScalarConsumption.add(scalarConsumption);
    scalarConversionInput.setScalarConsumptionList(singleScalarConsumption);
    ConvertScalarConsumptionToInterval scalarConversion = ConvertScalarConsumptionToInterval.Factory.newInstance();

    // If the profile conversion throws, a warning is logged and the same input is retried on a new
    // converter with straight line forced; an exception from the retry reaches the caller.
    try {
      return scalarConversion.convertScalarToInterval(scalarConversionInput);
    } catch (Exception ex) {
      logger.warn(ex);
      ConvertScalarConsumptionToInterval scalarConversion1 = ConvertScalarConsumptionToInterval.Factory.newInstance();
      scalarConversionInput.setUseStraightLineSwitch(Boolean.TRUE);
      return scalarConversion1.convertScalarToInterval(scalarConversionInput);
    }
  }

  private boolean readConvertedInterval(Interval interval,
      ConsumptionAmountAndConditionData convertedIntervalData) {
    interval.setCondition(convertedIntervalData.getCondition());
    // A condition found hidden against mcReader's excluded list clears the value to null, while
    // the condition itself is kept.
    interval.setValue(
        ReaderHelper.isConditionHidden(mcReader.getExcludedMeasurementConditions(),
            (BusinessObject) new BusinessObject_Id(MSRMT_CDTN_LOOK_UP).getEntity(),
            interval.getCondition()) ? null : convertedIntervalData.getConsumptionAmount());
    return true;
  }

  /**
   * Reads the business object once and caches it; a null read result leaves imdInstance null, so a
   * later call reads again.
   */
  private boolean ensureIMDInstance() {
    if (isNull(this.imdInstance))
      this.imdInstance = invokeBOForRead();
    return notNull(this.imdInstance);
  }

  /**
   * Replaces imdInstance with a new instance of the entity's business object that holds only the
   * trimmed id, and that instance is what the dispatcher read receives.
   */
  private BusinessObjectInstance boWithId() {
    imdInstance = BusinessObjectInstance.create(imd.getBusinessObject());
    imdInstance.set(INITIAL_MEASUREMENT_DATA_ID, imd.getId().getTrimmedValue());
    return imdInstance;
  }

  private BusinessObjectInstance invokeBOForRead() {
    return BusinessObjectDispatcher.read(boWithId());
  }

  /**
   * Saves the whole cached document, including the online update flag that applyCut set in process
   * data.
   */
  private void invokeBOForFastUpdate() {
    BusinessObjectDispatcher.fastUpdate(imdInstance.getDocument());
  }
}
