/*
 * Generates initial-load measurement data for a device. invoke takes the meter ID from the
 * business object key, finds the device configuration of the current installation, and walks its
 * interval measuring components. For each MC that has a template profile MC and whose type is not
 * excluded, the configured total is spread over the configured range with that profile. The
 * interval values are then cut into day windows, and each window is added as an interval IMD. A
 * related MC also gets a one-value scalar IMD per window. The per-MC fields are filled by
 * retrieveImdCreationAttributesForMcType after mcType is set.
 */
package com.norritec.d1.domain.deviceManagement.device.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.IntervalDttmPopulatedLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionInputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionToInterval;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Creates interval IMDs, one per day, for the interval measuring components of a device's
 * current installation.
 * 
 * A template profile MC, read from the MC's business object, is used as profile together with
 * the total consumption amount and date range configured for the MC type to generate the
 * interval values. Where a related MC is configured, a daily scalar IMD is created for it as well.
 */
@SuppressWarnings("deprecation")
public class CreateIntervalIMDFromProfileMc2_Impl extends CreateIntervalIMDFromProfileMc2_Gen implements
		BusinessObjectStatusAutoTransitionAlgorithmSpot {

	/**
	 * Set by setBusinessObjectKey. invoke returns at once while this is null, and otherwise reads
	 * the device ID from its meterId element.
	 */
	private BusinessObjectInstanceKey boInstanceKey;
	/**
	 * MC type of the MC being processed. The loop in invoke sets it before
	 * retrieveImdCreationAttributesForMcType and convertScalarToInterval, which both read it.
	 */
	private MeasuringComponentType mcType;
	/**
	 * End of the range configured for the MC type. Its time of day also decides where every day
	 * window ends.
	 */
	private DateTime toDateTime;
	/**
	 * Start of the configured range. The start position of each later window in the interval list
	 * is counted from here.
	 */
	private DateTime fromDateTime;
	/**
	 * Quantity spread over the whole range. It is 500 when the lookup leaves it empty.
	 */
	private BigDecimal totalConsumption;
	/**
	 * When true, MCs of the current type get no IMDs. It defaults to false when the lookup has no
	 * value.
	 */
	private Bool excludeMcType;
	/**
	 * Resolved from the optional service provider parameter. The parameter is copied onto the IMDs
	 * only when this is non-null. invoke does not clear it between calls.
	 */
	private ServiceProviderD1 serviceProvider;
	/**
	 * These business objects are resolved once, when the class is initialised, and are shared by
	 * every instance.
	 */
	private static final BusinessObject mcBo = ((BusinessObject) new BusinessObject_Id("ZZ-MCBOwithChar").getEntity());
	private static final BusinessObject exBo = ((BusinessObject) new BusinessObject_Id("ZZ-MCTypeLookup").getEntity());
	private static final BusinessObject imdBo = ((BusinessObject) new BusinessObject_Id("D1-IMDSeeder").getEntity());
	private static final BusinessObject imdLiteBo = ((BusinessObject) new BusinessObject_Id("D1-IMDLite").getEntity());
	private static final BusinessObject conditionBo = ((BusinessObject) new BusinessObject_Id(
			"D1-MeasurementConditionLookup").getEntity());
	private final static Logger logger = LoggerFactory.getLogger(CreateIntervalIMDFromProfileMc2_Impl.class);
	/**
	 * Passed to the conversion service as the straight-line switch. invoke only ever sets it to
	 * false, so once turned off it stays off for later calls on the same instance.
	 */
	private Bool useStraightLineMethod = Bool.TRUE;

	/**
	 * Requires the template profile MC to be set on the interval MC's business object
	 * (templateProfileMcId).
	 */
	@Override
	public void invoke() {

		// no business object key, nothing to process
		if (isNull(boInstanceKey)) {
			return;
		}

		// get device ID from the business object key
		Device_Id deviceId = new Device_Id(boInstanceKey.getXMLString("meterId"));
		// only process devices whose ID ends with the configured suffix
		String allowedSuffixOfDeviceId = getDeviceIdSuffixForProcessing();
		// The suffix is trimmed before comparing. For example, with suffix 7 the device 1234567 is
		// processed and the device 1234568 is skipped.
		if (notBlank(allowedSuffixOfDeviceId)) {
			if (allowedSuffixOfDeviceId.trim().length() > 0
					&& !deviceId.getIdValue().endsWith(allowedSuffixOfDeviceId.trim())) {
				return;
			}
		}

		Device device = (Device) deviceId.getEntity();
		// Without a current installation event there is no device configuration to read, so the
		// device is skipped.
		InstallEvent ie = device.retrieveCurrentInstallationInformation(null);
		if (isNull(ie)) {
			return;
		}

		// some device may not have DC yet.
		DeviceConfiguration deviceConfig = ie.getDeviceConfiguration();
		if (isNull(deviceConfig)) {
			return;
		}

		// A null interval MC list ends processing here. An empty list simply makes the loop below
		// run zero times.
		if (isNull(deviceConfig.retrieveMeasuringComponents(IntervalScalarLookup.constants.INTERVAL))) {
			return;
		}

		// When the parameter is given it must resolve to a service provider entity; otherwise an
		// invalid-field error is added for D1_SPR_CD.
		if (notBlank(getServiceProvider())) {
			this.serviceProvider = (ServiceProviderD1) new ServiceProviderD1_Id(getServiceProvider()).getEntity();
			if (isNull(this.serviceProvider)) {
				addError(StandardMessages.fieldInvalid("D1_SPR_CD"));
			}
		}

		// Only the exact value N turns the straight-line method off. Any other value, or none,
		// leaves the current setting unchanged.
		if (notNull(getUseStraightLineMethod()) && "N".equals(getUseStraightLineMethod())) {
			useStraightLineMethod = Bool.FALSE;
		}

		// interval measuring components of the current device configuration
		Iterator<MeasuringComponent> iter = deviceConfig.retrieveMeasuringComponents(IntervalScalarLookup.constants.INTERVAL)
				.iterator();
		while (iter.hasNext()) {

			MeasuringComponent mc = iter.next();
			// only MCs whose type is interval are processed
			if (mc.getMeasuringComponentType().getIntervalScalar().isInterval()) {
				// The MC's own business object supplies the template profile MC and the related MC
				// ID. MCs without a template profile are skipped.
				BusinessObjectInstance boInst = BusinessObjectInstance.create(mcBo);
				boInst.set("mcId", mc.getId().getIdValue());
				boInst = BusinessObjectDispatcher.read(boInst);
				String templateProfileMcString = boInst.getString("templateProfileMcId");
				if (isNull(templateProfileMcString)) {
					continue;
				}

				// This must be assigned before the lookup read and the conversion, because both
				// read the field.
				mcType = mc.getMeasuringComponentType();
				// read the IMD creation options configured for the MC type
				retrieveImdCreationAttributesForMcType();

				if (excludeMcType.isTrue()) {
					// do nothing for this MC
					continue;
				}

				// startDateTime is the moving window start. finalDateTime is the fixed range end
				// that bounds the day loop.
				DateTime startDateTime = fromDateTime;
				DateTime finalDateTime = toDateTime;
				// get profile here
				MeasuringComponent templateProfileMc = (MeasuringComponent) new MeasuringComponent_Id(
						templateProfileMcString).getEntity();
				// spread the total consumption over the whole range using the template profile
				ConvertScalarConsumptionOutputData outdata = convertScalarToInterval(startDateTime, finalDateTime,
						templateProfileMc);

				// now we need outdata.getIntervalConsumptionList() and split the values over specific days

				if (outdata.getIntervalConsumptionList().isEmpty()) {
					addError(StandardMessages.unlicensedAction());
				}

				// The first window's end depends on the times of day of the range. If both ends
				// have the same time, for example 06:00 to 06:00, the window is a full day. A
				// to-time of 00:00 ends the window at the next midnight. Otherwise, for example
				// with 00:00 to 18:00, the window ends on the start date at the to-time.
				DateTime endDateTime = null;
				if (fromDateTime.getTime().equals(toDateTime.getTime())) {
					endDateTime = startDateTime.addDays(1);
				} else if (toDateTime.getTime().equals(new Time(0, 0, 0))) {
					endDateTime = startDateTime.addDays(1).startOfDay();
				} else {
					endDateTime = new DateTime(fromDateTime.getDate(), toDateTime.getTime());
				}
				// now calculate the number of intervals in time range and entries needed
				BigInteger intervals = IntervalPeriodHelper.Factory.newInstance().deriveNumberOfIntervals(startDateTime,
						endDateTime, mcType.getSecondsPerInterval(), IncludeDateLookup.constants.DATE_EXCLUSIVE);

				// related MC that receives a daily scalar IMD with the day's total consumption
				MeasuringComponent consumptionCheckMc = (MeasuringComponent) new MeasuringComponent_Id(
						boInst.getString("relatedMeasuringComponentId")).getEntity();
				// Start reading for the related MC's first scalar IMD. It stays zero when that MC
				// is consumptive or has no earlier measurement.
				BigDecimal scalarStartReading = BigDecimal.ZERO;
				// for a subtractive related MC, the start reading is the end quantity of the
				// measurement before the start of the range
				if (!isNull(consumptionCheckMc)) {
					if (consumptionCheckMc.getMeasuringComponentType().getConsumptiveSubtractive().isSubtractive()) {
						// The previous measurement is looked up on the related MC, at the start
						// of the range.
						Measurement prevMeasurement = retrievePreviousMeasurement(consumptionCheckMc, startDateTime);

						if (!isNull(prevMeasurement)) {
							// The reading is the end quantity in the postVEE group of the IMD that
							// originally created that measurement, read through the lite IMD
							// business object.
							if (!isNull(prevMeasurement.fetchOriginalInitialMeasurement())) {
								BusinessObjectInstance liteInst = BusinessObjectInstance.create(imdLiteBo);
								liteInst.set("initialMeasurementDataId", prevMeasurement.fetchOriginalInitialMeasurement());
								liteInst = BusinessObjectDispatcher.read(liteInst);
								COTSInstanceNode postVeeLite = liteInst.getGroup("postVEE");
								scalarStartReading = postVeeLite.getNumber("enQty");
							}
						}
					}
				}
				
				// Position in the interval list where the current window's values begin. For each
				// later window it is recomputed as the interval count from fromDateTime to that
				// window's start.
				int fromIndex = 0;
				// Windows are produced only while their end is not after the range end, so a
				// trailing partial window is never created.
				while (endDateTime.isSameOrBefore(finalDateTime)) {
					logger.debug("create IMD for mc " + mc.getId().getIdValue() + " start dateTime " + startDateTime
							+ " end DateTime " + endDateTime);
					BusinessObjectInstance imdInst = BusinessObjectInstance.create(imdBo);
					if (this.serviceProvider != null) {
						imdInst.set("serviceProvider", getServiceProvider());
					}
					imdInst.set("fromDateTime", startDateTime);

					imdInst.set("toDateTime", endDateTime);
					// Every generated IMD gets the same fixed time zone code.
					imdInst.set("timeZone", "USPACIFIC");
					imdInst.set("isIntervalDateTimePopulated", IntervalDttmPopulatedLookup.constants.YES);

					COTSInstanceNode preVee = imdInst.getGroup("preVEE");
					preVee.set("mcId", mc.getId().getIdValue());
					preVee.set("stDt", startDateTime);
					preVee.set("enDt", endDateTime);
					preVee.set("imdType", ImdTypeLookup.constants.INITIAL_LOAD);
					preVee.set("inShift", IncomingDataShiftLookup.constants.NOT_SHIFTED);
					preVee.set("spi", mc.getMeasuringComponentType().getSecondsPerInterval());
					preVee.set("uom", mc.retrieveUOM(ValueIdentifierTypeLookup.constants.MEASUREMENT).getId()
							.getIdValue().toString());
					// Each interval value becomes one child of msrs/mL, carrying a 1-based
					// sequence number, the quantity and a fixed condition.
					COTSInstanceList mL = preVee.getGroupFromPath("msrs").getList("mL");
					BigDecimal seq = BigDecimal.ZERO;
					BigDecimal imdTotalConsumption = BigDecimal.ZERO;
					// intervals is derived once from the first window and reused as the slice
					// length for every window. For example, with a 00:00 to 18:00 range at 3600
					// seconds, each window takes 18 values: the first uses positions 0 to 17 and
					// the second 24 to 41. The end position is capped at the list size, so a late
					// window can get fewer values or none.
					int toIndex = fromIndex + intervals.intValue();
					if (toIndex > outdata.getIntervalConsumptionList().size()) {
						toIndex = outdata.getIntervalConsumptionList().size();
					}
					ExtendedLookupValue_Id condition = new ExtendedLookupValue_Id(conditionBo, "501000");
					for (ConsumptionAmountAndConditionData data : outdata.getIntervalConsumptionList().subList(
							fromIndex, toIndex)) {
						seq = seq.add(BigDecimal.ONE);
						COTSInstanceListNode msLn = mL.newChild();
						msLn.set("s", seq);
						msLn.set("q", data.getConsumptionAmount());
						msLn.set("fc", condition);
						// This running sum becomes the window's consumption on the related MC's
						// scalar IMD.
						imdTotalConsumption = imdTotalConsumption.add(data.getConsumptionAmount());
					}
					imdInst.set("bo", (BusinessEntity) imdBo);
					// The interval IMD is added through fastAdd, whereas the scalar IMD in
					// createCheckMcImd goes through add.
					BusinessObjectDispatcher.fastAdd(imdInst.getDocument());
					
					// create the daily scalar IMD for the related MC
					if (!isNull(consumptionCheckMc)) {
						BigDecimal endQuantity = createCheckMcImd(startDateTime, endDateTime, consumptionCheckMc,
								scalarStartReading, imdTotalConsumption, condition);
						// subtractive: the next day starts at this day's end quantity
						if (consumptionCheckMc.getMeasuringComponentType().getConsumptiveSubtractive().isSubtractive()) {
							scalarStartReading = endQuantity;
						}
					}

					// now handle startDate and endDate for next iteration
					startDateTime = startDateTime.addDays(1);
					// Must advance before the next window so that no value is used twice; values
					// between windows are skipped.
					fromIndex = Math.min(IntervalPeriodHelper.Factory.newInstance().deriveNumberOfIntervals(
							fromDateTime, startDateTime, mcType.getSecondsPerInterval(),
							IncludeDateLookup.constants.DATE_EXCLUSIVE).intValue(), outdata.getIntervalConsumptionList()
							.size());
					// The next window's end follows the same three rules as the first, applied to
					// the advanced start. The while test stops the loop once that end passes
					// finalDateTime.
					if (fromDateTime.getTime().equals(toDateTime.getTime())) {
						endDateTime = startDateTime.addDays(1);
						continue;
					} else if (toDateTime.getTime().equals(new Time(0, 0, 0))) {
						endDateTime = startDateTime.addDays(1).startOfDay();
						continue;
					} else {
						endDateTime = new DateTime(startDateTime.getDate(), toDateTime.getTime());
						continue;
					}
				}
			}
		}
	}

	/**
	 * Builds and adds one scalar IMD for the related MC over a single window. It carries the start
	 * reading, end quantity, multiplier and one value equal to the window total. The end quantity
	 * is returned so the caller can chain readings from window to window.
	 */
	private BigDecimal createCheckMcImd(DateTime startDateTime, DateTime endDateTime,
			MeasuringComponent consumptionCheckMc, BigDecimal scalarStartReading, BigDecimal imdTotalConsumption,
			ExtendedLookupValue_Id condition) {
		MeasuringComponentType ccMcType = consumptionCheckMc.getMeasuringComponentType();
		
		BusinessObjectInstance scalarImd = BusinessObjectInstance.create(imdBo);
		if (this.serviceProvider != null) {
			scalarImd.set("serviceProvider", getServiceProvider());
		}
		scalarImd.set("fromDateTime", startDateTime);

		scalarImd.set("toDateTime", endDateTime);
		scalarImd.set("timeZone", "USPACIFIC");
		scalarImd.set("isIntervalDateTimePopulated", IntervalDttmPopulatedLookup.constants.YES);

		COTSInstanceNode preVeeS = scalarImd.getGroup("preVEE");
		// The MC entity itself is set here, whereas the interval IMD sets the MC's ID string.
		preVeeS.set("mcId", consumptionCheckMc);
		preVeeS.set("stDt", startDateTime);
		preVeeS.set("enDt", endDateTime);
		preVeeS.set("imdType", ImdTypeLookup.constants.INITIAL_LOAD);
		preVeeS.set("inShift", IncomingDataShiftLookup.constants.NOT_SHIFTED);
		preVeeS.set("stQty", scalarStartReading);

		preVeeS.set("spi", ccMcType.getSecondsPerInterval());
		preVeeS.set("mcm", consumptionCheckMc.getMeasuringComponentMultiplier());
		preVeeS.set("uom", consumptionCheckMc.retrieveUOM(ValueIdentifierTypeLookup.constants.MEASUREMENT).getId()
				.getIdValue().toString());
		BigDecimal endQuantity = BigDecimal.ZERO;
		// Consumptive MCs take the window total as end quantity. Others add the window total to
		// the start reading, so their readings accumulate.
		if (ccMcType.getConsumptiveSubtractive().isConsumptive()) {
			endQuantity = imdTotalConsumption;
		} else {
			endQuantity = imdTotalConsumption.add(scalarStartReading);
		}
		preVeeS.set("enQty", endQuantity);
		COTSInstanceList mLS = preVeeS.getGroupFromPath("msrs").getList("mL");

		COTSInstanceListNode msLnS = mLS.newChild();
		msLnS.set("s", BigDecimal.ONE);
		msLnS.set("q", imdTotalConsumption);
		msLnS.set("fc", condition);

		scalarImd.set("bo", (BusinessEntity) imdBo);
		scalarImd = BusinessObjectDispatcher.add(scalarImd);
		return endQuantity;
	}

	/**
	 * Finds the latest measurement of the MC strictly before priorToDateTime, ignoring rows whose
	 * use flag is D101. It returns null when no row exists.
	 */
	private Measurement retrievePreviousMeasurement(MeasuringComponent mc, DateTime priorToDateTime) {
		StringBuilder queryS = new StringBuilder();
		queryS.append(" SELECT MSRMT_DTTM, ORIG_INIT_MSRMT_ID  ");
		queryS.append("  FROM D1_MSRMT A ");
		queryS.append(" WHERE A.MEASR_COMP_ID = :mc ");
		queryS.append(" AND A.MSRMT_USE_FLG <> 'D101' ");
		queryS.append(" AND A.MSRMT_DTTM = (SELECT MAX(B.MSRMT_DTTM) ");
		queryS.append(" FROM D1_MSRMT B ");
		queryS.append(" WHERE B.MEASR_COMP_ID = A.MEASR_COMP_ID ");
		queryS.append(" AND B.MSRMT_DTTM < :priorToDateTime ");
		queryS.append(" AND B.MSRMT_USE_FLG <> 'D101') ");

		PreparedStatement statement = createPreparedStatement(queryS.toString());
		statement.bindEntity("mc", mc);
		statement.bindDateTime("priorToDateTime", priorToDateTime);
		SQLResultRow mRow = statement.firstRow();
		if (isNull(mRow)) {
			return null;
		}

		DateTime measurementDateTime = mRow.getDateTime("MSRMT_DTTM");
		
		// The measurement entity is built from the MC and the found time, which together make up
		// its ID.
		return (Measurement) new Measurement_Id(mc, measurementDateTime).getEntity();
	}

	// reads the IMD creation options for the MC type from the extendable lookup
	private void retrieveImdCreationAttributesForMcType() {
		// The extendable lookup is read using its own business object code together with the MC
		// type code as lookup value.
		BusinessObjectInstance lookupInst = BusinessObjectInstance.create(exBo);
		lookupInst.set("bo", exBo.getId().getIdValue());
		lookupInst.set("lookupValue", this.mcType.getId().getIdValue());
		lookupInst = BusinessObjectDispatcher.read(lookupInst);
		if (isNull(lookupInst)) {
			ExtendedLookupValue_Id exlookupId = new ExtendedLookupValue_Id(exBo, this.mcType.getId().getIdValue());
			addError(StandardMessages.invalidDataMissingRecord((EntityId) exlookupId));
		}
		COTSInstanceNode imdOp = lookupInst.getGroup("imdCreationOptions");
		totalConsumption = imdOp.getNumber("propagateMeasurementTotalQuantity");
		// An empty quantity defaults to 500, but an explicit zero adds a field-missing error.
		if (isNull(totalConsumption)) {
			totalConsumption = BigDecimal.valueOf(500L);
		}
		if (totalConsumption.equals(BigDecimal.ZERO)) {
			addError(StandardMessages.fieldMissing("ZZ_TOT_QTY"));
		}

		fromDateTime = imdOp.getDateTime("fromDate");
		if (isNull(fromDateTime)) {
			addError(StandardMessages.fieldMissing("ZZ_FR_DT"));
		}
		toDateTime = imdOp.getDateTime("toDate");
		if (isNull(toDateTime)) {
			addError(StandardMessages.fieldMissing("ZZ_TO_DT"));
		}

		excludeMcType = imdOp.getBoolean("excludeMcType");
		if (isNull(excludeMcType)) {
			excludeMcType = Bool.FALSE;
		}
	}

	/**
	 * Wraps totalConsumption over the whole range into a single scalar consumption entry. The
	 * conversion service then shapes it into interval values, using the template profile MC, the
	 * MC type's seconds per interval and its primary UOM.
	 */
	private ConvertScalarConsumptionOutputData convertScalarToInterval(DateTime startDateTime, DateTime finalDateTime,
			MeasuringComponent templateProfileMc) {
		ConvertScalarConsumptionInputData indata = ConvertScalarConsumptionInputData.Factory.newInstance();
		indata.setIntervalProfileMeasuringComponent(templateProfileMc);
		indata.setIntervalUnitOfMeasure(mcType.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure());
		indata.setSecondsPerInterval(mcType.getSecondsPerInterval());
		if (this.useStraightLineMethod.isFalse()) {
			indata.setUseStraightLineSwitch(Boolean.FALSE);
		} else {
			indata.setUseStraightLineSwitch(Boolean.TRUE);
		}
		List<ScalarConsumptionData> mL = new ArrayList<ScalarConsumptionData>();
		ScalarConsumptionData data = ScalarConsumptionData.Factory.newInstance();
		data.setConsumptionAmount(totalConsumption);
		data.setStartDateTime(startDateTime);
		data.setEndDateTime(finalDateTime);
		// This is the same condition code that is put on every generated value.
		data.setCondition("501000");
		mL.add(data);
		indata.setScalarConsumptionList(mL);

		ConvertScalarConsumptionOutputData outdata = ConvertScalarConsumptionToInterval.Factory.newInstance()
				.convertScalarToInterval(indata);
		return outdata;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		// The key is the only state this algorithm takes from its caller, and invoke depends on
		// it.
		this.boInstanceKey = businessObjectInstanceKey;
	}

	/**
	 * The business object is ignored; all the data comes from the key.
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {
	}

	/**
	 * No status change is requested. Next status and condition are null, and the default next
	 * status is not used.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}
}
