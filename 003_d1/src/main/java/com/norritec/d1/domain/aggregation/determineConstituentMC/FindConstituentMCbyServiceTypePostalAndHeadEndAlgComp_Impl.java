package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.aggregation.data.InsertMCsIntoGTT1InputData;
import com.norritec.d1.domain.aggregation.routines.InsertIntoGTT1;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;
import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * The algorithm retrieves the service type, postal and head end from the measuring component business
 * object instance. The algorithm then finds the measuring components whose service point
 * type is the defined service type, whose service point postal is the defined 
 * postal and who has a device configuration linked to a device for which the device type 
 * spec code or the specific device spec code is the head end. As the algorithm
 * executes, it inserts the relevant measuring component into the global temporary table.
 */
public class FindConstituentMCbyServiceTypePostalAndHeadEndAlgComp_Impl
		extends FindConstituentMCbyServiceTypePostalAndHeadEndAlgComp_Gen
		implements DetermineConstituentMCAlgorithmSpot {

	private static final String MEASURING_COMP_ID = "measuringComponentId";
	private static final String NEXT_AGGREGATION_HORIZON = "nextAggregationHorizon";
	private static final String AGGREGATION_FROM_DATE_TIME = "fromDateTime";
	private static final String AGGREGATION_THROUGH_DATE_TIME = "throughDateTime";
	private static final String SERVICE_TYPE = "serviceType";
	private static final String POSTAL = "postal";
	private static final String HEAD_END = "headEndSystem";
	private static final String OPTION_TYPE = "D1MT";
	private static final String MEASURING_COMP_TYPE_ID = "measuringComponentType";
	private static final String VALID_MC_TYPE = "validMCTypes";
	private static final String MC_TYPE_TO_AGGREGATE = "mcType";

	private MeasuringComponent measuringComponent;
	private DateTime aggrHorizonFromDateTime;
	private DateTime aggrHorizonThroughDateTime;
	private MultiTimeZoneSupportLookup multiTimeZoneSupportLookup;
	private TimeZone installationTimeZone;
	private TimeZone aggrTimeZone;

	/**
	 * Measuring component type ids allowed as constituents, filled from the parent's type business
	 * object. If that object lists none, the list stays empty and nothing is inserted.
	 */
	private List<String> validMCList = new ArrayList<>();

	/**
	 * Rows collected for the current page. They are flushed to the temporary table and cleared
	 * after each page.
	 */
	private List<InsertMCsIntoGTT1InputData> mcDetailsList = new ArrayList<>();

	/**
	 * Page size for the service point queries: this many result rows, and the rest of the last
	 * service point's rows, are read per query before the next query resumes. If it is zero or
	 * negative, no limit is applied, so a whole result is read in one pass.
	 */
	private int batchSize = ((SessionFactoryImplementor) ContextHolder
			.getContext().getHibernateFactory()).getSettings()
			.getJdbcBatchSize();

	/* lastSpIdprocessed is Service Point Id of the last service point processed in each iteration */
	private String lastSpIdprocessed = "000000000000";

	/**
	 * Main Invoke
	 */
	public void invoke() {

		// The business object read below dereferences the measuring component, so this check must
		// stay ahead of it.
		if (isNull(measuringComponent)) {
			addError(StandardMessages.fieldMissing(
					"MEASURING_COMPONENT_ID"));
		}
		BusinessObjectInstance measrCompBOInstance = BusinessObjectInstance
				.create(measuringComponent.getBusinessObject());
		measrCompBOInstance.set(MEASURING_COMP_ID,
				measuringComponent.getId().getIdValue());
		measrCompBOInstance = BusinessObjectDispatcher.read(measrCompBOInstance);

		/* Retrieve aggregation horizon from the measuring component business object instance */
		Element aggregation = measrCompBOInstance.getElement()
				.element(NEXT_AGGREGATION_HORIZON);

		// Both horizon ends are optional in the business object. If either is absent, the block
		// below is skipped and nothing is inserted.
		if (notNull(aggregation) && notNull(aggregation.element(AGGREGATION_FROM_DATE_TIME))) {
			aggrHorizonFromDateTime = DateTime.fromIso(aggregation
					.elementText(AGGREGATION_FROM_DATE_TIME));
		}

		if (notNull(aggregation)
				&& notNull(aggregation.element(AGGREGATION_THROUGH_DATE_TIME))) {
			aggrHorizonThroughDateTime = DateTime.fromIso(aggregation
					.elementText(AGGREGATION_THROUGH_DATE_TIME));
		}

		if (!isNull(aggrHorizonFromDateTime)
				&& !isNull(aggrHorizonThroughDateTime)) {
			MeasuringComponentType measuringCompType = measuringComponent.getMeasuringComponentType();
			BusinessObjectInstance measrCompTypeBOInstance = BusinessObjectInstance
					.create(measuringCompType.getBusinessObject());
			measrCompTypeBOInstance.set(MEASURING_COMP_TYPE_ID,
					measuringCompType.getId().getIdValue());
			measrCompTypeBOInstance = BusinessObjectDispatcher.read(measrCompTypeBOInstance);
			//Retrieve the valid measuring component types to aggregate
			retrieveValidMCTypesToAggregate(measrCompTypeBOInstance);

			/* The date time from the aggregation horizon read from the measuring component's business object is
			 * in standard time of the installation time zone. Convert it to legal time of the installation
			 * time zone.
			 */
			installationTimeZone = new TimeZone_Id(
					InstallationHelper.getTimeZoneCode()).getEntity();
			DateTime aggrHorizonFromDateTimeInLegal = getLegalDateTime(aggrHorizonFromDateTime, installationTimeZone);
			DateTime aggrHorizonThroughDateTimeInLegal = getLegalDateTime(aggrHorizonThroughDateTime, installationTimeZone);

			// A time zone on the measuring component wins over one on its type. Null from both
			// means there is no fixed aggregation time zone.
			aggrTimeZone = measuringComponent.fetchTimeZone();
			if (isNull(aggrTimeZone)) {
				aggrTimeZone = measuringComponent.getMeasuringComponentType()
						.fetchTimeZone();
			}

			String serviceType = measrCompBOInstance.getElement()
					.elementText(SERVICE_TYPE);
			String postal = measrCompBOInstance.getElement()
					.elementText(POSTAL);
			String headEnd = measrCompBOInstance.getElement()
					.elementText(HEAD_END);

			/**
			 * Get the configuration switch value and decides on which logic is to be executed
			 */
			MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory
					.newInstance();
			multiTimeZoneSupportLookup = multiTimeZoneHelper
					.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);

			// The per service point time zone query is used only when the switch is on and no
			// aggregation time zone was found. Otherwise one horizon applies to every service
			// point.
			if (notNull(multiTimeZoneSupportLookup)
					&& multiTimeZoneSupportLookup.isYes() && isNull(aggrTimeZone)) {
				retrieveMeasuringComponentsAndInsertIntoGTT1UsingMTZ(
						serviceType, postal, headEnd,
						aggrHorizonFromDateTimeInLegal,
						aggrHorizonThroughDateTimeInLegal);
			} else {
				retrieveMeasuringComponentsAndInsertIntoGTT1(
						serviceType, postal, headEnd,
						aggrHorizonFromDateTimeInLegal,
						aggrHorizonThroughDateTimeInLegal);
			}
		}
	}

	/**
	 * SQL used when multi time zone support is off or the aggregation time zone is known
	 */
	private void retrieveMeasuringComponentsAndInsertIntoGTT1(String serviceType,
            String postal, String headEnd,
            DateTime aggrHorizonFromDateTimeInLegal,
            DateTime aggrHorizonThroughDateTimeInLegal) {

		// Keyset paging: each pass reads rows for service point ids greater than
		// lastSpIdprocessed, which insertMCsIntoGTT1Table advances. The loop ends when a query
		// returns no rows.
		while (true) {
			StringBuffer queryString = new StringBuffer();
			queryString.append(" select distinct SP.D1_SP_ID, CF.DEVICE_CONFIG_ID, I.D1_INSTALL_DTTM , I.D1_REMOVAL_DTTM ");
			queryString.append(" FROM D1_SP SP, D1_SP_TYPE SPTYPE, D1_INSTALL_EVT I, ");
			queryString.append(" D1_DVC_CFG CF, D1_DVC D , D1_DVC_TYPE DT ");
			queryString.append(" WHERE SP.D1_SP_TYPE_CD = SPTYPE.D1_SP_TYPE_CD ");
			// The stored postal is trimmed before comparison, so padding in the column does not
			// prevent a match.
			queryString.append(" AND trim(SP.POSTAL) =:postalCd ");
			queryString.append(" AND SPTYPE.D1_SVC_TYPE_CD =:serviceType ");
			queryString.append(" AND I.D1_SP_ID = SP.D1_SP_ID ");
			// Overlap test: an installation counts if it starts by the horizon end and is not
			// removed before the horizon start. A null removal means the device is still
			// installed.
			queryString.append(" AND I.D1_INSTALL_DTTM <= :aggrHorizonThroughDateTime ");
			queryString.append(" AND (I.D1_REMOVAL_DTTM IS NULL OR I.D1_REMOVAL_DTTM >= :aggrHorizonFromDateTime) ");
			queryString.append(" AND CF.DEVICE_CONFIG_ID = I.DEVICE_CONFIG_ID ");
			queryString.append(" AND D.D1_DEVICE_ID = CF.D1_DEVICE_ID ");
			queryString.append(" AND DT.DEVICE_TYPE_CD = D.DEVICE_TYPE_CD ");
			// The device's own service provider decides the head end when it is set. A blank one
			// falls back to the device type's provider.
			queryString.append(" AND (    "
					+ "(D.D1_SPR_CD <> ' '  AND D.D1_SPR_CD = :headEnd ) "
					+ "OR ( D.D1_SPR_CD = ' '  AND DT.D1_SPR_CD = :headEnd )"
					+ "    )");
			// The ordering and the strict greater-than together let the next page resume after the
			// last service point recorded.
			queryString.append(" AND SP.D1_SP_ID > :lastSpIdprocessed "
					+ " order by SP.D1_SP_ID  ");

			PreparedStatement query = createPreparedStatement(queryString.toString(), getClass().getName());

			query.bindStringProperty("postalCd",
					ServicePointD1.properties.postal, postal);
			query.bindId(SERVICE_TYPE, new ServiceTypeD1_Id(serviceType));
			query.bindId("headEnd", new ServiceProviderD1_Id(headEnd));
			query.bindDateTime("aggrHorizonFromDateTime",
					aggrHorizonFromDateTimeInLegal);
			query.bindDateTime("aggrHorizonThroughDateTime",
					aggrHorizonThroughDateTimeInLegal);
			query.bindId("lastSpIdprocessed", new ServicePointD1_Id(
					lastSpIdprocessed));
			QueryIterator<SQLResultRow> result = query.iterate();
			if (isNull(result) || !result.hasNext()) {
				break;
			} else {
				insertMCsIntoGTT1Table(result,
						aggrHorizonFromDateTimeInLegal,
						aggrHorizonThroughDateTimeInLegal);
				result.close();
			}
			/* No valid measuring component in this batch, go on with the next service points */
			if (isNull(mcDetailsList) || mcDetailsList.isEmpty()) {
				// Skipping the flush still makes progress, because lastSpIdprocessed has already
				// moved past this page and the loop cannot repeat it.
				continue;
			}
			InsertIntoGTT1 insertIntoGTT1 = InsertIntoGTT1.Factory
					.newInstance();
			insertIntoGTT1
					.insertMeasuringComponentIntoGTT1(mcDetailsList);
			// Cleared so the next page does not insert the same rows again.
			mcDetailsList.clear();
		}
	} 

	/**
	 * sql creation for Multi time zone support
	 */
	private void retrieveMeasuringComponentsAndInsertIntoGTT1UsingMTZ(
			String serviceType, String postal, String headEnd,
			DateTime aggrHorizonFromDateTimeInLegal,
			DateTime aggrHorizonThroughDateTimeInLegal) {

		while (true) {
			StringBuffer queryString = new StringBuffer();
			queryString.append("  SELECT DISTINCT SP.D1_SP_ID, CF.DEVICE_CONFIG_ID , I.D1_INSTALL_DTTM, I.D1_REMOVAL_DTTM, SP.TIME_ZONE_CD  ");
			queryString.append(" FROM D1_SP SP, D1_SP_TYPE SPTYPE, D1_INSTALL_EVT I, ");
			queryString.append(" D1_DVC_CFG CF, D1_DVC D , D1_DVC_TYPE DT ,CI_TIME_ZONE TZ ");
			queryString.append(" WHERE SP.D1_SP_TYPE_CD = SPTYPE.D1_SP_TYPE_CD ");
			queryString.append(" AND trim(SP.POSTAL) =:postalCd ");
			queryString.append(" AND SPTYPE.D1_SVC_TYPE_CD =:serviceType ");
			queryString.append(" AND I.D1_SP_ID = SP.D1_SP_ID ");
			// Inner join: service points whose time zone code has no CI_TIME_ZONE row are not
			// returned by this query.
			queryString.append(" AND SP.TIME_ZONE_CD = TZ.TIME_ZONE_CD ");
			// The bound horizon is read as local time in the service point's zone and converted to
			// the installation zone for comparison with the installation event times.
			queryString.append(" AND I.D1_INSTALL_DTTM <= (from_tz(CAST(:aggrHorizonThroughDateTime AS TIMESTAMP), TZ.F1_TIMEZONE_NAME  ) AT TIME ZONE  '"
					+ installationTimeZone.getTimeZoneName() + "') ");
			queryString.append(" AND (I.D1_REMOVAL_DTTM IS NULL OR I.D1_REMOVAL_DTTM >= (from_tz(CAST(:aggrHorizonFromDateTime  AS TIMESTAMP), TZ.F1_TIMEZONE_NAME ) AT TIME ZONE '"
					+ installationTimeZone.getTimeZoneName() + "' )) ");
			queryString.append(" AND CF.DEVICE_CONFIG_ID = I.DEVICE_CONFIG_ID ");
			queryString.append(" AND D.D1_DEVICE_ID = CF.D1_DEVICE_ID ");
			queryString.append(" AND DT.DEVICE_TYPE_CD = D.DEVICE_TYPE_CD ");
			queryString.append(" AND (    "
					+ "(D.D1_SPR_CD <> ' '  AND D.D1_SPR_CD = :headEnd ) "
					+ "OR ( D.D1_SPR_CD = ' '  AND DT.D1_SPR_CD = :headEnd )"
					+ "    )");
			queryString.append(" AND SP.D1_SP_ID > :lastSpIdprocessed ORDER BY SP.D1_SP_ID ");

			PreparedStatement query = createPreparedStatement(queryString.toString(), getClass().getName());

			query.bindStringProperty("postalCd",
					ServicePointD1.properties.postal, postal);
			query.bindId(SERVICE_TYPE, new ServiceTypeD1_Id(serviceType));
			query.bindId("headEnd", new ServiceProviderD1_Id(headEnd));
			query.bindDateTime("aggrHorizonFromDateTime",
					aggrHorizonFromDateTimeInLegal);
			query.bindDateTime("aggrHorizonThroughDateTime",
					aggrHorizonThroughDateTimeInLegal);
			query.bindId("lastSpIdprocessed", new ServicePointD1_Id(
					lastSpIdprocessed));
			QueryIterator<SQLResultRow> result = query.iterate();
			if (isNull(result) || !result.hasNext()) {
				break;
			} else {
				insertMCsIntoGTT1Table(result,
						aggrHorizonFromDateTimeInLegal,
						aggrHorizonThroughDateTimeInLegal);
				result.close();
			}
			/* No valid measuring component in this batch, go on with the next service points */
			if (isNull(mcDetailsList) || mcDetailsList.isEmpty()) {
				continue;
			}
			InsertIntoGTT1 insertIntoGTT1 = InsertIntoGTT1.Factory
					.newInstance();
			insertIntoGTT1.insertMeasuringComponentIntoGTT1(mcDetailsList);
			mcDetailsList.clear();
		} 
	} 


	/**
	 * retrieves measuring component and insert into GTT1 table
	 */
	private void insertMCsIntoGTT1Table(QueryIterator<SQLResultRow> result,
			DateTime aggrHorizonFromDateTimeInLegal,
			DateTime aggrHorizonThroughDateTimeInLegal) {
		DateTime startDateTime;
		DateTime endDateTime;
		int rowProcessed = 0;
		while (result.hasNext()) {
			QueryResultRow row = result.next();
			ServicePointD1_Id spId = row.getId("D1_SP_ID",
					ServicePointD1.class);
			// Once the page is full, stop at the first row of a new service point, so that the
			// next page starts with it and every service point is read whole. The cap counts
			// result rows, not measuring components, so one page can add more entries than
			// batchSize.
			if (batchSize > 0 && rowProcessed >= batchSize
					&& !spId.getIdValue().equals(lastSpIdprocessed)) {
				/* Found the max limit, close the result set and exit */
				result.close();
				break;
			}
			DeviceConfiguration_Id deviceConfigId = row.getId(
					"DEVICE_CONFIG_ID", DeviceConfiguration.class);
			DateTime installDateTime = row.getDateTime("D1_INSTALL_DTTM");
			DateTime removalDateTime = row.getDateTime("D1_REMOVAL_DTTM");
			// Time zone precedence: the aggregation time zone, else the service point's zone from
			// the time zone query row, else the installation zone.
			TimeZone effectiveTimeZone = aggrTimeZone;
			boolean populateTimeZone = false;
			if(isNull(effectiveTimeZone)){
				// The column exists only in the time zone query, so the time zone is stored on the
				// rows only on that path, even when it falls back to the installation zone.
				populateTimeZone = row.hasColumnNamed("TIME_ZONE_CD");
				if(populateTimeZone && notNull(row.getId("TIME_ZONE_CD", TimeZone.class))) {
					effectiveTimeZone = ((TimeZone_Id) row.getId("TIME_ZONE_CD", TimeZone.class)).getEntity();
				} else {
					effectiveTimeZone = installationTimeZone;
				}
			}
			// The row window is the horizon clipped to the installation period. Example: a horizon
			// from hour 0 to hour 24, installed at hour 6, with no removal, gives hour 6 to hour
			// 24.
			startDateTime = getGTTStartDateTime(installDateTime,
					aggrHorizonFromDateTimeInLegal,
					effectiveTimeZone);
			endDateTime = getGTTEndDateTime(removalDateTime,
					aggrHorizonThroughDateTimeInLegal,
					effectiveTimeZone);

			/* For the current service point and device configuration, find all associated measuring components and insert them into the global temporary table */
			List<MeasuringComponent> mcList = ((DeviceConfiguration) deviceConfigId
					.getEntity()).retrieveMeasuringComponents(null);
			Iterator<MeasuringComponent> iter = mcList.iterator();

			while (iter.hasNext()) {
				MeasuringComponent measrComp = iter.next();
				// Only measuring components whose type is listed on the parent's type are
				// collected.
				if (!validMCList.contains(measrComp.getMeasuringComponentType().getId().getIdValue())) {
					continue;
				}

				/* Populate the given details to GTT table*/
				InsertMCsIntoGTT1InputData mcDetailsInputData = InsertMCsIntoGTT1InputData.Factory.newInstance();
				mcDetailsInputData.setMeasuringComponent(measrComp);
				mcDetailsInputData.setStartDateTime(startDateTime);
				mcDetailsInputData.setEndDateTime(endDateTime);
				if (populateTimeZone) {
					mcDetailsInputData.setTimeZone(effectiveTimeZone);
				}
				mcDetailsList.add(mcDetailsInputData);
			}
			// Advanced per row, so a page cut at batchSize makes the next query resume after this
			// id.
			lastSpIdprocessed = spId.getIdValue();
			rowProcessed++;
		}
	}

	/**
	 *  Retrieve the valid measuring component types to aggregate
	 */
	private void retrieveValidMCTypesToAggregate(BusinessObjectInstance measrCompTypeBOInstance) {
		// A missing list leaves validMCList empty, which filters out every measuring component.
		if (notNull(measrCompTypeBOInstance.getElement().element(VALID_MC_TYPE))) {
			List validMCToAggregateList = measrCompTypeBOInstance.getElement().element(VALID_MC_TYPE).elements();
			Iterator iter = validMCToAggregateList.iterator();
			while (iter.hasNext()) {
				Element  validMCToAggregate = (Element) iter.next();
				String mcType = validMCToAggregate.elementText(MC_TYPE_TO_AGGREGATE);
				validMCList.add(mcType);
			}
		}
	}

	/**
	 *  Retrieve the aggregation start date
	 */
	private DateTime getGTTStartDateTime(DateTime installDateTime,
			DateTime aggrHorizonFromDateTimeInLegal, TimeZone effectiveTimeZone) {
		
		DateTime effectiveDateTime = null;
		// A missing install time is treated as on or before the horizon start, so the start clips
		// to the horizon.
		if (isNull(installDateTime)
				|| installDateTime.isSameOrBefore(aggrHorizonFromDateTimeInLegal)) {
			effectiveDateTime = aggrHorizonFromDateTimeInLegal;
		} else if (installDateTime.isAfter(aggrHorizonFromDateTimeInLegal)) {
			effectiveDateTime = installDateTime;
		}
		// With the switch on, the bound is shifted from the installation zone to the row's
		// effective zone, even when an aggregation time zone is set.
		if (notNull(multiTimeZoneSupportLookup)
				&& multiTimeZoneSupportLookup.isYes()) {
			effectiveDateTime = shiftDateTimeWithDuplicateHour(effectiveDateTime, true, true, effectiveTimeZone);
		}
		return effectiveDateTime;
	}

	/**
	 * Retrieve the aggregation end date.
	 */
	private DateTime getGTTEndDateTime(DateTime removalDateTime,
			DateTime aggrHorizonThroughDateTimeInLegal, TimeZone effectiveTimeZone) {
		
		DateTime effectiveDateTime = null;
		// A missing removal time, or one after the horizon end, clips the end to the horizon end.
		if (isNull(removalDateTime)
				|| removalDateTime.isAfter(aggrHorizonThroughDateTimeInLegal)) {
			effectiveDateTime = aggrHorizonThroughDateTimeInLegal;
		} else if (removalDateTime.isSameOrBefore(aggrHorizonThroughDateTimeInLegal)) {
			effectiveDateTime = removalDateTime;
		}
		
		if (notNull(multiTimeZoneSupportLookup)
				&& multiTimeZoneSupportLookup.isYes()) {
			effectiveDateTime = shiftDateTimeWithDuplicateHour(effectiveDateTime, true, true, effectiveTimeZone);
		}
		
		return effectiveDateTime;
	}

	/**
	 * To get the output date time in legal time.
	 */
	private DateTime getLegalDateTime(DateTime dateTime, TimeZone timeZone) {
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		// The same zone is passed as source and target, so only standard time changes to legal
		// time, not the zone.
		DateTime legalDateTime = shiftStandardToLegal.shiftToLegal(timeZone, timeZone, dateTime);
		return legalDateTime;
	}

	/**
	 * To get the date time shifted from the installation time zone to the given time zone.
	 **/
	private DateTime shiftDateTimeWithDuplicateHour(DateTime dateTime,
			Boolean inputInLegal, Boolean outputInLegal, TimeZone aggrTimeZone) {
		ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		shiftDateinputOutputData.setDateTime(dateTime);
		shiftDateinputOutputData.setInLegalSwitch(inputInLegal);
		shiftDateinputOutputData.setOutputLegalSwitch(outputInLegal);
		// The source is always the installation zone. The target is the parameter aggrTimeZone,
		// which hides the field of that name.
		shiftDateinputOutputData.setTimeZone(installationTimeZone);
		shiftDateinputOutputData.setTargetTimeZone(aggrTimeZone);
		shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
		return shiftDateinputOutputData.getOutputDateTime();
	}

	/**
	 * Passes in the measuring component to test.
	 * This is the parent measuring component.
	 *
	 * @param measuringComponent The measuring component to test.
	 */
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}
}
