/*
 * Builds the list of constituent measuring components for an aggregator measuring component and
 * loads them into a global temporary table through InsertIntoGTT1. The caller sets the aggregator
 * with setMeasuringComponent and then calls invoke. invoke reads the aggregator's business object
 * for its next aggregation horizon, service type and postal code, and reads its type's business
 * object for the measuring component types allowed to aggregate. It then pages through a SQL query
 * for components of those types installed at matching service points during the horizon. Each
 * row's install period is clipped to the horizon before each page is inserted.
 */
package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.d1.domain.aggregation.data.InsertMCsIntoGTT1InputData;
import com.norritec.d1.domain.aggregation.routines.InsertIntoGTT1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.engine.spi.SessionFactoryImplementor;

public class RetrieveConstituentMCRawAlgComp_Impl extends RetrieveConstituentMCRawAlgComp_Gen
		implements DetermineConstituentMCAlgorithmSpot {

	/**
	 * Element names used to read the measuring component and measuring component type business
	 * object data; each must match an element name in that data.
	 */
	private static final String MEASURING_COMP_ID = "measuringComponentId";
	private static final String MEASURING_COMP_TYPE_ID = "measuringComponentType";
	private static final String SERVICE_TYPE_CD = "serviceType";
	private static final String POSTAL_CD = "postal";
	private static final String VALID_MC_TYPE = "validMCTypes";
	private static final String VALID_MC_TYPE_TO_AGGREGATE = "validMCTypesList";
	private static final String MC_TYPE_TO_AGGREGATE = "mcType";
	private static final String NEXT_AGGREGATION_HORIZON = "nextAggregationHorizon";
	private static final String AGGREGATION_FROM_DATIME_TIME = "fromDateTime";
	private static final String AGGREGATION_THROUGH_DATIME_TIME = "throughDateTime";

	private MeasuringComponent measuringComponent;
	/**
	 * Bounds of the aggregation horizon; they are query bounds and also the clipping limits for
	 * each component's start and end.
	 */
	private DateTime aggrHorizonFromDateTime = null;
	private DateTime aggrHorizonThroughDateTime = null;
	/**
	 * Allowed measuring component type codes, in business object list order; each becomes one
	 * IN-list parameter of the query.
	 */
	private List<String> validMCList = new ArrayList<String>();
	private String serviceType = null;
	private String postalCode = null;
	/**
	 * Holds one page of rows between a query and its insert; it is cleared after each insert.
	 */
	private List<InsertMCsIntoGTT1InputData> mcDetailsList = new ArrayList<>();
	/**
	 * Page size is the Hibernate JDBC batch size; a value of zero or less turns off paging, so one
	 * query reads every row.
	 */
	private int batchSize = ((SessionFactoryImplementor) ContextHolder.getContext().getHibernateFactory()).getSettings()
			.getJdbcBatchSize();
	/**
	 * Highest measuring component ID read so far; each query returns only IDs greater than this.
	 */
	private String lastMcIdprocessed = "000000000000";

	@Override
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	@Override
	public void invoke() {

		// validate the inputs
		validateInputs();

		// Extract details from Data Area
		BusinessObjectInstance measrCompBOInstance = getAggregatorMCBOinstance();

		COTSInstanceNode aggregation = measrCompBOInstance.getGroup(NEXT_AGGREGATION_HORIZON);
		aggrHorizonFromDateTime = aggregation.getDateTime(AGGREGATION_FROM_DATIME_TIME);
		aggrHorizonThroughDateTime = aggregation.getDateTime(AGGREGATION_THROUGH_DATIME_TIME);

		// Without both horizon bounds there is nothing to select, so the type and dimensions are
		// never read and nothing is inserted.
		if ((isNull(aggrHorizonFromDateTime)) || (isNull(aggrHorizonThroughDateTime))) {
			return;
		}

		BusinessObjectInstance measrCompTypeBOInstance = getAggregatorMCTypeBOinstance();

		getAggregatorMCDimensions(measrCompBOInstance);

		// Retrieve the valid MC type to aggregate from MC Type
		retrieveValidMCTypesToAggregate(measrCompTypeBOInstance);

		// Retrieve the list of measuring component to be aggregated and
		// Insert into Global Temporary Table
		retrieveMeasuringComponentsAndInsertIntoGTT1();
	}

	/**
	 * Reruns the query in a loop, each time starting after lastMcIdprocessed in ID order. It reads
	 * about one page, inserts it and repeats, and returns when a query finds no more rows.
	 */
	private void retrieveMeasuringComponentsAndInsertIntoGTT1() {
		StringBuffer queryString;

		while (true) {
			queryString = new StringBuffer();
			queryString.append(" SELECT MC.MEASR_COMP_ID, I.D1_INSTALL_DTTM , I.D1_REMOVAL_DTTM ");
			queryString.append(" FROM D1_SP SP, D1_SP_TYPE SPTYPE, D1_INSTALL_EVT I, D1_DVC_CFG CF , ");
			queryString.append("D1_MEASR_COMP MC , D1_MEASR_COMP_TYPE MCT ");
			queryString.append(" WHERE SP.D1_SP_TYPE_CD = SPTYPE.D1_SP_TYPE_CD ");
			// RTRIM on both sides lets padded column values and bound values match despite
			// trailing blanks.
			queryString.append(" AND RTRIM(SP.POSTAL) = RTRIM( :postalCd) "
					+ "AND RTRIM(SPTYPE.D1_SVC_TYPE_CD) = RTRIM( :serviceType) ");
			// Keeps install events that overlap the horizon: with a horizon from 100 through 200,
			// an install at 50 removed at 150 is kept, and one removed at 90 is dropped.
			queryString.append(" AND I.D1_SP_ID = SP.D1_SP_ID AND I.D1_INSTALL_DTTM <= :aggrHorizonThroughDateTime ");
			queryString.append(" AND (I.D1_REMOVAL_DTTM IS NULL OR I.D1_REMOVAL_DTTM >= :aggrHorizonFromDateTime) ");
			queryString.append(" AND CF.DEVICE_CONFIG_ID = I.DEVICE_CONFIG_ID ");
			queryString.append(" AND MC.DEVICE_CONFIG_ID = CF.DEVICE_CONFIG_ID ");
			queryString.append(" AND MC.MEASR_COMP_TYPE_CD = MCT.MEASR_COMP_TYPE_CD ");

			// Emits one numbered placeholder per type, so three types give :mcType1, :mcType2,
			// :mcType3; the binding loop below uses the same numbering.
			queryString.append(" AND MCT.MEASR_COMP_TYPE_CD IN ( ");
			int index = 1;
			for (String mcType : validMCList) {
				queryString.append(" :mcType" + index);
				if (index != validMCList.size())
					queryString.append(",");
				index++;
			}
			queryString.append(")");
			// Reset to 0 because the binding loop pre-increments, so the first bound name is
			// mcType1, matching the first placeholder.
			index = 0;
			queryString.append(" AND MC.MEASR_COMP_ID > :lastMcIdProcessed");
			// Ordering by ID is what lets lastMcIdprocessed mark a point before which every row
			// has been read.
			queryString.append(" ORDER BY MEASR_COMP_ID ");

			PreparedStatement statement = createPreparedStatement(queryString.toString());
			statement.bindStringProperty("postalCd", ServicePointD1.properties.postal, postalCode);
			statement.bindId("serviceType", new ServiceTypeD1_Id(serviceType));
			statement.bindDateTime("aggrHorizonFromDateTime", aggrHorizonFromDateTime);
			statement.bindDateTime("aggrHorizonThroughDateTime", aggrHorizonThroughDateTime);
			for (String mcType : validMCList) {
				// Type codes are trimmed before binding.
				statement.bindId("mcType" + ++index, new MeasuringComponentType_Id(mcType.trim())); 
			}

			statement.bindId("lastMcIdProcessed", new MeasuringComponent_Id(lastMcIdprocessed));

			QueryIterator<SQLResultRow> result = statement.iterate();

			// No rows after the last ID means every component has been processed.
			if (isNull(result) || !result.hasNext()) {
				return;
			}

			int rowProcessed = 0;

			while (result.hasNext()) {
				QueryResultRow row = result.nextRow();

				String measrCompId = row.getString("MEASR_COMP_ID");
				// Stops at a full page, but only once every row of the last component is read. The
				// rest are read by the next query, which starts after lastMcIdprocessed.
				if (batchSize > 0 && rowProcessed >= batchSize && !measrCompId.equals(lastMcIdprocessed)) {
					result.close();
					break;
				}
				MeasuringComponent measrComp = new MeasuringComponent_Id(measrCompId).getEntity();

				DateTime installDateTime = row.getDateTime("D1_INSTALL_DTTM");
				DateTime removalDateTime = row.getDateTime("D1_REMOVAL_DTTM");

				DateTime startDateTime = getGTTStartDateTime(installDateTime);
				DateTime endDateTime = getGTTEndDateTime(removalDateTime);

				InsertMCsIntoGTT1InputData mcDetailsInputData = InsertMCsIntoGTT1InputData.Factory.newInstance();

				mcDetailsInputData.setMeasuringComponent(measrComp);
				mcDetailsInputData.setStartDateTime(startDateTime);
				mcDetailsInputData.setEndDateTime(endDateTime);

				mcDetailsList.add(mcDetailsInputData);

				// Updated on every row so the stop check above and the next query both use the
				// latest ID.
				lastMcIdprocessed = measrCompId;

				rowProcessed++;
			}
			result.close();

			if (isNull(mcDetailsList) || mcDetailsList.isEmpty())
				break;

			// insert the records into Global temporary table.
			InsertIntoGTT1 insertIntoGTT1 = InsertIntoGTT1.Factory.newInstance();
			// One insert call per page of rows.
			insertIntoGTT1.insertMeasuringComponentIntoGTT1(mcDetailsList);

			// Cleared so the next page does not insert these rows again.
			mcDetailsList.clear();
		}
	}

	/**
	 * Sets the ID element on an empty instance of the component's business object and dispatches a
	 * read; the returned instance holds the full data.
	 */
	private BusinessObjectInstance getAggregatorMCBOinstance() {
		// get the instance of the BO
		BusinessObjectInstance measrCompBOInstance = BusinessObjectInstance
				.create(measuringComponent.getBusinessObject());
		measrCompBOInstance.set(MEASURING_COMP_ID, measuringComponent.getId().getIdValue());
		measrCompBOInstance = BusinessObjectDispatcher.read(measrCompBOInstance);
		return measrCompBOInstance;
	}

	/**
	 * Same read pattern as for the component, applied to its measuring component type's business
	 * object.
	 */
	private BusinessObjectInstance getAggregatorMCTypeBOinstance() {
		MeasuringComponentType measuringCompType = measuringComponent.getMeasuringComponentType();

		BusinessObjectInstance measrCompTypeBOInstance = BusinessObjectInstance
				.create(measuringCompType.getBusinessObject());
		measrCompTypeBOInstance.set(MEASURING_COMP_TYPE_ID, measuringCompType.getId().getIdValue());

		measrCompTypeBOInstance = BusinessObjectDispatcher.read(measrCompTypeBOInstance);

		return measrCompTypeBOInstance;
	}

	/**
	 * Service type and postal code become the two service point filters of the query; a blank
	 * value raises a field-missing error through addError.
	 */
	private void getAggregatorMCDimensions(BusinessObjectInstance measrCompBOInstance) {

		COTSFieldDataAndMD serviceTypeFld = measrCompBOInstance.getFieldAndMD(SERVICE_TYPE_CD);
		if (isBlankOrNull(serviceTypeFld.getXMLValue())) {
			addError(StandardMessages.fieldMissing("SERVICE_TYPE_CD"));
		}
		serviceType = serviceTypeFld.getValue().toString();

		COTSFieldDataAndMD postalCodeFld = measrCompBOInstance.getFieldAndMD(POSTAL_CD);
		if (isBlankOrNull(postalCodeFld.getXMLValue())) {
			addError(StandardMessages.fieldMissing("POSTAL_CD"));
		}
		postalCode = postalCodeFld.getValue().toString();

	}

	/**
	 * Collects the mcType of each entry in the validMCTypesList inside the validMCTypes group.
	 */
	private void retrieveValidMCTypesToAggregate(BusinessObjectInstance measrCompTypeBOInstance) {
		COTSInstanceNode validMeasrComp = measrCompTypeBOInstance.getGroup(VALID_MC_TYPE);

		COTSInstanceList validMCToAggregateList = validMeasrComp.getList(VALID_MC_TYPE_TO_AGGREGATE);

		Iterator<COTSInstanceListNode> iter = validMCToAggregateList.iterator();

		while (iter.hasNext()) {
			COTSInstanceListNode validMCToAggregate = iter.next();
			String mcType = validMCToAggregate.getString(MC_TYPE_TO_AGGREGATE);
			validMCList.add(mcType);
		}
	}

	/**
	 * Returns the later of install time and horizon start, or the horizon start when install is
	 * null: with a horizon starting at 100, an install at 150 gives 150 and one at 80 gives 100.
	 */
	private DateTime getGTTStartDateTime(DateTime installDateTime) {

		DateTime startDateTime = null;
		if ((isNull(installDateTime)) || (installDateTime.isSameOrBefore(aggrHorizonFromDateTime))) {
			startDateTime = aggrHorizonFromDateTime;
		} else if (installDateTime.isAfter(aggrHorizonFromDateTime)) {
			startDateTime = installDateTime;
		}
		return startDateTime;
	}

	/**
	 * Returns the earlier of removal time and horizon end, or the horizon end when removal is
	 * null: with a horizon ending at 200, a removal at 180 gives 180 and one at 250 gives 200.
	 */
	private DateTime getGTTEndDateTime(DateTime removalDateTime) {

		DateTime endDateTime = null;

		if ((isNull(removalDateTime)) || (removalDateTime.isAfter(aggrHorizonThroughDateTime))) {
			endDateTime = aggrHorizonThroughDateTime;
		} else if (removalDateTime.isSameOrBefore(aggrHorizonThroughDateTime)) {
			endDateTime = removalDateTime;
		}
		return endDateTime;
	}

	/**
	 * Checks only that a measuring component was set before invoke.
	 */
	private void validateInputs() {

		if (isNull(measuringComponent)) {
			addError(StandardMessages.fieldMissing("MEASURING_COMPONENT_ID"));
		}
	}
}
