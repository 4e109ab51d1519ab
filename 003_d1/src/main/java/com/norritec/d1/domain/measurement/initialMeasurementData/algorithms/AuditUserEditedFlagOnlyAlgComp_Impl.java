/*
 * Marks measurement entries as user edited after an online update of a business object. The
 * setters must run before invoke. invoke reads the current instance by key, skips non-update
 * actions and status changes, and diffs the stored original against the current instance. Changes
 * to q or fc inside postVEE/msrs/mL yield SEQNO key values, and each matching list entry gets ue
 * set to USER_EDITED when isOnlineUpdate is YES. If any entry matched, isOnlineUpdate is reset to
 * NO and the document is saved with a fast update.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaChangedFieldValue;
import com.norritec.base.api.businessObject.SchemaGroupChanges;
import com.norritec.base.api.businessObject.SchemaInstanceChanges;
import com.norritec.base.api.businessObject.SchemaListChanges;
import com.norritec.base.api.businessObject.SchemaListElementChanges;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PostProcessBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.d1.api.lookup.OnlineUpdateLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AuditUserEditedFlagOnlyAlgComp_Impl extends AuditUserEditedFlagOnlyAlgComp_Gen implements
		PostProcessBusinessObjectAlgorithmSpot {
	private static final Logger logger = LoggerFactory.getLogger(AuditUserEditedFlagOnlyAlgComp_Impl.class);
	private final static String QUANTITY = "q";
	private final static String USER_EDITED_FLG = "ue";
	private final static String FINAL_COND_FLG = "fc";
	private final static String MEASUREMENT_DATA_LIST = "mL";
	private final static String POST_VEE_GROUP="postVEE";
	private final static String MEASUREMENT_DATA_GROUP="msrs";
	private final static String SEQUENCE="s";
	private final static String IS_ONLINE_UPDATE_NODE = "isOnlineUpdate";
	private final static String PROCESS_DATA_NODE = "processData";
	private static final String BO_STATUS = "boStatus";
	/**
	 * Current instance, read from the key on the first invoke and kept for later ones; the diff,
	 * the flag updates and the final save all use it.
	 */
	private BusinessObjectInstance newBoInstance;
	/**
	 * Stored original from setOriginalBusinessObject. It is the base of the diff, and its boStatus
	 * decides whether to skip.
	 */
	private BusinessObjectInstance oldBoInstance;
	private SchemaInstanceChanges changedValues;
	/**
	 * Set once any changed sequence matches an entry in the current list, even when the flag stays
	 * unchanged; it triggers the save and is never reset here.
	 */
	private boolean anyChangesMade = false;
	/**
	 * Set by populateInputBusinessObjectInstance when the business object or its key is missing,
	 * which makes invoke return.
	 */
	private Boolean isExit = Boolean.FALSE;
	private BusinessObjectActionLookup action = null;
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;

	@Override
	public void invoke() {
		logger.debug("In invoke of AuditUserEditedFlagOnlyAlgComp_Impl");
		/*
		 * Check if it is a user update BO
		 */
		if (!this.action.isUpdate()) {

			return;
		}
		populateInputBusinessObjectInstance();

		if (this.isExit) {
			return;
		}

		// A status change is treated as a transition rather than an edit, so no flags are set; if
		// the old status is null, the check is skipped and processing goes on.
		String oldBoState = oldBoInstance.getString(BO_STATUS);
		String newBoState = newBoInstance.getString(BO_STATUS);
		if(notNull(oldBoState)&& !oldBoState.equals(newBoState))
		{
			return;
		}

		/**
		 * Get the changed values
		 */
		changedValues = BusinessObjectDispatcher.findDifferences(oldBoInstance,	newBoInstance);

		if (changedValues == null) {
			return;
		}
		if (!changedValues.hasChanges()) {
			return;
		}
		List<SchemaGroupChanges> groupChanges = changedValues.getGroupChanges();
		if (groupChanges.size() == 0) {
			return;
		}
		processChangedValues(groupChanges);

		// Resetting isOnlineUpdate to NO is saved together with any new flags, so the stored
		// document no longer reports YES.
		if (anyChangesMade) {
			COTSInstanceNode processDataGroup = newBoInstance
					.getGroup(PROCESS_DATA_NODE);

			processDataGroup.set(IS_ONLINE_UPDATE_NODE,
					OnlineUpdateLookup.constants.NO);
			BusinessObjectDispatcher
					.fastUpdate(newBoInstance.getDocument());

		}

	}

	/**
	 * Only the postVEE group is walked; changes in other top-level groups are ignored.
	 */
	private void processChangedValues(List<SchemaGroupChanges> groupChanges) {

		for (int i = 0; i < groupChanges.size(); i++) {
			SchemaGroupChanges veeGroupChanges = groupChanges.get(i);
			if (POST_VEE_GROUP.equals(veeGroupChanges.getName())) {
				List<SchemaGroupChanges> measurementDataGroupChanges = veeGroupChanges
						.getGroupChanges();
				if (measurementDataGroupChanges.size() == 0) {
					continue;
				}
				processChangesInMeasurementDataGroup(measurementDataGroupChanges);
			}
		}

	}

	/**
	 * Within postVEE, only the mL list of the msrs group is passed on; an absent or empty list
	 * change is skipped.
	 */
	private void processChangesInMeasurementDataGroup(
			List<SchemaGroupChanges> measurementDataGroupChanges) {
		for (int groupCount = 0; groupCount < measurementDataGroupChanges.size(); groupCount++) {
			if (MEASUREMENT_DATA_GROUP.equals(measurementDataGroupChanges.get(groupCount)
					.getName())) {
				SchemaListChanges listChange = measurementDataGroupChanges
						.get(groupCount).getListChanges(MEASUREMENT_DATA_LIST);
				if (listChange == null || listChange.size() == 0) {
					continue;
				}
				processListChanges(listChange);

			}
		}

	}

	/**
	 * For each changed list element, its sequence numbers are collected and matched against the
	 * current instance's list, which is looked up afresh for each element.
	 */
	private void processListChanges(SchemaListChanges listChange) {
		Iterator<SchemaListElementChanges> itr = listChange.iterator();
		while (itr.hasNext()) {

			SchemaListElementChanges slec = itr.next();
			List<String> seq = getSeqNumChanges(slec);
			COTSInstanceList measDataList = newBoInstance.getGroup(POST_VEE_GROUP)
					.getGroup(MEASUREMENT_DATA_GROUP).getList(MEASUREMENT_DATA_LIST);
			iterateThroughSequence(seq, measDataList);
		}

	}

	private void iterateThroughSequence(List<String> seq,
			COTSInstanceList measDataList) {

		String seqNum=null;
		Iterator<String> seqIter = seq.iterator();
		while (seqIter.hasNext()) {

			seqNum = seqIter.next();
			checkSeqUeFlag(measDataList, seqNum);
		}

	}

	/**
	 * Scans every entry, and every entry whose s equals the sequence is handled, so the cost is
	 * the list size times the number of sequences.
	 */
	private void checkSeqUeFlag(COTSInstanceList measDataList, String seqNum) {
		Iterator<COTSInstanceListNode> iter = measDataList.iterator();
		while (iter.hasNext()) {

			COTSInstanceListNode measData = iter.next();
			// The SEQNO text is parsed as an int, so a non-numeric value throws
			// NumberFormatException; for example, "3" becomes 3 and matches the entry whose s is
			// 3.
			if (measData.getNumber(SEQUENCE).equals(BigDecimal.valueOf(Integer.parseInt(seqNum)))) {
				anyChangesMade = true;
				COTSInstanceNode processDataGroup = newBoInstance
						.getGroup(PROCESS_DATA_NODE);
				Lookup isOnlineUpdate = (Lookup) processDataGroup
						.getLookup(IS_ONLINE_UPDATE_NODE);
				// The flag is written only when isOnlineUpdate is YES; a null or any other value
				// leaves ue untouched.
				if (notNull(isOnlineUpdate)
						&& isOnlineUpdate.equals(OnlineUpdateLookup.constants.YES)) {

					measData.set(USER_EDITED_FLG,
							UserEditedLookup.constants.USER_EDITED);
				}

				
			}
		}

	}

	/**
	 * A sequence is added once per changed field named fc or q, so an element with both fields
	 * changed yields its SEQNO twice and the same flag is set again. Changes to other fields, such
	 * as ue itself, add nothing.
	 */
	private List<String> getSeqNumChanges(SchemaListElementChanges slec) {
		List<String> sequenceList = new ArrayList<String>();
		for (int j = 0; j < slec.getAllFieldChanges().size(); j++) {
			if (((SchemaChangedFieldValue) slec.getAllFieldChanges().get(j)).getName()
					.equals(FINAL_COND_FLG)
					|| ((SchemaChangedFieldValue) slec.getAllFieldChanges().get(j)).getName()
							.equals(QUANTITY)) {
				Map<SchemaFieldMD, String> pkValues = slec
						.getPKValues();
				if (!pkValues.isEmpty()) {
					Set<Map.Entry<SchemaFieldMD, String>> schemaFieldMDList = pkValues
							.entrySet();
					getSequenceList(schemaFieldMDList, sequenceList, pkValues);

				}

			}

		}
		return sequenceList;
	}

	/**
	 * Copies into sequenceList the primary key value of each key field whose metadata name is
	 * SEQNO; other key fields are skipped.
	 */
	private void getSequenceList(Set<Map.Entry<SchemaFieldMD, String>> schemaFieldMDList,
			List<String> sequenceList, Map<SchemaFieldMD, String> pkValues) {
		String seqNum;
		Iterator<Map.Entry<SchemaFieldMD, String>> it = schemaFieldMDList
				.iterator();
		while (it.hasNext()) {
			Map.Entry<SchemaFieldMD, String> schemaFieldMDString = it.next();
			if (schemaFieldMDString.getKey().getMdFieldName()
					.equals("SEQNO")) {
				seqNum = pkValues.get(schemaFieldMDString.getKey());
				sequenceList.add(seqNum);
			}
		}

	}

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		this.action = boAction;

	}

	/**
	 * The entity id and maintenance object are not needed here, so these setters discard their
	 * values.
	 */
	@Override
	public void setEntityId(EntityId id) {

	}

	@Override
	public void setMaintenanceObject(MaintenanceObject mo) {

	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance oldBoInst) {
		oldBoInstance = oldBoInst;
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
	 * Sets isExit when either the business object or its key was not supplied. Otherwise it reads
	 * the current instance once, with the flag passed as true, and logs how long the read took.
	 */
	private void populateInputBusinessObjectInstance() {
		if (isNull(this.inputBusinessObject) || isNull(this.inputBusinessObjectKey)) {
			isExit = Boolean.TRUE;
		} else {
			// A held instance is reused, so repeated invoke calls on the same component do not
			// read the business object again.
			if (isNull(this.newBoInstance)) {
				long startTime = System.currentTimeMillis();
				this.newBoInstance = BusinessObjectDispatcher.read(	this.inputBusinessObjectKey, true);
				long endTime = System.currentTimeMillis();
				logger.debug("Reading BO:"
						+ this.newBoInstance.getSchemaName()
						+ ",in UpdateDateTimesAlgComp_Impl ( D1-UPD-DTTM), Reason: To get StatrtDateTime and EndDateTime from Post Vee group. Time taken:"
						+ (endTime - startTime) + " ms");
			}
		}
	}
	

}
