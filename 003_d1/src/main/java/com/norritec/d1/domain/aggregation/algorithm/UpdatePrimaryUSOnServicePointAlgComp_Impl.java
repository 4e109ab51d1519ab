/*
 * Runs as an audit step after a usage subscription is updated, and makes service points newly
 * added to that subscription's sps list point to it as their primary usage subscription. invoke
 * first diffs the old and new instances. It then checks the subscription's type against the
 * algorithm's subscription type parameter. Next it collects service point ids whose spId went from
 * null to a value. Finally it reads each one through a lite business object and sets or replaces
 * its primaryUsId and effectiveDate. The steps share state through instance fields, so they must
 * run in the order invoke calls them.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.SchemaChangedFieldValue;
import com.norritec.base.api.businessObject.SchemaGroupChanges;
import com.norritec.base.api.businessObject.SchemaInstanceChanges;
import com.norritec.base.api.businessObject.SchemaListChanges;
import com.norritec.base.api.businessObject.SchemaListElementChanges;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.AuditBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UpdatePrimaryUSOnServicePointAlgComp_Impl extends UpdatePrimaryUSOnServicePointAlgComp_Gen
		implements AuditBusinessObjectAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(UpdatePrimaryUSOnServicePointAlgComp_Impl.class);

	/**
	 * Class Constants - Bo,MO names and fields
	 */

	private static final String US_SP_GROUP = "sps";
	/**
	 * Group, list and field names below must match the schemas of the usage subscription BO,
	 * D2-UsageSubscriptionType and D2-SPPrimaryUSLite, because every read and set goes through
	 * these strings.
	 */
	private static final String US_SP_LIST = "spsList";
	private static final String US_ID = "usId";
	private static final String START_DATE_TIME = "startDateTime";
	private static final String SP_ID = "spId";
	private static final String USAGE_SUBSCRIPTION_TYPE_BO = "D2-UsageSubscriptionType";
	private static final String SERVICE_POINT_BO = "D2-SPPrimaryUSLite";
	private static final String SUBSCRIPTION_TYPE = "subscriptionType";
	private static final String US_TYPE = "usType";
	private static final String PRIMARY_US_ID = "primaryUsId";

	/**
	 * Class Level Variables
	 */

	private BusinessObjectActionLookup action;
	private BusinessObjectInstance newBoInstance;
	private BusinessObjectInstance oldBoInstance;
	private SchemaInstanceChanges changedValues;
	/**
	 * Set to true to stop further work; checkForChangesonUSSPList checks it before scanning, but
	 * processServicePoints has no check of its own.
	 */
	private Boolean isExit = Boolean.FALSE;
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	private String usType = "";
	/**
	 * Null until processListChanges runs; holds the ids of service points added in the sps list.
	 */
	private List<String> servicePointList = null;
	/**
	 * Maps an added service point id to the ISO start date-time string from the same change set,
	 * used before falling back to the new instance.
	 */
	private Map<String, String> servicePointMap = null;
	/**
	 * Carries across loop iterations in processServicePoints and is only reassigned when the
	 * service point schema has a primaryUsId field.
	 */
	private String primaryUsId = "";
	private Date effectiveDateTime;
	private String servicePoint;
	private String newServicePoint;

	@Override
	public void invoke() {

		// Only Update Operation is handled
		if (!action.isUpdate()) {
			return;
		}

		// Recomputed from the old and new instances, replacing any value given through
		// setChangedValues.
		changedValues = BusinessObjectDispatcher.findDifferences(oldBoInstance,
				newBoInstance);

		if (changedValues == null) {
			return;
		}

		if (!changedValues.hasChanges()) {

			return;
		}

		// Check the subscription type, then changes to the US/SP List
		checkSubscriptionTypeOnUS();

		checkForChangesonUSSPList();

		// Has no isExit check of its own and stops only when servicePointList is null or empty.
		processServicePoints();

		if (isExit) {
			return;
		}
	}

	/**
	 * If the Subscription Type of the current US's type differs from the
	 * Subscription Type parameter, processing stops.
	 */
	private void checkSubscriptionTypeOnUS() {

		// Read Current US BO to get the US Type
		COTSFieldDataAndMD usIdPath = oldBoInstance.getFieldAndMDForPath(US_ID);

		// The id comes from the original instance, and the entity lookup then yields its usage
		// subscription type code.
		UsageSubscription_Id usageSubscriptionId = new UsageSubscription_Id(
				usIdPath.getValue().toString());

		usType = ((UsageSubscription) usageSubscriptionId.getEntity())
				.getUsageSubscriptionType().getId().getIdValue();

		// Read Usage Subscription Type Instance
		BusinessObjectInstance usageSubscriptionTypeInstance = BusinessObjectInstance
				.create(USAGE_SUBSCRIPTION_TYPE_BO);

		usageSubscriptionTypeInstance.set(US_TYPE, usType);
		usageSubscriptionTypeInstance = BusinessObjectDispatcher.read(
				usageSubscriptionTypeInstance);

		// With no subscriptionType lookup on the type BO the check is skipped; only a present
		// value that differs from getSubscriptionType() sets isExit.
		if (notNull(
				usageSubscriptionTypeInstance.getLookup(SUBSCRIPTION_TYPE))) {

			if (!getSubscriptionType().equals(
					usageSubscriptionTypeInstance.getLookup(SUBSCRIPTION_TYPE)
							.value())) {

				isExit = true;
				return;
			}
		}
	}

	/**
	 * Check for Service Point Changes on Usage Subscription
	 */
	private void checkForChangesonUSSPList() {

		if (isExit) {

			return;
		}
		// Get the Group Changes
		List<SchemaGroupChanges> groupChanges = changedValues.getGroupChanges();

		// No changes are done to the SPs
		if (groupChanges.size() == 0) {

			return;
		}
		for (int i = 0; i < groupChanges.size(); i++) {

			SchemaGroupChanges spGroupChanges = groupChanges.get(i);

			// Only the sps group matters; if that group changed but has no spsList element
			// changes, isExit is set and no service point is processed.
			if (US_SP_GROUP.equals(spGroupChanges.getName())) {

				SchemaListChanges spListChanges = groupChanges.get(i)
						.getListChanges(US_SP_LIST);

				if (spListChanges == null || spListChanges.size() == 0) {

					isExit = true;
					return;
				}
				// Each matching group resets servicePointList and servicePointMap inside
				// processListChanges.
				processListChanges(spListChanges);
			}
		}
	}

	private void processListChanges(SchemaListChanges spListChanges) {

		servicePointList = new ArrayList<String>();
		servicePointMap = new HashMap<String, String>();

		// Reset once per list, not per element, so a start date can be keyed by a service point
		// seen in an earlier element when its own element had no spId change.
		servicePoint = "";
		newServicePoint = "";
		Iterator<SchemaListElementChanges> itr = spListChanges.iterator();
		while (itr.hasNext()) {

			SchemaListElementChanges slec = itr.next();
			processListElementChanges(slec);
		}
		return;
	}

	private void processListElementChanges(SchemaListElementChanges slec) {

		// Field changes are handled in list order; a startDateTime change is keyed to a service
		// point only if that spId change was handled before it.
		for (int count = 0; count < slec.getAllFieldChanges().size(); count++) {

			populateServicePoints(slec, count);
		}
		return;
	}

	private void populateServicePoints(SchemaListElementChanges slec,
			int count) {

		// Iterate and search for service point value in all the field changes

		if (((SchemaChangedFieldValue) slec.getAllFieldChanges().get(count)).getName().equals(SP_ID)) {

			servicePoint = ((SchemaChangedFieldValue) slec.getAllFieldChanges()
					.get(count)).getPreviousValue();

			newServicePoint = ((SchemaChangedFieldValue) slec
					.getAllFieldChanges().get(count)).getNewValue();

			// Only rows whose spId went from null to a value count as added, and an edited spId is
			// ignored; for example, spId null to SP1 adds SP1.
			if (isNull(servicePoint) && notNull(newServicePoint)) {

				servicePointList.add(newServicePoint);
			}
		}
		if (((SchemaChangedFieldValue) slec.getAllFieldChanges().get(count)).getName()
				.equals(START_DATE_TIME)) {

			String startDateTime = ((SchemaChangedFieldValue) slec
					.getAllFieldChanges().get(count)).getPreviousValue();

			String newStartDateTime = ((SchemaChangedFieldValue) slec
					.getAllFieldChanges().get(count)).getNewValue();

			// As with spId, only a start date that was previously null is recorded; with SP1 just
			// added, the new ISO string is stored under SP1.
			if (isNull(startDateTime) && notNull(newStartDateTime)) {

				if (notNull(newServicePoint)) {

					servicePointMap.put(newServicePoint, newStartDateTime);
				}
			}
		}
	}

	/**
	 * Populate Primary Usage Subscription Id on the Service Point
	 */

	private void processServicePoints() {

		if (isNull(servicePointList) || servicePointList.size() == 0) {

			isExit = true;
			return;
		}
		for (Iterator iter = servicePointList.iterator(); iter.hasNext();) {

			String changedServicePoint = (String) iter.next();

			BusinessObjectInstance servicePointInstance = BusinessObjectInstance
					.create(SERVICE_POINT_BO);
			// Each service point is read through the lite BO keyed by spId, which gives its
			// current primaryUsId and effectiveDate.
			servicePointInstance.set(SP_ID, changedServicePoint);
			servicePointInstance = BusinessObjectDispatcher.read(
					servicePointInstance);

			// If the schema lacks primaryUsId, primaryUsId keeps its value from the previous
			// iteration.
			if (notNull(servicePointInstance.getSchemaMD()
					.getFieldNamed(PRIMARY_US_ID))) {

				primaryUsId = servicePointInstance
						.getString(PRIMARY_US_ID);
			}
			// A blank primary means the current subscription is set directly; otherwise
			// processPrimaryUsForServicePoint compares dates and types.
			if (isBlankOrNull(primaryUsId)) {

				addPrimaryUsIdforSp(changedServicePoint, servicePointInstance);
			} else {

				processPrimaryUsForServicePoint(primaryUsId,
						changedServicePoint, servicePointInstance);
			}
		}
	}

	/**
	 * Returns Effective Date of the Service Point being processed
	 * 
	 * @param changedServicePoint service point being processed
	 * @return its start date
	 */
	private Date getEffectiveDateTime(String changedServicePoint) {

		// The start date captured from the change set wins; when it is absent, the spsList row of
		// the new instance with the same spId supplies startDateTime.
		if (notNull(servicePointMap)
				&& notNull(servicePointMap.get(changedServicePoint))) {

			effectiveDateTime = DateTime
					.fromIso(servicePointMap.get(changedServicePoint))
					.getDate();
		} else {

			// Fall back to the start date on the new SP list
			COTSInstanceList spList = newBoInstance.getGroup(US_SP_GROUP)
					.getList(US_SP_LIST);

			Iterator<COTSInstanceListNode> iter = spList.iterator();

			while (iter.hasNext()) {

				COTSInstanceListNode spData = iter.next();

				if (spData.getString(SP_ID).equals(changedServicePoint)) {

					effectiveDateTime = spData.getDate(START_DATE_TIME);
					break;
				}
			}
		}
		// If neither source matches, the value from an earlier call is returned, or null if none
		// was ever set.
		return effectiveDateTime;
	}

	/**
	 * @param changedServicePoint service point being processed
	 * @param servicePointInstance service point instance to update
	 */
	private void addPrimaryUsIdforSp(String changedServicePoint,
			BusinessObjectInstance servicePointInstance) {

		// The usId of the original instance becomes the new primary.
		servicePointInstance.set(PRIMARY_US_ID, oldBoInstance.getString(US_ID));
		servicePointInstance.set("effectiveDate",
				getEffectiveDateTime(changedServicePoint));

		BusinessObjectDispatcher.fastUpdate(servicePointInstance.getDocument());
	}

	/**
	 * @param primaryUsageSubscriptionId current primary usage subscription
	 * @param changedServicePoint service point being processed
	 * @param servicePointInstance service point instance to update
	 */
	private void processPrimaryUsForServicePoint(
			String primaryUsageSubscriptionId, String changedServicePoint,
			BusinessObjectInstance servicePointInstance) {

		Date primaryUsEffectiveDate = servicePointInstance
				.getDate("effectiveDate");

		Date spStartDate = getEffectiveDateTime(changedServicePoint);

		// Equal dates: the current primary is replaced only if its subscription type differs from
		// the parameter, and a matching type or a missing lookup sets isExit instead. Different
		// dates: the current subscription becomes primary with the new start date.
		if (spStartDate.compareTo(primaryUsEffectiveDate) == 0) {

			// Reads the primaryUsId field, which holds the same value as
			// primaryUsageSubscriptionId at this call.
			UsageSubscription_Id usageSubscriptionId = new UsageSubscription_Id(
					primaryUsId);

			String primaryUsageSubscriptionType = ((UsageSubscription) usageSubscriptionId
					.getEntity()).getUsageSubscriptionType().getId()
							.getIdValue();

			BusinessObjectInstance primaryUsageSubscriptionTypeInstance = BusinessObjectInstance
					.create(USAGE_SUBSCRIPTION_TYPE_BO);

			primaryUsageSubscriptionTypeInstance.set(US_TYPE,
					primaryUsageSubscriptionType);
			primaryUsageSubscriptionTypeInstance = BusinessObjectDispatcher
					.read(primaryUsageSubscriptionTypeInstance);

			if (notNull(primaryUsageSubscriptionTypeInstance
					.getLookup(SUBSCRIPTION_TYPE))) {

				if (!getSubscriptionType().equals(
						primaryUsageSubscriptionTypeInstance
								.getLookup(SUBSCRIPTION_TYPE).value())) {

					// Only primaryUsId changes; effectiveDate is kept because it already equals
					// the start date.
					servicePointInstance.set(PRIMARY_US_ID,
							oldBoInstance.getString(US_ID));
					BusinessObjectDispatcher
							.fastUpdate(servicePointInstance.getDocument());
				} else {

					// isExit does not end the loop in processServicePoints, so the remaining
					// service points are still processed.
					isExit = true;
					return;
				}
			} else {
				isExit = true;
				return;
			}
		} else if (primaryUsEffectiveDate.isAfter(spStartDate)
				|| primaryUsEffectiveDate.isBefore(spStartDate)) {

			// Reached for any pair of dates that differ, since the two tests together exclude only
			// equality.
			updatePrimaryUsageSubscription(servicePointInstance, spStartDate);
		}
	}

	/**
	 * @param servicePointInstance service point instance to update
	 * @param servicePointStartDate new effective date
	 */
	private void updatePrimaryUsageSubscription(
			BusinessObjectInstance servicePointInstance,
			Date servicePointStartDate) {

		// Both effectiveDate and primaryUsId are overwritten before the document is saved with
		// fastUpdate.
		servicePointInstance.set("effectiveDate", servicePointStartDate);
		servicePointInstance.set(PRIMARY_US_ID, oldBoInstance.getString(US_ID));

		BusinessObjectDispatcher
				.fastUpdate(servicePointInstance.getDocument());
	}

	/**
	 * invoke only proceeds when this action is an update.
	 */
	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		this.action = boAction;

	}

	/**
	 * The entity id and maintenance object are ignored.
	 */
	@Override
	public void setEntityId(EntityId id) {

	}

	@Override
	public void setMaintenanceObject(MaintenanceObject mo) {

	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance oldBoInst) {
		this.oldBoInstance = oldBoInst;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
		this.inputBusinessObjectKey = boKey;

	}

	/**
	 * invoke overwrites this value with its own diff.
	 */
	@Override
	public void setChangedValues(SchemaInstanceChanges changes) {
		this.changedValues = changes;

	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance newBoInst) {
		this.newBoInstance = newBoInst;

	}
}
