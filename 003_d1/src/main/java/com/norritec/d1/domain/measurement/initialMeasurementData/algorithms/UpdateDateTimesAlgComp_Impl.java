/*
 * Copies the start and end date times of the post VEE group onto the IMD's from and to date time
 * fields. invoke skips deletes, reads the IMD once through the IMD maintenance service and caches
 * the page in result. It parses the post VEE data area, compares both values with the stored ones
 * and writes the page back through the same service only when something differs. setAction must be
 * called before invoke, because invoke dereferences the action first.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PostProcessBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementDataMaintenance_Gen;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * <p>
 * This algorithm is used to automatically update the From and To DateTime
 * fields of the IMD entity with the Start and End DateTime of the post VEE group.
 * 
 * 
 */
public class UpdateDateTimesAlgComp_Impl extends UpdateDateTimesAlgComp_Gen implements
		PostProcessBusinessObjectAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(UpdateDateTimesAlgComp_Impl.class);

	private static final String START_DATE_TIME = "stDt";
	private static final String END_DATE_TIME = "enDt";
	private static final String POST_VEE_GROUP = "postVEE";
	private static final String INITIAL_MESRMT_ID = "initialMeasurementDataId";
	private static final String INIT_MSRMT_DATA_SERVICE = "D1-INITMSRMTDATA";
	/**
	 * The data area is wrapped in these tags so that its content, which may hold several top-level
	 * elements, parses as one XML document.
	 */
	private static final String ROOT = "<root>";
	private static final String ROOT_END = "</root>";

	private com.norritec.base.api.lookup.BusinessObjectActionLookup action = null;
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	/**
	 * Set to true by readIMD when the business object or key is missing; nothing sets it back to
	 * false.
	 */
	private Boolean isExit = Boolean.FALSE;
	/**
	 * The page read from the IMD service. It is kept between calls, because readIMD only reads
	 * when this is null, and the same page, with its fields changed, is sent back to the change
	 * service.
	 */
	private PageBody result = null;

	/**
	 * Set the Action
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
		this.action = boAction;
	}

	/**
	 * Set the BusinessObject
	 * @param bo
	 */
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	/**
	 * Set the BusinessObject Key
	 * @param boKey
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
		this.inputBusinessObjectKey = boKey;
	}

	public void setEntityId(EntityId id) {
	}

	public void setMaintenanceObject(MaintenanceObject mo) {
	}

	public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {
	}

	/**
	 * Invoke the algorithm
	 */
	public void invoke() {
		if (action.isDelete())
			return;

		// readIMD must run before result is used; when it sets isExit, result may still be null,
		// so the method returns at once.
		readIMD();
		if (isExit)
			return;

		String postVeeGroup = result
				.get(InitialMeasurementDataMaintenance_Gen.STRUCTURE.POSTVEE_BO_DATA_AREA);
		Document postVeeGroupDocument = null;
		Element postVEEGroupElement = null;
		try {
			// A parse failure is only logged at debug level, which leaves the element null and
			// ends the method at the null check below.
			postVeeGroupDocument = Dom4JHelper.parseText(ROOT + postVeeGroup + ROOT_END);
			// element returns null when the root has no postVEE child, so the null check covers
			// both a missing group and a failed parse.
			postVEEGroupElement = postVeeGroupDocument.getRootElement().element(POST_VEE_GROUP);
		} catch (DocumentException e) {
			if (logger.isDebugEnabled())
				logger.debug("Error reading PostVEE Document");
		}

		if (isNull(postVEEGroupElement))
			return;

		// Get ST and ET
		String startDateTimeStr = postVEEGroupElement.elementText(START_DATE_TIME);
		String endDateTimeStr = postVEEGroupElement.elementText(END_DATE_TIME);

		// Both values are needed; for example, a present stDt with a blank enDt copies nothing.
		if (isBlankOrNull(startDateTimeStr) || isBlankOrNull(endDateTimeStr))
			return;

		// Get the From and To date time from IMD
		String fromDateTime = result
				.getString(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM);
		String toDateTime = result.getString(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_TO_DTTM);

		// Both stored values must be non-blank and equal as strings to skip the write. If
		// fromDateTime matches stDt but toDateTime is blank, the update still goes ahead. The same
		// instant written in a different text form also counts as a change.
		if (notBlank(fromDateTime) && fromDateTime.equals(startDateTimeStr)
				&& notBlank(toDateTime) && toDateTime.equals(endDateTimeStr))
			return;

		// assign value
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_FROM_DTTM, startDateTimeStr);
		result.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.D1_TO_DTTM, endDateTimeStr);

		long startTime = System.currentTimeMillis();
		// Sends the whole cached page back without re-reading it, under internal security, so any
		// other field in result is written as it was read.
		ServiceDispatcher.changeItemWithoutReadInSession(INIT_MSRMT_DATA_SERVICE, result,
				SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);
		long endTime = System.currentTimeMillis();
		// The message string is built on every call, even when debug logging is off.
		logger.debug("Updating IMD using Service call," + "in "
				+ UpdateDateTimesAlgComp_Impl.class.getSimpleName()
				+ " ( " + "D1-UPD-DTTM" + "), " + "Reason: For updating FromDateTime and ToDateTime"
				+ " with value of StartDateTime and EndDateTime from Post VEE Group. "
				+ "Time taken:" + (endTime - startTime) + " ms");
	}

	/**
	 * Read the current IMD
	 */
	private void readIMD() {
		// Check if the business object and key is not null
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			// Setting the flag rather than throwing lets invoke end quietly when its inputs were
			// never injected.
			isExit = Boolean.TRUE;
			return;
		}

		// Read IMD service
		if (isNull(result)) {
			// Runs only on the first call per instance; later calls reuse the page already held in
			// result.
			long startTime = System.currentTimeMillis();
			PageHeader pageHeader = new PageHeader();
			// The IMD id is taken from the initialMeasurementDataId field of the business object
			// key and placed in the read header.
			pageHeader.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID,
					inputBusinessObjectKey.getString(INITIAL_MESRMT_ID));
			result = ServiceDispatcher.readItemInSession(INIT_MSRMT_DATA_SERVICE, pageHeader,
					SessionHolder.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
			long endTime = System.currentTimeMillis();
			logger.debug("Reading IMD using Service call:,"
					+ "in "+UpdateDateTimesAlgComp_Impl.class.getSimpleName()+" ( " + "D1-UPD-DTTM" + "), "
					+ "Reason: To get StatrtDateTime and EndDateTime from Post Vee group. Time taken:"
					+ (endTime - startTime) + " ms");
		}
	}
}
