/*
 * Writes an audit log entry when a measurement business object is updated. First invoke settles
 * the change set: it uses the one passed in, or computes the differences between the original and
 * new instances. It then reads the log business object name from an option on the measurement's
 * business object. Finally setLogs builds a log instance from the original measurement's values,
 * its whole document and the changed values, and fast-adds it. The setters must run before invoke,
 * because invoke works only from the fields they fill. Those fields are the action, the original
 * and new instances, and optionally the changes.
 */
package com.norritec.d1.domain.measurement.measurement.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaChangedFieldValue;
import com.norritec.base.api.businessObject.SchemaInstanceChanges;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.AuditBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;
import java.util.ListIterator;

import org.dom4j.Node;

/**
 * Audit algorithm that adds a measurement log entry when a measurement is
 * updated.
 */
public class AuditAddMeasurementLogAlgComp_Impl extends
		AuditAddMeasurementLogAlgComp_Gen implements
		AuditBusinessObjectAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(AuditAddMeasurementLogAlgComp_Impl.class);
	/**
	 * Element names shared by the measurement and log schemas. The measuring component id,
	 * measurement date time, original IMD and reading value are each read from the original
	 * measurement and written under the same name in the log.
	 */
	private static final String MEASURING_COMPONENT_ID = "measuringComponentId";
	private static final String MEASUREMENT_DATE_TIME = "measurementDateTime";
	private static final String BUSINESS_OBJECT = "bo";
	private static final String ORIGINAL_MEASUREMENT = "originalMeasurement";
	private static final String ORIGINAL_MEASUREMENT_BO = "originalMeasurementBO";
	private static final String ORIGINAL_MEASUREMENT_BO_DATA = "originalMeasurementBOData";
	private static final String LOG_ENTRY_TYPE_FLG = "logEntryTypeFlg";
	private static final String USER_NAME = "user";
	private static final String CHANGED_VALUES = "changedValues";
	private static final String LOG_DATE_TIME = "logDateTime";
	private static final String MESSAGE_CATEGORY = "messageCategory";
	private static final String MESSAGE_NUMBER = "messageNumber";
	private static final String ORIG_IMD = "originalIMD";
	private static final String READING_VAL = "readingValue";

	/**
	 * Set by setAction. Invoke reads it before anything else, so it has to be set before invoke.
	 */
	private BusinessObjectActionLookup action;

	/**
	 * Set by setNewBusinessObject. It is used only to compute the differences when no change set
	 * was given.
	 */
	private BusinessObjectInstance newBoInstance;

	/**
	 * Set by setOriginalBusinessObject. It supplies the business object code, the logged field
	 * values and the document that is moved into the log.
	 */
	private BusinessObjectInstance oldBoInstance;

	/**
	 * May arrive through setChangedValues. If it is still null when invoke runs, invoke fills it
	 * from the original and new instances.
	 */
	private SchemaInstanceChanges changedValues;

	/**
	 * Filled by getMeasurementLogBOName from the measurement business object's option. A blank or
	 * null value means no log is written.
	 */
	private String measurementLogBOName = null;

	/**
	 * Returns early in three cases: the action is not an update, the update changed no fields, or
	 * the measurement business object names no log business object. Only when all three checks
	 * pass does it build and add the log entry.
	 */
	@Override
	public void invoke() {
		logger.debug("In invoke of AuditAddMeasurementLogAlgComp_Impl");

		/*
		 * If its not an update action then return
		 */
		if (!action.isUpdate()) {
			return;
		}

		/*
		 * If no change in values , then return
		 */

		if (changedValues == null) {
			// Because the differences are computed here, callers may skip passing changes. The
			// result stays in the field and is read later by
			// setChangedValues(BusinessObjectInstance).
			changedValues = BusinessObjectDispatcher.findDifferences(
					oldBoInstance, newBoInstance);
		}

		if (!changedValues.hasChanges()) {
			return;
		}

		// Returns nothing. It stores the name in measurementLogBOName, which the next check reads.
		this.getMeasurementLogBOName();

		/* If Measurement Log BO Name is not defined, then Return */
		if (isBlankOrNull(this.measurementLogBOName)) {
			return;
		}

		setLogs();

	}

	/**
	 * This method is used to construct List of Changed Values
	 * 
	 * @param measurementLogBO
	 */

	@SuppressWarnings("unchecked")
	private void setChangedValues(BusinessObjectInstance measurementLogBO) {
		// Overloads the interface setter. It appends each recorded field change to the log's
		// changedValues group, in list order. An empty change list leaves the group untouched.
		List<SchemaChangedFieldValue> fieldChanges = changedValues
				.getFieldChanges();
		if (fieldChanges.size() == 0)
			return;

		ListIterator<SchemaChangedFieldValue> schemaChangedFieldValueListIter = fieldChanges
				.listIterator();

		while (schemaChangedFieldValueListIter.hasNext()) {
			SchemaChangedFieldValue schemaChangedFieldValue = schemaChangedFieldValueListIter
					.next();
			schemaChangedFieldValue.appendTo(measurementLogBO
					.getGroup(CHANGED_VALUES).getElement());

		}
	}

	/**
	 * This method is to construct the Measurement Log BO and invoke the fastadd
	 * API
	 */
	private void setLogs() {

		// Every logged value comes from the original instance, so the entry records the
		// measurement as it was before the update. The log business object's own name is also
		// written into the bo element.
		BusinessObjectInstance measurementLogBO = BusinessObjectInstance
				.create(measurementLogBOName);
		measurementLogBO.set(BUSINESS_OBJECT, measurementLogBOName);
		measurementLogBO.set(MEASURING_COMPONENT_ID,
				oldBoInstance.getString(MEASURING_COMPONENT_ID));
		measurementLogBO.set(MEASUREMENT_DATE_TIME,
				oldBoInstance.getDateTime(MEASUREMENT_DATE_TIME));
		// Marks the entry as an audit entry. The user comes from the current session's request
		// context and the log time from the system date time.
		measurementLogBO.set(LOG_ENTRY_TYPE_FLG,
				MeasurementLogEntryTypeLookup.constants.AUDIT);
		measurementLogBO.set(USER_NAME, SessionHolder.getSession()
				.getRequestContext().getUserId());
		measurementLogBO.set(LOG_DATE_TIME, getSystemDateTime());
		measurementLogBO.set(MESSAGE_CATEGORY, new BigDecimal(11801));
		measurementLogBO.set(MESSAGE_NUMBER, new BigDecimal(11040));
		measurementLogBO.set(ORIG_IMD, oldBoInstance.getString(ORIG_IMD));
		measurementLogBO.set(READING_VAL,
				oldBoInstance.getNumber(READING_VAL));

		/*
		 * Construction of Original Measurement Group of the Measurement Log BO
		 */
		COTSInstanceNode originalMeasurement = measurementLogBO
				.getGroup(ORIGINAL_MEASUREMENT);
		// Records which business object the original measurement belonged to, and does so before
		// that measurement's document is moved below.
		originalMeasurement.set(ORIGINAL_MEASUREMENT_BO,
				oldBoInstance.getString(BUSINESS_OBJECT));
		// detach removes the root element from the original instance's document, and add places it
		// under the raw data element. Every read of the original instance therefore has to happen
		// before this step.
		originalMeasurement.getSingleRawElement(ORIGINAL_MEASUREMENT_BO_DATA)
				.add((Node) oldBoInstance.getDocument().getRootElement()
						.detach());

		// Appended last, from changedValues, which no longer depends on the original document.
		this.setChangedValues(measurementLogBO);

		// Times the fastAdd of the log document; the duration is written only to the debug log.
		long startTime = System.currentTimeMillis();
		/* Fast add the Measurement Log BO Instance */
		BusinessObjectDispatcher.fastAdd(measurementLogBO.getDocument());
		long endTime = System.currentTimeMillis();
		logger.debug("Adding BO:"
				+ measurementLogBO.getSchemaName()
				+ ",in AuditAddMeasurementLogAlgComp_Impl (D1-AMSRMTLOG), Reason: for adding Audit Measurement Log . Time taken:"
				+ (endTime - startTime) + " ms");

	}

	/**
	 * This method is to read the Measurement Log BO Name
	 */
	private void getMeasurementLogBOName() {

		// Looks up the cached business object info using the trimmed code of the original
		// measurement's business object.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(oldBoInstance
						.getBusinessObject().getId().getTrimmedValue());

		// The measurement-log business object option gives the log business object name. When it
		// is blank or null, invoke returns without logging.
		measurementLogBOName = boInfo
				.getOption(BusinessObjectOptionLookup.constants.MEASUREMENT_LOG_BUSINESS_OBJECT);

	}

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		this.action = boAction;
	}

	@Override
	public void setChangedValues(SchemaInstanceChanges changes) {
		this.changedValues = changes;

	}

	/**
	 * Ignored, as are the key, entity id and maintenance object setters below, because invoke
	 * needs none of them.
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		// NO IMPLEMENTATION REQUIRED
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstKey) {
		// NO IMPLEMENTATION REQUIRED
	}

	@Override
	public void setEntityId(EntityId entId) {
		// NO IMPLEMENTATION REQUIRED
	}

	@Override
	public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
		// NO IMPLEMENTATION REQUIRED
	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance newBoInst) {
		this.newBoInstance = newBoInst;

	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance oldBoInst) {
		this.oldBoInstance = oldBoInst;

	}

}
