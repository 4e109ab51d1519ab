/*
 * Builds a table of audit counts for one measuring component over a requested date range. read
 * takes the component id and the range from the header, derives a lens size, and builds a list.
 * The list's first row holds localized column labels. Its other rows are copied from an interval
 * or a scalar audit overlay service, chosen by the component type's interval/scalar flag, and only
 * rows whose log count is positive are kept. All dates are shifted from the installation time zone
 * to a derived target zone and formatted. The steps share state through instance fields, so input
 * retrieval and the time zone fetch must happen before any rows or dates are built.
 */
package com.norritec.d1.domain.portal360.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class BuildIntervalAndScalarAuditDataInTabularFormService extends
	BuildIntervalAndScalarAuditDataInTabularFormService_Gen {

    private static final Logger logger = LoggerFactory
	    .getLogger(BuildIntervalAndScalarAuditDataInTabularFormService.class);

    // Service Name
    private String INTERVAL_SERVICE_NAME = "D2IAUDOVLYDO";

    /**
     * Name of the service that is dispatched for components that are not interval, meaning scalar.
     */
    private String SCALAR_SERVICE_NAME = "D2SAUDOVLYDO";

    /**
     * Business object used to resolve measurement condition flags into lookup values with language
     * descriptions.
     */
    private String MEASUREMENT_CONDITION_LOOKUP_BO_NAME = "D1-MeasurementConditionLookup";

    // Default
    private BigInteger lensSize = BigInteger.valueOf(20);

    /**
     * Lens start index sent to both overlay services. It is not changed anywhere in this class.
     */
    private BigInteger startIndex = BigInteger.ONE;

    /**
     * Requested range taken from the header. It is sent as ISO strings and shown formatted in
     * DATE_RANGE.
     */
    private DateTime startDateTime;

    private DateTime endDateTime;

    private MeasuringComponent_Id mcId;

    /**
     * Loaded in read. The header builder, the interval/scalar branch and date formatting all need
     * it before they run.
     */
    private MeasuringComponent measuringComponent;

    /**
     * Source zone for every formatted date. It must be set before retrieveFormattedDateTime is
     * called.
     */
    private TimeZone installationTimeZone;

    /**
     * Assigned in populateOutputData before either population method runs, because both use it to
     * build lookup ids.
     */
    private BusinessObject_Id msrmtConditionLookupBO;

    private TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory
	    .newInstance();

    @Override
    protected DataElement read(PageHeader header) throws ApplicationError {

	// Must run first: it sets mcId, the date range and lensSize, which every later step reads.
	retrieveInputValues(header);
	// Fetched before any formatting, because populateOutputData and the DATE_RANGE line both call
	// retrieveFormattedDateTime.
	this.installationTimeZone = InstallationHelper.fetchTimeZone();
	DataElement item = new DataElement();
	measuringComponent = (MeasuringComponent) mcId.getEntity();
	// An unknown component id returns an empty element with no list, info or date range.
	if (isNull(measuringComponent))
	    return item;
	populateOutputData(item);
	item.put(STRUCTURE.MEASR_COMP_INFO, measuringComponent.getInfo());
	// Both ends are formatted the same way and joined with " - ", giving a value like
	// "formattedStart - formattedEnd".
	item.put(STRUCTURE.DATE_RANGE,
		retrieveFormattedDateTime(startDateTime) + " - "
			+ retrieveFormattedDateTime(endDateTime));

	return item;
    }

    /**
     * @param item
     */
    private void populateOutputData(DataElement item) {
	logger.debug(" populating the output data in BuildIntervalAndScalarAuditDataInTabularFormService class");
	// The header row is added before the data rows. The list therefore starts with labels even
	// when the service returns no rows.
	ItemList<DataElement> outputList = item
		.newList(STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.name);
	List<DataElement> listBody = new ArrayList<DataElement>();

	// add list header
	populateHeaders(listBody);
	msrmtConditionLookupBO = new BusinessObject_Id(
		MEASUREMENT_CONDITION_LOOKUP_BO_NAME);
	// add list data
	if (measuringComponent.getMeasuringComponentType().getIntervalScalar()
		.isInterval()) {
	    populateIntervalMCData(listBody);
	} else {
	    populateScalarMCData(listBody);
	}
	outputList.setList(listBody);
    }

    /**
     * @param listBody
     */
    private void populateIntervalMCData(List<DataElement> listBody) {
	logger.debug(" populating the interval data list to output  in BuildIntervalAndScalarAuditDataInTabularFormService class");
	// Request body for the interval overlay service: component id, a REFRESH chart action, the
	// range as ISO strings and the lens window.
	PageBody intAuditOverlayDispSerBody = new PageBody();
	intAuditOverlayDispSerBody.put(
		IntervalAuditOverlayDisplayService_Gen.STRUCTURE.MEASR_COMP_ID,
		mcId.getIdValue());
	intAuditOverlayDispSerBody
		.put(IntervalAuditOverlayDisplayService_Gen.STRUCTURE.CHART_ACTION_FLG,
			ChartActionLookup.constants.REFRESH.value());
	intAuditOverlayDispSerBody.put(
		IntervalAuditOverlayDisplayService_Gen.STRUCTURE.START_DTTM,
		startDateTime.toString());
	intAuditOverlayDispSerBody.put(
		IntervalAuditOverlayDisplayService_Gen.STRUCTURE.END_DTTM,
		endDateTime.toString());
	intAuditOverlayDispSerBody
		.put(IntervalAuditOverlayDisplayService_Gen.STRUCTURE.LENS_START_IDX,
			startIndex);
	intAuditOverlayDispSerBody.put(
		IntervalAuditOverlayDisplayService_Gen.STRUCTURE.LENS_SIZE,
		lensSize);

	// The dispatcher returns the response body, which replaces the request body. The call runs
	// under INTERNAL_SECURITY within the current session's request context.
	intAuditOverlayDispSerBody = ServiceDispatcher
		.changeItemInSession(
			INTERVAL_SERVICE_NAME,
			intAuditOverlayDispSerBody,
			SessionHolder.getSession().getRequestContext(),
			ServiceExecutionPolicy.INTERNAL_SECURITY);
	ItemList<ListBody> intervalMLList = intAuditOverlayDispSerBody
		.getList(IntervalAuditOverlayDisplayService_Gen.STRUCTURE.list_LENS_SUMMARY.name);
	// A missing or empty lens summary adds no rows, leaving only the header row.
	if (notNull(intervalMLList) && intervalMLList.size() > 0) {
	    BigInteger logCount = null;
	    for (ListBody mlListBody : intervalMLList) {
		logCount = mlListBody
			.get(IntervalAuditOverlayDisplayService_Gen.STRUCTURE.list_LENS_SUMMARY.D2_LOG_COUNT);
		// Entries whose log count is null or not positive are skipped. Only entries with audit
		// records become rows.
		if (notNull(logCount) && logCount.intValue() > 0) {
		    DataElement body = new DataElement();
		    // The measurement time comes back as an ISO string. It is parsed and then formatted
		    // into the device-facing zone.
		    DateTime dateTime = DateTime
			    .fromIso(mlListBody
				    .getString(IntervalAuditOverlayDisplayService_Gen.STRUCTURE.list_LENS_SUMMARY.MSRMT_DTTM));
		    body.put(
			    STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.D2_DTTM,
			    retrieveFormattedDateTime(dateTime));
		    body.put(
			    STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.D2_AUDIT_LOG_COUNT,
			    logCount.toString());
		    // The raw condition flag is resolved through the lookup business object, and its
		    // language description is shown instead of the code.
		    ExtendedLookupValue msrmtConditionLookupValue = (ExtendedLookupValue) new ExtendedLookupValue_Id(
			    msrmtConditionLookupBO,
			    mlListBody
				    .get(IntervalAuditOverlayDisplayService_Gen.STRUCTURE.list_LENS_SUMMARY.MSRMT_COND_FLG))
			    .getEntity();
		    body.put(
			    STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.MSRMT_COND_FLG,
			    msrmtConditionLookupValue
				    .fetchLanguageDescription());
		    // The quantity is copied as the service's value string, with no conversion.
		    body.put(
			    STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.D2_QUANTITY,
			    mlListBody
				    .get(IntervalAuditOverlayDisplayService_Gen.STRUCTURE.list_LENS_SUMMARY.MSRMT_VAL_STR));
		    listBody.add(body);
		}
	    }
	}
    }

    /**
     * @param listBody
     */
    private void populateScalarMCData(List<DataElement> listBody) {
	logger.debug(" populating the scalar data list to output  in BuildIntervalAndScalarAuditDataInTabularFormService class");
	// Same request layout as the interval path, sent to the scalar service name instead.
	PageBody scalarAuditOverDispServBody = new PageBody();
	scalarAuditOverDispServBody.put(
		ScalarAuditOverlayDisplayService_Gen.STRUCTURE.MEASR_COMP_ID,
		mcId.getIdValue());
	scalarAuditOverDispServBody
		.put(ScalarAuditOverlayDisplayService_Gen.STRUCTURE.CHART_ACTION_FLG,
			ChartActionLookup.constants.REFRESH.value());
	scalarAuditOverDispServBody.put(
		ScalarAuditOverlayDisplayService_Gen.STRUCTURE.START_DTTM,
		startDateTime.toString());
	scalarAuditOverDispServBody.put(
		ScalarAuditOverlayDisplayService_Gen.STRUCTURE.END_DTTM,
		endDateTime.toString());
	scalarAuditOverDispServBody
		.put(ScalarAuditOverlayDisplayService_Gen.STRUCTURE.LENS_START_IDX,
			startIndex);
	scalarAuditOverDispServBody.put(
		ScalarAuditOverlayDisplayService_Gen.STRUCTURE.LENS_SIZE,
		lensSize);

	scalarAuditOverDispServBody = ServiceDispatcher
		.changeItemInSession(
			SCALAR_SERVICE_NAME,
			scalarAuditOverDispServBody,
			SessionHolder.getSession().getRequestContext(),
			ServiceExecutionPolicy.INTERNAL_SECURITY);
	ItemList<ListBody> scalarMLList = scalarAuditOverDispServBody
		.getList(ScalarAuditOverlayDisplayService_Gen.STRUCTURE.list_LENS_SUMMARY.name);
	// As in the interval path, a null or empty summary list adds no data rows.
	if (notNull(scalarMLList) && scalarMLList.size() > 0) {
	    BigInteger logCount = null;
	    for (ListBody mlListBody : scalarMLList) {
		logCount = mlListBody
			.get(ScalarAuditOverlayDisplayService_Gen.STRUCTURE.list_LENS_SUMMARY.D2_LOG_COUNT);
		if (notNull(logCount) && logCount.intValue() > 0) {
		    DataElement body = new DataElement();
		    // Local variable; the requested range fields keep their values.
		    DateTime startDateTime = null;
		    // The start time is written only when the service supplies one. A blank start leaves
		    // the start column absent for that row.
		    if (notBlank(mlListBody
			    .getString(ScalarAuditOverlayDisplayService_Gen.STRUCTURE.list_LENS_SUMMARY.START_MSRMT_DTTM))) {
			startDateTime = DateTime
				.fromIso(mlListBody
					.getString(ScalarAuditOverlayDisplayService_Gen.STRUCTURE.list_LENS_SUMMARY.START_MSRMT_DTTM));
			body.put(
				STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.D2_START_DTTM,
				retrieveFormattedDateTime(startDateTime));
		    }
		    // The end time is parsed without a blank check, unlike the start time.
		    DateTime endDateTime = DateTime
			    .fromIso(mlListBody
				    .getString(ScalarAuditOverlayDisplayService_Gen.STRUCTURE.list_LENS_SUMMARY.END_MSRMT_DTTM));
		    body.put(
			    STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.D2_AUDIT_LOG_COUNT,
			    logCount.toString());
		    body.put(
			    STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.D2_END_DTTM,
			    retrieveFormattedDateTime(endDateTime));
		    ExtendedLookupValue msrmtConditionLookupValue = (ExtendedLookupValue) new ExtendedLookupValue_Id(
			    msrmtConditionLookupBO,
			    mlListBody
				    .get(ScalarAuditOverlayDisplayService_Gen.STRUCTURE.list_LENS_SUMMARY.MSRMT_COND_FLG))
			    .getEntity();
		    body.put(
			    STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.MSRMT_COND_FLG,
			    msrmtConditionLookupValue
				    .fetchLanguageDescription());
		    body.put(
			    STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.D2_QUANTITY,
			    mlListBody
				    .get(ScalarAuditOverlayDisplayService_Gen.STRUCTURE.list_LENS_SUMMARY.MSRMT_VAL_STR));
		    listBody.add(body);
		}
	    }
	}
    }

    /**
     * @param listBody
     */
    private void populateHeaders(List<DataElement> listBody) {

	// Labels are the long labels of Field entities in the session language, stored under the same
	// keys the data rows use.
	DataElement body = new DataElement();

	if (measuringComponent.getMeasuringComponentType().getIntervalScalar()
		.isInterval()) {
	    // add date time header only for interval meter
	    Field dttmFld = (Field) new Field_Id("D2_DTTM_LBL").getEntity();
	    body.put(STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.D2_DTTM,
		    dttmFld.fetchLanguageLongLabel());
	} else {
	    // add start & end date time header only for scalar meter
	    Field startDTTMFld = (Field) new Field_Id("D2_START_DTTM")
		    .getEntity();
	    body.put(STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.D2_START_DTTM,
		    startDTTMFld.fetchLanguageLongLabel());

	    Field endDTTMFld = (Field) new Field_Id("D2_END_DTTM").getEntity();
	    body.put(STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.D2_END_DTTM,
		    endDTTMFld.fetchLanguageLongLabel());
	}

	// add common header value for interval and scalar
	Field logCountFld = (Field) new Field_Id("D2_AUDIT_LOG_COUNT")
		.getEntity();
	body.put(
		STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.D2_AUDIT_LOG_COUNT,
		logCountFld.fetchLanguageLongLabel());

	Field qauntityFld = (Field) new Field_Id("D2_QUANTITY").getEntity();
	body.put(STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.D2_QUANTITY,
		qauntityFld.fetchLanguageLongLabel());

	Field conditionFld = (Field) new Field_Id("MSRMT_COND_FLG").getEntity();
	body.put(STRUCTURE.list_INTRVL_SCALAR_AUDIT_QTY_LIST.MSRMT_COND_FLG,
		conditionFld.fetchLanguageLongLabel());

	listBody.add(body);

    }

    /**
     * @param header
     */
    private void retrieveInputValues(PageHeader header) {
	// getRequired and getRequiredId demand these header values; mcId, startDateTime and
	// endDateTime are all taken from here.
	this.mcId = (MeasuringComponent_Id) header.getRequiredId(STRUCTURE.HEADER.MEASR_COMP_ID,
		MeasuringComponent.class);
	this.startDateTime = header.getRequired(STRUCTURE.HEADER.START_DTTM);
	this.endDateTime = header.getRequired(STRUCTURE.HEADER.END_DTTM);

	// if valid mcid is sent from outside
	if (notNull(mcId.getEntity())) {
	    TimeInterval spi = ((MeasuringComponent) mcId.getEntity())
		    .getMeasuringComponentType().getSecondsPerInterval();
	    // if the duration spans more than one interval, use the number of
	    // intervals in the duration as the lens size
	    if (notNull(spi) && spi.getAsSeconds() > 0
		    && endDateTime.difference(startDateTime).getAsSeconds() > spi
		    .getAsSeconds()) {
		// get the quotient and use it as lens size
		lensSize = BigInteger.valueOf(endDateTime
			.difference(startDateTime).getAsSeconds()
			/ spi.getAsSeconds());
	    }
	}
	// Guard so the services are never asked for a zero or negative lens; it falls back to 20.
	if (lensSize.compareTo(BigInteger.ZERO) <= 0)
	    lensSize = BigInteger.valueOf(20);

    }

    /**
     * To format date and time value
     * @param dateTime
     *            - DateTime
     * @return String - formatted date-time
     */
    private String retrieveFormattedDateTime(DateTime dateTime) {
	// The input time is marked as not legal time, and legal-time formatted output is requested
	// from the shifting routine.
	ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmInputOutput = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
		.newInstance();
	shiftDttmInputOutput.setDateTime(dateTime);
	shiftDttmInputOutput.setTimeZone(this.installationTimeZone);
	shiftDttmInputOutput.setInLegalSwitch(Boolean.FALSE);
	shiftDttmInputOutput.setOutputLegalSwitch(Boolean.TRUE);
	DeviceConfiguration deviceConfig = null;
	// When the component has a device configuration, its maintenance object and id are passed as
	// context. Otherwise deviceConfig stays null for the zone derivation.
	if (notNull(measuringComponent.getDeviceConfigurationId())) {
	    deviceConfig = (DeviceConfiguration) measuringComponent
		    .getDeviceConfigurationId().getEntity();
	    shiftDttmInputOutput.setMaintenanceObject(((DeviceConfiguration) measuringComponent
		    .getDeviceConfigurationId().getEntity()).getBusinessObject()
		    .getMaintenanceObject());
	    shiftDttmInputOutput.setPrimaryKey1(measuringComponent
		    .getDeviceConfigurationId().getIdValue());
	}
	// The target zone is derived from the device configuration and the measuring component, with
	// null passed as the first argument.
	shiftDttmInputOutput.setTargetTimeZone(timeZoneDeriver.getTimeZone(
		null, deviceConfig, measuringComponent));
	shiftDttmInputOutput.setFormatDateTimeSwitch(Boolean.TRUE);

	ShiftDateTimeWithDuplicateHour shiftDttm = ShiftDateTimeWithDuplicateHour.Factory
		.newInstance();

	// The routine writes its result back into the same input/output object, where the formatted
	// string is then read.
	shiftDttm.shiftDateTimeWithDuplicateHour(shiftDttmInputOutput);

	return shiftDttmInputOutput.getFormattedDateTime();

    }

}
