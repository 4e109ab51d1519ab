/*
 * Creates or extends the estimation suppression activity for a service point. invoke reads the
 * maximum estimation ineligibility days from the MDM master configuration and resolves an active
 * activity type from the two business object soft parameters. It then looks for non-final
 * activities of that type linked to the service point, and moves each one's end date to process
 * time plus the configured days. When none exists, it adds one new activity running from process
 * time to that end. The input data must be set through its setter before invoke runs.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.masterConfiguration.MasterConfiguration;
import com.norritec.base.domain.common.masterConfiguration.MasterConfiguration_Id;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.installation.mdmMessage.MessageRepository;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.estimationSuppression.EstimationSuppressionAlgorithmSpot;
import com.norritec.d1.domain.installation.servicePoint.estimationSuppression.EstimationSuppressionInputData;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * @AlgorithmComponent ( This algorithm creates or updates the estimation
 *                     suppression activities of a service point )
 */
public class CreateEstimationSuppressionActivitiesAlgComp_Impl extends
		CreateEstimationSuppressionActivitiesAlgComp_Gen implements
		EstimationSuppressionAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(CreateEstimationSuppressionActivitiesAlgComp.class);

	/*
	 * The String constant use to get the estimation eligibility for widespread
	 * outages from Master Configuration
	 */
	private static final String EST_ELG_FOR_WIDESPREAD_OUTAGE = "estimationEligibilityForWidespreadOutages";

	/*
	 * The String constant use to get the Maximum Estimation Ineligibility Days
	 * from Master Configuration
	 */
	private static final String MAX_EST_INELG_DAYS = "maximumEstimationIneligibilityDays";

	/**
	 * Element names set on the activity business object instance; ACTIVITY_ID also keys the query
	 * result column that holds the activity id.
	 */
	private static final String ACTIVITY_TYPE_CD = "activityType";

	private static final String START_DTTM = "startDateTime";

	private static final String END_DTTM = "endDateTime";

	private static final String SP_ID = "servicePointId";

	private static final String ACTIVITY_ID = "activityId";

	private static final String RELATED_AGGR_MC = "relatedAggregatorMeasuringComponentId";

	/**
	 * Set by setEstimationSuppressionInputData; invoke and createNewEstimationSuppressionActivity
	 * read the service point and initiating measuring component from it.
	 */
	private EstimationSuppressionInputData estimationSuppressionInputData;

	@Override
	public void invoke() {
		MasterConfiguration_Id mdmMasterConfig = new MasterConfiguration_Id(
				new BusinessObject_Id("D2-MDMMasterConfig"));
		try {
			String resultXML = ((MasterConfiguration) mdmMasterConfig.getEntity())
					.getMasterConfigData();
			// Wrapping the configuration text in a single root lets it parse even when it holds
			// several top-level elements, so the widespread outage element can be found as a child
			// of that root.
			resultXML = "<tempRoot>" + resultXML + "</tempRoot>";
			Document doc = Dom4JHelper.parseText(resultXML);
			Element root = doc.getRootElement().element(
					EST_ELG_FOR_WIDESPREAD_OUTAGE);
			// If the widespread outage element or its days child is missing, or the text isn't an
			// integer, the exception raised here is caught below and rethrown wrapped.
			BigInteger maximumEstimationIneligibilityDays = new BigInteger(
					root.elementText(MAX_EST_INELG_DAYS));

			BusinessObject activityTypeBo = getEstimationSuppressionActivityTypeBusinessObject();
			BusinessObject activityBo = getEstimationSuppressionActivityBusinessObject();
			ActivityType_Id activityType_Id = determineActivityType(
					activityBo, activityTypeBo);
			// When no active activity type matches the two business objects, an error is added and
			// nothing is created or updated.
			if (isNull(activityType_Id)) {
				addError(MessageRepository.estimationSuppressionActivityTypeMustBeActive());
				return;
			}
			List<QueryResultRow> row = determineNonCompletedActivites(
					activityBo, activityType_Id,
					estimationSuppressionInputData.getServicePoint());
			// A null result and an empty result both lead to creating one new activity; otherwise
			// every matching activity is updated and none is created.
			if (notNull(row) && !row.isEmpty()) {
				Iterator<QueryResultRow> iter = row.iterator();
				while (iter.hasNext()) {
					Activity_Id id = (Activity_Id) iter.next()
							.get(ACTIVITY_ID);
					updateExistingActivityWithNewChanges(id,
							maximumEstimationIneligibilityDays, activityBo);
				}
			} else {
				createNewEstimationSuppressionActivity(activityBo,
						activityType_Id,
						estimationSuppressionInputData.getServicePoint(),
						maximumEstimationIneligibilityDays);
			}
		} catch (Exception e) {
			// Any exception from the steps above, not only from reading the configuration, is
			// logged and rethrown wrapped with this message.
			throw LoggedException
					.wrap(logger,
							"Error retrieving Maximum Estimation Ineligibility Days from Master Configuration",
							e);
		}
		return;
	}

	/**
	 * Builds a new activity of the given type for the service point and adds it. The activity
	 * starts at process time, ends the configured number of days later and is tied to the
	 * initiating measuring component. For example, with 5 days and a process time of the 10th at
	 * 08:00, the end is the 15th at 08:00.
	 */
	private void createNewEstimationSuppressionActivity(
			BusinessObject activityBo, ActivityType_Id activityType,
			ServicePointD1 sp, BigInteger maximumEstimationIneligibilityDays) {

		BusinessObjectInstance activityBoInstance = BusinessObjectInstance
				.create(activityBo);
		activityBoInstance.set("bo", activityBo);
		activityBoInstance.set(ACTIVITY_TYPE_CD, activityType.getIdValue());
		activityBoInstance.set(START_DTTM, getProcessDateTime());
		activityBoInstance.set(
				END_DTTM,
				getProcessDateTime().addDays(
						maximumEstimationIneligibilityDays.intValue()));
		activityBoInstance.set(SP_ID, sp.getId().getIdValue());
		activityBoInstance.set(RELATED_AGGR_MC, estimationSuppressionInputData.getInitiatingMeasuringComponent());
		BusinessObjectDispatcher.fastAdd(activityBoInstance.getDocument());

	}

	/**
	 * Reads the existing activity into a fresh instance of the activity business object and
	 * changes only its end date to process time plus the configured days before updating it, so
	 * every other element keeps its stored value.
	 */
	private void updateExistingActivityWithNewChanges(Activity_Id id,
			BigInteger maximumEstimationIneligibilityDays, BusinessObject activityBo) {

		BusinessObjectInstance activityBoInstance = BusinessObjectInstance
				.create(activityBo);
		activityBoInstance.set(ACTIVITY_ID,id.getEntity());
		BusinessObjectDispatcher.read(activityBoInstance);
		activityBoInstance.set(
				END_DTTM,
				getProcessDateTime().addDays(
						maximumEstimationIneligibilityDays.intValue()));
		BusinessObjectDispatcher.fastUpdate(activityBoInstance.getDocument());

	}

	/**
	 * Finds activities of the given type whose current status, looked up in the status list of
	 * their lifecycle business object, isn't final. Each must also have a foreign key related
	 * object row on the D1-SP maintenance object whose first primary key value is the service
	 * point.
	 */
	private List<QueryResultRow> determineNonCompletedActivites(BusinessObject activityBo,
			ActivityType_Id activityType,ServicePointD1 sp) {
		StringBuffer queryBuffer = new StringBuffer();
		queryBuffer.append("from Activity act, ActivityRelatedObject rel, BusinessObject bo, BusinessObjectStatus bos");
		queryBuffer.append(" where act.activityTypeId=:activityTypeId");
		queryBuffer.append(" and bo.id=act.businessObject.id");
		queryBuffer.append(" and bos.id.businessObject=bo.lifecycleBusinessObjectId");
		queryBuffer.append(" and bos.id.status=act.status");
		queryBuffer.append(" and bos.condition <> :condition");
		queryBuffer.append(" and act.id=rel.id.activity");
		queryBuffer.append(" and rel.primaryKeyValue1=:primaryKeyValue1");
		queryBuffer.append(" and rel.id.maintenanceObject=:maintenanceObjectId");
		queryBuffer.append(" and rel.id.activityRelatedObjectType=:activityRelatedObjectType");	

		Query<QueryResultRow> query = createQuery(queryBuffer.toString(),
				CreateEstimationSuppressionActivitiesAlgComp.class.getName());

		query.bindEntity("activityTypeId", (SimpleKeyedBusinessEntity) activityType.getEntity());
		query.bindLookup("condition", BusinessObjectStatusConditionLookup.constants.FINAL);	
		query.bindEntity("primaryKeyValue1", sp );
		query.bindEntity("maintenanceObjectId", (SimpleKeyedBusinessEntity) new MaintenanceObject_Id("D1-SP").getEntity());
		query.bindLookup("activityRelatedObjectType", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY );		
		// Each row carries the activity id under ACTIVITY_ID, which invoke reads, along with the
		// start, end and data area of the activity.
		query.addResult(ACTIVITY_ID, "act.id");
		query.addResult("startDttm", "act.startDateTime");
		query.addResult("endDttm", "act.endDateTime");
		query.addResult("boDataArea", "act.businessObjectDataArea");
		List<QueryResultRow> row = query.list();
		return row;
	}

	/**
	 * Looks up an active activity type whose related transaction business object is the activity
	 * business object and whose own business object is the activity type business object. Only the
	 * first row is taken when several match, and null is returned when none do.
	 */
	private ActivityType_Id determineActivityType(BusinessObject activityBo,
			BusinessObject activityTypeBo) {
		ActivityType_Id actType = null;
		StringBuffer queryBuffer = new StringBuffer();
		queryBuffer.append("  FROM ActivityType at");
		queryBuffer.append("   WHERE at.activityTypeStatus = :activityTypeStatus");
		queryBuffer.append("  AND at.relatedTransactionBO.id = :relatedTransactionBOId");
		queryBuffer.append("   AND at.businessObject.id = :businessObjectId");
		Query<QueryResultRow> query = createQuery(queryBuffer.toString(),
				CreateEstimationSuppressionActivitiesAlgComp.class.getName());
		query.bindLookup("activityTypeStatus",
				ActivityTypeStatusLookup.constants.ACTIVE);
		query.bindEntity("relatedTransactionBOId", (SimpleKeyedBusinessEntity) activityBo);
		query.bindEntity("businessObjectId", (SimpleKeyedBusinessEntity) activityTypeBo);
		query.addResult(ACTIVITY_TYPE_CD, "at.id");
		List<QueryResultRow> row = query.list();
		if (!row.isEmpty()) {
			actType = ((ActivityType_Id) row.get(0));
		}
		return actType;
	}

	@Override
	public void setEstimationSuppressionInputData(EstimationSuppressionInputData estimationSuppressionInputData) {
		this.estimationSuppressionInputData=estimationSuppressionInputData;

	}
}
