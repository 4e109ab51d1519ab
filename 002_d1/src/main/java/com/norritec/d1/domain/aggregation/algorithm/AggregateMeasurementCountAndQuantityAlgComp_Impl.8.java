package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

/**
 * Enter-status algorithm that aggregates measurement counts and summed values per date-time,
 * tagging each group with a timeliness value identifier.
 */
public class AggregateMeasurementCountAndQuantityAlgComp_Impl extends
		AggregateMeasurementCountAndQuantityAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	private ValueIdentifierTypeLookup valueIdentifierType = null;
	private ReadMethodLookup readMethod = null;
	private Map<BigDecimal, ValueIdentifierTypeLookup> lateTimeLineTopRangeAndValueIdentifierLookupMap;
	private ValueIdentifierTypeLookup onTimeLineValueIdentifierLookup;
	private ValueIdentifierTypeLookup maximumLateTimeLineValueIdentifierLookup;
	private BigDecimal numHrsIMDLateMasterConfig = null;
	TimeZone installationTimeZone = null;
	TimeZone mcTimeZone = null;

	private DateTime shiftDateTimeStandardToStandard(
			TimeZone measrCompTimeZone, DateTime dateTime) {
		DateTime shiftedDateTime = dateTime;
		// The date-time is returned unchanged unless both the installation time zone and the given
		// time zone are set.
		if (notNull(installationTimeZone) && notNull(measrCompTimeZone)) {
			// initializing PageBody
			PageBody body = new PageBody();
			body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME, dateTime.toString());
			// Both legal switches are false, so the shift is from standard time in the
			// installation zone to standard time in the target zone.
			body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, Boolean.FALSE);
			body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD, measrCompTimeZone.getId()
					.getIdValue());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD, installationTimeZone.getId()
					.getIdValue());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, Boolean.FALSE);
			// The shift service is invoked as a change action; the shifted value is read back from
			// the returned body.
			body.setActionFlag("change");
			body = ServiceDispatcher.changeItemInSession("F1SHIFTTIME", body,
					SessionHolder.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
			shiftedDateTime = DateTime.fromIso(body
					.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));
		}
		return shiftedDateTime;
	}

	private List<SQLResultRow> retrieveIntervalConsumptionData(
			TimeInterval Gtt1SPI, MeasuringComponentType mcType) {
		// This method reads the master config and retrieve numHrsIMDLateMaster
		// Config
		readMasterConfig();
		StringBuilder retConsDataQueryString = new StringBuilder();
		// The inner DISTINCT removes duplicate joined rows per component, so MC_COUNT counts
		// components in each group, not raw measurements.
		retConsDataQueryString.append("SELECT DISTINCT COUNT(MEASR_COMP_ID) AS MC_COUNT, START_DTTM, END_DTTM, MSRMT_DTTM, MSRMT_COND_FLG, ");
		retConsDataQueryString.append("USER_EDITED_FLG, IMD_HRS_LATE, SUM(MSR_VALUE) AS MSR_VALUE FROM( ");
		retConsDataQueryString.append("SELECT DISTINCT GT.START_DTTM, GT.END_DTTM, MSR.MEASR_COMP_ID, MSR.MSRMT_DTTM, MSR.MSRMT_COND_FLG, MSR.USER_EDITED_FLG, ");
		// The CASE takes the first matching WHEN, so the order of the branches sets the bands.
		// Hours late is (CRE_DTTM - (D1_TO_DTTM + threshold/24)) * 24, rounded. With threshold 2
		// and data created 5 hours after D1_TO_DTTM, the result is 5 - 2 = 3.
		retConsDataQueryString.append("CASE WHEN ROUND(CAST(TO_CHAR(IMD.CRE_DTTM -(IMD.D1_TO_DTTM +( ");
		retConsDataQueryString.append(":threshold");
		retConsDataQueryString.append(" / 24))) AS NUMBER) * 24, 0) <= ");
		retConsDataQueryString.append(BigDecimal.ZERO);
		retConsDataQueryString.append(" THEN '");
		// Lookup values are written into the SQL as quoted literals through their string form, not
		// bound.
		retConsDataQueryString.append(onTimeLineValueIdentifierLookup);
		retConsDataQueryString.append("' ");

		// Branches are emitted in the map's iteration order. An entry with a larger key ahead of a
		// smaller one would take that smaller band's rows.
		for (Map.Entry<BigDecimal, ValueIdentifierTypeLookup> entry : lateTimeLineTopRangeAndValueIdentifierLookupMap
				.entrySet()) {
			retConsDataQueryString.append(" WHEN ROUND(CAST(TO_CHAR(IMD.CRE_DTTM -(IMD.D1_TO_DTTM +( ");
			retConsDataQueryString.append(":threshold");
			retConsDataQueryString.append(" / 24))) AS NUMBER) * 24, 0) <= ");
			retConsDataQueryString.append(entry.getKey());
			retConsDataQueryString.append(" THEN '");
			retConsDataQueryString.append(entry.getValue());
			retConsDataQueryString.append("' ");
		}

		// With no matching initial measurement row (LEFT JOIN), hours late is null, every WHEN is
		// unknown, and the row falls to this maximum-late identifier.
		retConsDataQueryString.append(" ELSE '");
		retConsDataQueryString.append(maximumLateTimeLineValueIdentifierLookup);
		retConsDataQueryString.append("' END AS IMD_HRS_LATE, ");

		// Exactly one of these checks must match. None leaves the select list ending in a comma,
		// and two put two columns back to back.
		if (valueIdentifierType.isMeasurement()) {
			// Components with usage flag '-' are negated, so the outer SUM nets them against the
			// others.
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL * -1, MSR.MSRMT_VAL)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue1()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL1 * -1, MSR.MSRMT_VAL1)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue2()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL2 * -1, MSR.MSRMT_VAL2)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue3()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL3 * -1, MSR.MSRMT_VAL3)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue4()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL4 * -1, MSR.MSRMT_VAL4)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue5()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL5 * -1, MSR.MSRMT_VAL5)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue6()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL6 * -1, MSR.MSRMT_VAL6)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue7()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL7 * -1, MSR.MSRMT_VAL7)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue8()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL8 * -1, MSR.MSRMT_VAL8)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue9()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL9 * -1, MSR.MSRMT_VAL9)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue10()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL10 * -1, MSR.MSRMT_VAL10)) AS MSR_VALUE ");
		}

		retConsDataQueryString.append("FROM D1_MSRMT MSR JOIN D1_GTT1 GT ON GT.MEASR_COMP_ID = MSR.MEASR_COMP_ID AND GT.TIME_ZONE_CD = :timezone JOIN D1_MEASR_COMP MC ");
		retConsDataQueryString.append("ON MC.MEASR_COMP_ID = GT.MEASR_COMP_ID AND MC.MEASR_COMP_USAGE_FLG <> 'C' AND MC.MEASR_COMP_TYPE_CD = :mcType ");
		retConsDataQueryString.append("JOIN D1_MEASR_COMP_TYPE MCT ON MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD AND MCT.SEC_PER_INTRVL = :spi ");
		retConsDataQueryString.append("AND MCT.INTERVAL_SCALAR_FLG = 'D1IN' LEFT JOIN D1_INIT_MSRMT_DATA   IMD ON IMD.MEASR_COMP_ID = MSR.MEASR_COMP_ID ");
		retConsDataQueryString.append("AND IMD.INIT_MSRMT_DATA_ID = MSR.ORIG_INIT_MSRMT_ID WHERE MSR.MSRMT_USE_FLG <> :doNotUse ");
		// Interval data excludes the range start and includes the end.
		retConsDataQueryString.append("AND MSR.MSRMT_DTTM > GT.START_DTTM AND MSR.MSRMT_DTTM <= GT.END_DTTM) ");
		retConsDataQueryString.append("GROUP BY START_DTTM, END_DTTM, MSRMT_DTTM, MSRMT_COND_FLG, USER_EDITED_FLG, IMD_HRS_LATE ");
		retConsDataQueryString.append("ORDER BY MSRMT_DTTM ASC ");

		// Kept outside the try so the finally can close whatever was created, even if binding or
		// listing fails.
		com.norritec.base.api.sql.PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(retConsDataQueryString.toString(), this.getClass().getSimpleName());
			statement.bindBigInteger("spi", BigInteger.valueOf(Gtt1SPI.getAsSeconds()));
			// mcTimeZone must be set before either query method runs; it is dereferenced here.
			statement.bindString("timezone", mcTimeZone.getId().getIdValue().toString(), "TIME_ZONE_CD");
			statement.bindString("mcType", mcType.getId().getIdValue().toString(), "MEASR_COMP_TYPE_CD");
			statement.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			statement.bindBigDecimal("threshold", numHrsIMDLateMasterConfig);
			List<SQLResultRow> msrmtResult = statement.list();
			return msrmtResult;
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
	}

	private void readMasterConfig() {
		// Create an instance of business object - D2-TimelinessMasterConfig
		BusinessObjectInstance masterConfigInstance;
		masterConfigInstance = BusinessObjectInstance.create("D2-TimelinessMasterConfig");
		masterConfigInstance.set("bo", "D2-TimelinessMasterConfig");
		masterConfigInstance = BusinessObjectDispatcher.read(masterConfigInstance, true);
		// Retrieve Hours to Consider IMD as Late field value
		COTSInstanceNode timelinessGroup = masterConfigInstance.getGroup("timeliness");
		// A null config value leaves the field as it was: null on first use, otherwise the last
		// value read.
		if (notNull(timelinessGroup.getNumber("hoursToConsiderIMDAsLate"))) {
			numHrsIMDLateMasterConfig = timelinessGroup.getNumber("hoursToConsiderIMDAsLate");
		}
	}

	private List<SQLResultRow> retrieveScalarConsumptionData(
			TimeInterval Gtt1SPI, MeasuringComponentType mcType) {
		// This method reads the master config and retrieve numHrsIMDLateMaster Config
		readMasterConfig();
		StringBuilder intConsDataQueryString = new StringBuilder();
		intConsDataQueryString.append("SELECT DISTINCT COUNT(MEASR_COMP_ID) AS MC_COUNT, MSRMT_DTTM, MSRMT_LOCAL_DTTM, MSRMT_COND_FLG, ");
		intConsDataQueryString.append("USER_EDITED_FLG, PREV_MSRMT_DTTM, MSRMT_USE_FLG, IMD_HRS_LATE, SUM(MSR_VALUE) AS MSR_VALUE ");
		intConsDataQueryString.append("FROM( SELECT DISTINCT MSR.MSRMT_DTTM, MSR.MSRMT_LOCAL_DTTM, MSR.MEASR_COMP_ID, MSR.MSRMT_COND_FLG, ");
		intConsDataQueryString.append("MSR.USER_EDITED_FLG, MSR.PREV_MSRMT_DTTM, MSR.MSRMT_USE_FLG, GT.TIME_ZONE_CD, ");
		intConsDataQueryString.append("CASE WHEN ROUND(CAST(TO_CHAR(IMD.CRE_DTTM -(IMD.D1_TO_DTTM +( ");
		intConsDataQueryString.append(":threshold");
		intConsDataQueryString.append(" / 24))) AS NUMBER) * 24, 0) <= ");
		intConsDataQueryString.append(BigDecimal.ZERO);
		intConsDataQueryString.append(" THEN '");
		intConsDataQueryString.append(onTimeLineValueIdentifierLookup);
		intConsDataQueryString.append("' ");

		for (Map.Entry<BigDecimal, ValueIdentifierTypeLookup> entry : lateTimeLineTopRangeAndValueIdentifierLookupMap
				.entrySet()) {
			intConsDataQueryString.append(" WHEN ROUND(CAST(TO_CHAR(IMD.CRE_DTTM -(IMD.D1_TO_DTTM +( ");
			intConsDataQueryString.append(":threshold");
			intConsDataQueryString.append(" / 24))) AS NUMBER) * 24, 0) <= ");
			intConsDataQueryString.append(entry.getKey());
			intConsDataQueryString.append(" THEN '");
			intConsDataQueryString.append(entry.getValue());
			intConsDataQueryString.append("' ");
		}

		intConsDataQueryString.append(" ELSE '");
		intConsDataQueryString.append(maximumLateTimeLineValueIdentifierLookup);
		intConsDataQueryString.append("' END AS IMD_HRS_LATE, ");

		if (valueIdentifierType.isMeasurement()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL * -1, MSR.MSRMT_VAL)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue1()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL1 * -1, MSR.MSRMT_VAL1)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue2()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL2 * -1, MSR.MSRMT_VAL2)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue3()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL3 * -1, MSR.MSRMT_VAL3)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue4()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL4 * -1, MSR.MSRMT_VAL4)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue5()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL5 * -1, MSR.MSRMT_VAL5)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue6()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL6 * -1, MSR.MSRMT_VAL6)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue7()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL7 * -1, MSR.MSRMT_VAL7)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue8()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL8 * -1, MSR.MSRMT_VAL8)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue9()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL9 * -1, MSR.MSRMT_VAL9)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue10()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL10 * -1, MSR.MSRMT_VAL10)) AS MSR_VALUE ");
		}

		intConsDataQueryString.append("FROM D1_MSRMT MSR JOIN D1_GTT1 GT ON GT.MEASR_COMP_ID = MSR.MEASR_COMP_ID AND GT.TIME_ZONE_CD = :timezone ");
		intConsDataQueryString.append("JOIN D1_MEASR_COMP MC ON MC.MEASR_COMP_ID = GT.MEASR_COMP_ID AND MC.MEASR_COMP_USAGE_FLG <> 'C' ");
		intConsDataQueryString.append("AND MC.MEASR_COMP_TYPE_CD = :mcType JOIN D1_MEASR_COMP_TYPE MCT ON MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD ");
		intConsDataQueryString.append("AND MCT.SEC_PER_INTRVL = :spi AND MCT.INTERVAL_SCALAR_FLG = 'D1SC' ");
		// Compares the first readMethod element in the type's BO data area, matched
		// case-insensitively and trimmed, to the bound lookup.
		intConsDataQueryString.append("AND TRIM(TO_CHAR(REGEXP_SUBSTR(MCT.BO_DATA_AREA,'<readMethod>([^<]*)</readMethod>',1,1,'i',1))) = :readmethod ");
		intConsDataQueryString.append("LEFT JOIN D1_INIT_MSRMT_DATA IMD ON IMD.MEASR_COMP_ID = MSR.MEASR_COMP_ID AND IMD.INIT_MSRMT_DATA_ID = MSR.ORIG_INIT_MSRMT_ID ");
		// Scalar data includes both ends of the range, unlike the interval query.
		intConsDataQueryString.append("WHERE MSR.MSRMT_DTTM >= GT.START_DTTM AND MSR.MSRMT_DTTM <= GT.END_DTTM AND MSR.MSRMT_USE_FLG <> :doNotUse) ");
		intConsDataQueryString.append("GROUP BY MSRMT_DTTM, MSRMT_LOCAL_DTTM, MSRMT_COND_FLG, USER_EDITED_FLG, PREV_MSRMT_DTTM, MSRMT_USE_FLG, TIME_ZONE_CD, ");
		intConsDataQueryString.append("IMD_HRS_LATE ORDER BY MSRMT_DTTM ASC ");

		com.norritec.base.api.sql.PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(intConsDataQueryString.toString(), this.getClass().getSimpleName());
			statement.bindBigInteger("spi", BigInteger.valueOf(Gtt1SPI.getAsSeconds()));
			statement.bindString("timezone", mcTimeZone.getId().getIdValue().toString(), "TIME_ZONE_CD");
			statement.bindString("mcType",mcType.getId().getIdValue().toString(), "MEASR_COMP_TYPE_CD");
			statement.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			statement.bindLookup("readmethod", readMethod);
			statement.bindBigDecimal("threshold", numHrsIMDLateMasterConfig);
			List<SQLResultRow> msrmtResult = statement.list();
			return msrmtResult;
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
	}

	// Returns the timeliness value identifier of the first scalar consumption whose range holds the interval date-time
	private ValueIdentifierTypeLookup retrieveNumHrsLateForIntervalizedScalarData(
			List<ScalarConsumptionData> scalarConsumptionList, DateTime intDttm) {
		// Stays null for a null or empty list, a null date-time, or when no range holds the
		// date-time.
		ValueIdentifierTypeLookup valueIdentifierFromNumHrsLate = null;
		if (notNull(scalarConsumptionList)
				&& !scalarConsumptionList.isEmpty()) {
			for (ScalarConsumptionData scData : scalarConsumptionList) {
				// Entries with missing data or range bounds are skipped rather than failing the
				// search.
				if (notNull(scData) && notNull(intDttm)
						&& notNull(scData.getStartDateTime())
						&& notNull(scData.getEndDateTime())) {
					// The start is exclusive and the end inclusive, matching the interval query's
					// range test.
					if (intDttm.isAfter(scData.getStartDateTime())
							&& intDttm.isSameOrBefore(scData.getEndDateTime())) {
						valueIdentifierFromNumHrsLate = scData
								.getValueIdentifierFromNumHrsIMDLate();
						break;
					}
				}
			}
		}
		return valueIdentifierFromNumHrsLate;
	}

}
