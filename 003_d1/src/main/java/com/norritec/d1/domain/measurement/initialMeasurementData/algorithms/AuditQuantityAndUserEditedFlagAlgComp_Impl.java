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
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PostProcessBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.d1.api.lookup.OnlineUpdateLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Post-processing on update only. Compares the original instance with a fresh read, marks changed
 * measurement entries as user edited, and writes QUANTITY audit rows that keep the previous
 * values. Saves with fastUpdate only when something was recorded.
 */
public class AuditQuantityAndUserEditedFlagAlgComp_Impl extends AuditQuantityAndUserEditedFlagAlgComp_Gen implements
		PostProcessBusinessObjectAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(AuditQuantityAndUserEditedFlagAlgComp_Impl.class);

	/**
	 * Short element names of a measurement list entry; r, fc and rc are also written to audit rows
	 * under the same names.
	 */
	private static final String QUANTITY  = "q";
	private static final String READING_VAL  = "r";
	private static final String USER_EDITED_FLG = "ue";
	private static final String FINAL_COND_FLG  = "fc";
	private static final String READING_COND_FLG  = "rc";
	
	
	private static final String MEASUREMENT_DATA_LIST  = "mL";
	private static final String POST_VEE_GROUP = "postVEE";
	private static final String MEASUREMENT_DATA_GROUP = "msrs";
	
	private static final String IMD_AUDITS = "auds";
	private static final String IMD_AUDITS_LIST = "audsL";
	private static final String FIELD_NAME = "fldNm";
	private static final String FIELD_VALUE = "fldVal";
	private static final String SEQUENCE = "s";
	private static final String MEASUREMENT_DATA_SEQUENCE = "mdSq";
	private static final String DATE_TIME = "dt";
	private static final String USER_NAME = "usr";
	private static final String IS_ONLINE_UPDATE_NODE = "isOnlineUpdate";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String BO_STATUS = "boStatus";
	
	private BusinessObjectActionLookup action;
	private BusinessObjectInstance newBoInstance;
	private BusinessObjectInstance oldBoInstance;
	private SchemaInstanceChanges changedValues;
	private boolean anyChangesMade = false;
	private COTSInstanceList imdAuditsList = null;
	private Boolean isExit = Boolean.FALSE;
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	/**
	 * Scaling key for RoundingHelper, so old and new values are scaled by the same rule before
	 * they are compared.
	 */
	private String fieldName = "MSRMT_VAL";
	
	@Override
	public void invoke() {
		//Comparing only on SAVE
		if (!action.isUpdate()) {
			return;
		}
		// Reads the new instance once and caches it; exits if the business object or key was not
		// supplied.
		populateInputBusinessObjectInstance();
		if(isExit) return;

		String oldBoState = oldBoInstance.getString(BO_STATUS);
		String newBoState = newBoInstance.getString(BO_STATUS);
		// A status change skips auditing; a null old status falls through to the comparison.
		if(notNull(oldBoState) && !oldBoState.equals(newBoState)){
			return; //State is changing, so doesn't require re-audit
		}
		
		changedValues = BusinessObjectDispatcher.findDifferences(oldBoInstance, newBoInstance);

		if (changedValues == null) {
			return; 
		}

		if (!changedValues.hasChanges()) {
			return; //No change found
		}
		
		List<SchemaGroupChanges> groupChanges = changedValues.getGroupChanges();

		if (groupChanges.size() == 0) {
			return;
		}
		
		//Comparison will be made with previous, new data. Will find the changes, add/update the IMD-AUDIT records accordingly.
		processChangedValues(groupChanges);
		
		
		// Clears the online flag before saving, so a later save marks entries user edited only if
		// the flag is set to YES again.
		if (anyChangesMade) {
			COTSInstanceNode processDataGroup = newBoInstance.getGroup(PROCESS_DATA_NODE);
			processDataGroup.set(IS_ONLINE_UPDATE_NODE, OnlineUpdateLookup.constants.NO);
			 
			 BusinessObjectDispatcher.fastUpdate(newBoInstance.getDocument());
		}

	}

	private void processChangedValues(List<SchemaGroupChanges> groupChanges) {
		for (int i = 0; i < groupChanges.size(); i++) {
			SchemaGroupChanges veeGroupChanges = groupChanges.get(i); //postVEE
			// Only changes inside the postVEE group are audited.
			if (POST_VEE_GROUP.equals(veeGroupChanges.getName())) {
				List<SchemaGroupChanges> measurementDataGroupChanges = veeGroupChanges.getGroupChanges();
				if (measurementDataGroupChanges.size() == 0) { 
					continue; //No changes found in VEE Group
				} else {
					processChangesInMeasurementDataGroup(measurementDataGroupChanges);
				}
			}
		}
	}

	private void processChangesInMeasurementDataGroup(List<SchemaGroupChanges> measurementDataGroupChanges) {
		for (int groupCount = 0; groupCount < measurementDataGroupChanges.size(); groupCount++) {
			// Within postVEE, only the mL list of the msrs group is examined.
			if (MEASUREMENT_DATA_GROUP.equals(measurementDataGroupChanges.get(groupCount).getName())) {//msrs
				SchemaListChanges listChange = measurementDataGroupChanges.get(groupCount).getListChanges(MEASUREMENT_DATA_LIST);//mL
				if (listChange == null || listChange.size() == 0) {
					continue; //No changes found in MEASUREMENT_DATA_LIST 
				} else {
					processListChanges(listChange);
				}
			}
		}
	}
 

 
	private void processListChanges(SchemaListChanges listChange) {
		// Flags and audit rows go onto the new instance, because that is the one written by
		// fastUpdate.
		COTSInstanceList measDataList = newBoInstance.getGroup(POST_VEE_GROUP).getGroup(MEASUREMENT_DATA_GROUP).getList(MEASUREMENT_DATA_LIST);
		imdAuditsList = newBoInstance.getGroup(IMD_AUDITS).getList(IMD_AUDITS_LIST);
		
		Iterator<SchemaListElementChanges> itr = listChange.iterator();
		while (itr.hasNext()) {
			SchemaListElementChanges slec = itr.next();
			processFieldChanges(slec, measDataList);
		}
	}
		
	
	private void processFieldChanges(SchemaListElementChanges slec, COTSInstanceList measDataList) {
		// Each changed field gets its own locals, so an audit call carries only the field changed
		// in this pass.
		for (int jk = 0; jk < slec.getAllFieldChanges().size(); jk++) {
			// Sequence of the changed list entry, taken from its SEQNO key.
			String seqNum =getSequence(slec);
			String finalCondFlag=null;
			String readingCondFlag=null;
			String quantity =null;
			String readingVal = null;
			boolean fieldChanged = false;

			//Final Cond flag may be updated. So will check only that the previous value was non-blank
			if (((SchemaChangedFieldValue) slec.getAllFieldChanges().get(jk)).getName().equals(FINAL_COND_FLG)) {
				finalCondFlag= ((SchemaChangedFieldValue) slec.getAllFieldChanges().get(jk)).getPreviousValue();
				if(!isBlankOrNull(finalCondFlag)){
					setUserEditedFlag(measDataList,seqNum);
					anyChangesMade = true;
					fieldChanged = true;
				}
			}
			
			//READING Cond flag may be updated. So will check only that the previous value was non-blank
			if (((SchemaChangedFieldValue) slec.getAllFieldChanges().get(jk)).getName().equals(READING_COND_FLG)) {
				readingCondFlag = ((SchemaChangedFieldValue) slec.getAllFieldChanges().get(jk)).getPreviousValue();
				if(!isBlankOrNull(readingCondFlag)){
					setUserEditedFlag(measDataList,seqNum);
					anyChangesMade = true;
					fieldChanged = true;
				}
			}

			/**
			 * QUANTITY (q):
			 * customer may update quantity
			 */
			if(((SchemaChangedFieldValue) slec.getAllFieldChanges().get(jk)).getName().equals(QUANTITY)){
				quantity = ((SchemaChangedFieldValue) slec.getAllFieldChanges().get(jk)).getPreviousValue();
				// A blank previous or new quantity records nothing. First fills and cleared values
				// are not audited.
				if(!isBlankOrNull(quantity)){	//This case, previously user edited quantity value present
					String newQuantity = ((SchemaChangedFieldValue) slec.getAllFieldChanges().get(jk)).getNewValue();
					if(!isBlankOrNull(newQuantity)){ //Check newQuantity is also not blank
						RoundingHelper rh = RoundingHelper.Factory.newInstance();
						// Scaling both sides first makes equals compare only the value. With a
						// scale of 2, 5.1 and 5.10 both become 5.10 and count as unchanged.
						BigDecimal quantityDecimal = rh.scaleValue(fieldName, new BigDecimal(quantity));
						BigDecimal newQuantityDecimal = rh.scaleValue(fieldName, new BigDecimal(newQuantity));

						if(quantityDecimal.equals(newQuantityDecimal) == true){
							// Skips the flag and audit for this field only; later fields are still
							// checked.
							continue; //No change found in quantity, so no need to update userEditedFlag
						}
						setUserEditedFlag(measDataList,seqNum);
						anyChangesMade = true;
						fieldChanged = true;
					}
				}
			}
			
			/**
			 * READING VALUE (r):
			 * customer may update reading value
			 */
			if(((SchemaChangedFieldValue) slec.getAllFieldChanges().get(jk)).getName().equals(READING_VAL)){
				readingVal = ((SchemaChangedFieldValue) slec.getAllFieldChanges().get(jk)).getPreviousValue();
				// Same rules as quantity: both values non-blank and different after scaling.
				if(!isBlankOrNull(readingVal)){	//This case, previously user edited reading value value present
					String newReadingVal = ((SchemaChangedFieldValue) slec.getAllFieldChanges().get(jk)).getNewValue();
					if(!isBlankOrNull(newReadingVal)){ //Check newReading Value is also not blank
						RoundingHelper rh = RoundingHelper.Factory.newInstance();
						BigDecimal readingValDecimal = rh.scaleValue(fieldName, new BigDecimal(readingVal));
						BigDecimal newReadingValDecimal = rh.scaleValue(fieldName, new BigDecimal(newReadingVal));

						if(readingValDecimal.equals(newReadingValDecimal) == true){
							continue; //No change found in reading values, so no need to update userEditedFlag
						}
						setUserEditedFlag(measDataList,seqNum);
						anyChangesMade = true;
						fieldChanged = true;
					}
				}
			}
			
			if(fieldChanged){
				// The audit stores previous values, so the row shows what the user replaced.
				processAuditRecord(seqNum, quantity, readingVal, finalCondFlag ,readingCondFlag);
			}
		
		}
	}
	
   //fetching Sequence Number to identify audit Record 
	private String getSequence(SchemaListElementChanges slec) {
		// Stays empty when the changed entry has no SEQNO key.
		String seqNum="";  
		Map<SchemaFieldMD, String> pkValues = slec.getPKValues();
		if (!pkValues.isEmpty()) {
			Set<SchemaFieldMD> schemaFieldMDList = pkValues.keySet();
			Iterator<SchemaFieldMD> it = schemaFieldMDList.iterator();
			while (it.hasNext()) {
				SchemaFieldMD schemaFieldMD = it.next();
							
				if (schemaFieldMD.getMdFieldName().equals("SEQNO")) {
					seqNum = pkValues.get(schemaFieldMD);
				}
			}
		}
		return seqNum;
		
	}
	//Info to audit Records
		private void processAuditRecord(String seqNum, String quantity, String readingVal, String finalCondFlag,
				String readingCondFlag) {
			
			/**
			 * For an online update, when all online updates are audited, a new audit record is always added.
			 * Otherwise the existing QUANTITY audit record is updated, or a new one is added if none exists.
			 */

			COTSInstanceNode processDataGroup = newBoInstance.getGroup(PROCESS_DATA_NODE);    	
			// A missing online flag counts as not online, so the single QUANTITY row is updated.
			OnlineUpdateLookup isOnlineUpdate = (OnlineUpdateLookup) processDataGroup.getLookup(IS_ONLINE_UPDATE_NODE);
			if (notNull(isOnlineUpdate) && isOnlineUpdate.isYes() && getAuditAllOnlineUpdates().isTrue()) {
				addAuditRecord(seqNum, quantity, readingVal, finalCondFlag, readingCondFlag);
			} else {
				addOrUpdateAuditRecord(seqNum, quantity, readingVal, finalCondFlag, readingCondFlag);
			}
		}

		/**
		 * Sets the userEditedFlag
		 * @param measDataList Measurement Data List
		 * @param seqNum Measurement Data sequence number
		 */
		private void setUserEditedFlag(COTSInstanceList measDataList,String seqNum) {
			Iterator<COTSInstanceListNode> iter = measDataList.iterator();
			while (iter.hasNext()) { 
				COTSInstanceListNode measData = iter.next();
				// Matches the entry whose s equals the sequence read as an integer.
				if(measData.getNumber(SEQUENCE).equals(BigDecimal.valueOf(Integer.parseInt(seqNum)))){
					//This causes a re-audit 
					anyChangesMade = true;
					COTSInstanceNode processDataGroup = newBoInstance.getGroup(PROCESS_DATA_NODE);    	
					OnlineUpdateLookup isOnlineUpdate = (OnlineUpdateLookup) processDataGroup.getLookup(IS_ONLINE_UPDATE_NODE);
					// The flag is set only for online updates, but anyChangesMade is still set, so
					// non-online changes are audited.
					if (notNull(isOnlineUpdate) && isOnlineUpdate.isYes()) {
						measData.set(USER_EDITED_FLG, UserEditedLookup.constants.USER_EDITED);//set the User Edited flag
					}
				}
			}
		}
		
		/**
		 * Check if an audit record exists. If no audit record exists, creates a new audit record in IMD_Audit group.
		 * If audit record exists, updates the existing audit record.
		 * @param seqNum Measurement Data sequence number
		 * @param quantity read quantity
		 * @param readingVal read reading value
		 * @param finalCondFlag read final Condition flag
		 * @param readingCondFlag read Reading Condition flag
		 */
		private void addOrUpdateAuditRecord(String seqNum, String quantity, String readingVal, String finalCondFlag,
				String readingCondFlag) {
			//No Audits Exist
			if(imdAuditsList.getSize() == 0){
				// With no audit rows at all, adding is the only option.
				addAuditRecord(seqNum, quantity, readingVal, finalCondFlag, readingCondFlag);
			}else{
				//Want to ensure there is only one QUANTITY Change Audit per IMD/Sequence - Update this existing record if one exists.
				updateAuditRecord(seqNum, quantity, readingVal, finalCondFlag, readingCondFlag);
			}
		}
				
		/**
		 * Creates the in audit record in IMD_Audit group with FIELD_NAME = QUANTITY 
		 * Sets the quantity, reading value, final condition flag and reading condition flag, date-time and user name
		 * Sets the MEASUREMENT_DATA_SEQUENCE = seqNum
		 * Adds a unique sequence number to each audit record
		 * @param seqNum Measurement Data sequence number
		 * @param quantity read quantity
		 * @param readingVal read reading value
		 * @param finalCondFlag read final Condition flag
		 * @param readingCondFlag read Reading Condition flag
		 */
		private void addAuditRecord(String seqNum, String quantity, String readingVal, String finalCondFlag,
				String readingCondFlag) {
			COTSInstanceListNode imdAuditNew = imdAuditsList.newChild();
			if(notNull(quantity)){
				// FIELD_VALUE holds the previous quantity; null arguments leave their audit fields
				// unset.
				imdAuditNew.set(FIELD_VALUE, quantity);
			}
			if(notNull(readingVal)){
				imdAuditNew.set(READING_VAL, new BigDecimal(readingVal));
			}
			if(notNull(finalCondFlag)){
				imdAuditNew.set(FINAL_COND_FLG, finalCondFlag);
			}
			if(notNull(readingCondFlag)){
				imdAuditNew.set(READING_COND_FLG, readingCondFlag);
			}
			
			imdAuditNew.set(DATE_TIME, getStandardSystemDateTime());
			imdAuditNew.set(USER_NAME, SessionHolder.getSession().getRequestContext().getUserId());
			imdAuditNew.set(FIELD_NAME, QUANTITY);
			// Links the audit row to the measurement entry; the sequence must parse as an integer.
			imdAuditNew.set(MEASUREMENT_DATA_SEQUENCE, BigDecimal.valueOf(Integer.parseInt(seqNum)));
			//increase the count for sequence
			imdAuditNew.set(SEQUENCE, BigDecimal.valueOf(imdAuditsList.getSize()));
		}
		
		/**
		 * Check if an audit record with FIELD_NAME = QUANTITY and  MEASUREMENT_DATA_SEQUENCE = seqNum exists. 
		 * If no audit record exists, creates a new audit record in IMD_Audit group with FIELD_NAME = QUANTITY.
		 * If audit record exists, updates the existing audit record.
		 * Updates quantity, reading value, final condition flag and reading condition flag, date-time and user name
		 * @param seqNum Measurement Data sequence number
		 * @param quantity read quantity
		 * @param readingVal read reading value
		 * @param finalCondFlag read final Condition flag
		 * @param readingCondFlag read Reading Condition flag
		 */
		private void updateAuditRecord(String seqNum, String quantity, String readingVal, String finalCondFlag,
				String readingCondFlag) {
 
			COTSInstanceListNode imdAudit = null;
			//Search for an existing QUANTITY REC
			imdAudit = checkIfExistsInAudit(imdAuditsList, seqNum);
				if(isNull(imdAudit)){
					//If one does not exist add new one
					addAuditRecord(seqNum, quantity, readingVal, finalCondFlag, readingCondFlag);
				}else{
					
					//Update record
					if(notNull(quantity)){
						// Only non-null arguments overwrite, so values audited earlier for other
						// fields stay on the row.
						imdAudit.set(FIELD_VALUE, quantity);
					}
					if(notNull(readingVal)){
						imdAudit.set(READING_VAL, new BigDecimal(readingVal));
					}
					if(notNull(finalCondFlag)){
						imdAudit.set(FINAL_COND_FLG, finalCondFlag);
					}
					if(notNull(readingCondFlag)){
						imdAudit.set(READING_COND_FLG, readingCondFlag);
					}
					// Time and user are refreshed on every update, even when no value field
					// changes.
					imdAudit.set(DATE_TIME, getStandardSystemDateTime());
					imdAudit.set(USER_NAME, SessionHolder.getSession().getRequestContext().getUserId()); //update user name 
					

				}
			
		}
				
		/**
		 * Check if a QUANTITY audit record for the measurement data sequence exists in IMD_AUDIT List
		 * If it exists, return the audit record and return null, if not.
		 * @param imdAuditList IMD AUDIT List of Measurement Data.
		 * @param seqNo - Measurement Data sequence number
		 */
		private COTSInstanceListNode checkIfExistsInAudit(COTSInstanceList imdAuditList, String seqNo) { 
			COTSInstanceListNode imdAudit = null;
			
			// If several rows match, the last one found is returned.
			Iterator<COTSInstanceListNode> imdAudits =   imdAuditsList.iterator();
			while (imdAudits.hasNext()) {
				COTSInstanceListNode imdAuditNode =  imdAudits.next();
				/**
				 * Matches the QUANTITY audit of the given measurement data sequence
				 */
				if (imdAuditNode.getString(FIELD_NAME).equals(QUANTITY) && imdAuditNode.getNumber(MEASUREMENT_DATA_SEQUENCE).equals(BigDecimal.valueOf(Integer.parseInt(seqNo)))) {
					imdAudit = imdAuditNode;
				} 
			}
			return imdAudit;
		}

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		this.action = boAction;
	}

	/**
	 * Not used by this algorithm.
	 */
	@Override
	public void setEntityId(EntityId id) {
		// Don't require
	}

	@Override
	public void setMaintenanceObject(MaintenanceObject mo) {
		// Don't require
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
	
	 
	private void populateInputBusinessObjectInstance() {
		if(isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)){
			isExit = Boolean.TRUE;
			return;
		}
		if(isNull(newBoInstance)){
			long startTime = System.currentTimeMillis();
			// Read once per component instance; later calls reuse the cached instance.
			newBoInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
			long endTime = System.currentTimeMillis();
			logger.debug("Reading BO:"+newBoInstance.getSchemaName()+",in UpdateDateTimesAlgComp_Impl ( D1-UPD-DTTM), Reason: To get StatrtDateTime and EndDateTime from Post Vee group. Time taken:"+(endTime - startTime)+" ms");
		}
		
	}
}
