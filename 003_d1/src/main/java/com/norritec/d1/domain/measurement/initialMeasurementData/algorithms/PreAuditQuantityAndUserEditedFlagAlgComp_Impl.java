/*
 * On an update request for an initial measurement record, compares the stored postVEE measurements
 * with the incoming ones, marks each changed entry as user edited, and copies its previous values
 * into the audit list. The framework calls the setters first (request, action, business object,
 * and optionally the stored instance), then invoke. invoke loads the stored instance if none was
 * supplied, skips status transitions, then prunes and compares the two postVEE groups.
 * processFieldChanges flags the changed entries and feeds processAuditRecord, which adds or
 * refreshes audit entries. If anything changed, the online update lookup is set to NO.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.OnlineUpdateLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/*This algorithm checks the post VEE measurements for user edits, sets the User Edited flag and pre-audits the old values */

public class PreAuditQuantityAndUserEditedFlagAlgComp_Impl extends
	PreAuditQuantityAndUserEditedFlagAlgComp_Gen implements
	PreprocessBusinessObjectRequestAlgorithmSpot {

    private static final Logger logger = LoggerFactory
	    .getLogger(PreAuditQuantityAndUserEditedFlagAlgComp_Impl.class);
    /**
     * Short element names inside each measurement entry and its audit entries; QUANTITY is also
     * written as the audit field name, and checkIfExistsInAudit matches on it.
     */
    private static final String QUANTITY = "q";
    private static final String READING_VAL = "r";
    private static final String USER_EDITED_FLG = "ue";
    private static final String FINAL_COND_FLG = "fc";
    private static final String READING_COND_FLG = "rc";
    /**
     * Group paths: postVEE holds the measurement list msrs, and auds holds audsL, the audit list
     * that the audit helpers write into.
     */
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
    /**
     * Key path read from the request and used to read the stored instance.
     */
    private static final String IMD_ID = "initialMeasurementDataId";
    private BusinessObjectActionLookup action;
    private BusinessObjectInstance newBoInstance;
    private BusinessObjectInstance oldBoInstance;
    /**
     * Set once any compared measurement entry is found changed; invoke uses it to decide whether
     * to touch the online update lookup.
     */
    private boolean anyChangesMade = false;
    /**
     * Bound in processPostVeeNode just before the comparison; every audit helper reads it, so none
     * of them may run before that binding.
     */
    private COTSInstanceList imdAuditsList = null;
    /**
     * Set by populateInputBusinessObjectInstance when the id or the business object is missing,
     * making invoke return early.
     */
    private Boolean isExit = Boolean.FALSE;
    private BusinessObject inputBusinessObject;
    private String imdIdStr;
    /**
     * Rounding key handed to RoundingHelper for both quantity and reading value, so both are
     * scaled by the same rule before comparison.
     */
    private String fieldName = "MSRMT_VAL";

    @Override
    public void invoke() {
	logger.debug("*** PreAuditQuantityAndUserEditedFlagAlgComp_Impl - start");
	// Only update actions are examined; any other action leaves the request untouched.
	if (!this.action.isUpdate()) {
	    return;
	}

	logger.debug("*** PreAuditQuantityAndUserEditedFlagAlgComp_Impl - populateInputBusinessObjectInstance- start");
	populateInputBusinessObjectInstance();
	logger.debug("*** PreAuditQuantityAndUserEditedFlagAlgComp_Impl - populateInputBusinessObjectInstance - end");

	if (isExit) {
	    return;
	}

	String oldBoState = this.oldBoInstance.getString(BO_STATUS);
	String newBoState = this.newBoInstance.getString(BO_STATUS);
	// A request that changes the stored status is a transition, not an edit, so it is left alone;
	// a null stored status lets processing go on.
	if (notNull(oldBoState) && !oldBoState.equals(newBoState)) {
	    return;
	}

	logger.debug("*** PreAuditQuantityAndUserEditedFlagAlgComp_Impl - processPostVeeNode - start");
	processPostVeeNode();
	logger.debug("*** PreAuditQuantityAndUserEditedFlagAlgComp_Impl - processPostVeeNode - end");

	if (this.anyChangesMade) {
	    COTSInstanceNode processDataGroup = this.newBoInstance
		    .getGroup(PROCESS_DATA_NODE);
	    // Whether the lookup is missing or holds another value, it ends as NO; the set is skipped
	    // only when it already is NO.
	    if (isNull(processDataGroup.getLookup(IS_ONLINE_UPDATE_NODE))
		    || processDataGroup.getLookup(IS_ONLINE_UPDATE_NODE).compareTo(
		    OnlineUpdateLookup.constants.NO) != 0) {
		processDataGroup.set(IS_ONLINE_UPDATE_NODE,
			OnlineUpdateLookup.constants.NO);
	    }
	}
	logger.debug("*** PreAuditQuantityAndUserEditedFlagAlgComp_Impl - end");
    }

    /**
     * Chooses how to audit one changed entry: when the request is an online update and the
     * audit-all-online-updates parameter is true, each edit gets a fresh audit entry; otherwise
     * the entry for the same sequence is reused.
     */
    private void processAuditRecord(String seqNum, String quantity,
	    String readingVal, String finalCondFlag, String readingCondFlag) {
	COTSInstanceNode processDataGroup = this.newBoInstance
		.getGroup(PROCESS_DATA_NODE);
	OnlineUpdateLookup isOnlineUpdate = (OnlineUpdateLookup) processDataGroup
		.getLookup(IS_ONLINE_UPDATE_NODE);
	if (notNull(isOnlineUpdate) && isOnlineUpdate.isYes()
		&& getAuditAllOnlineUpdates().isTrue()) {
	    addAuditRecord(seqNum, quantity, readingVal, finalCondFlag,
		    readingCondFlag);
	} else {
	    addOrUpdateAuditRecord(seqNum, quantity, readingVal, finalCondFlag,
		    readingCondFlag);
	}
    }

    /**
     * An empty audit list gets a new entry; otherwise the search in updateAuditRecord decides
     * between update and add.
     */
    private void addOrUpdateAuditRecord(String seqNum, String quantity,
	    String readingVal, String finalCondFlag, String readingCondFlag) {
	if (this.imdAuditsList.getSize() == 0) {
	    addAuditRecord(seqNum, quantity, readingVal, finalCondFlag,
		    readingCondFlag);
	} else {
	    updateAuditRecord(seqNum, quantity, readingVal, finalCondFlag,
		    readingCondFlag);
	}
    }

    /**
     * Builds a new audit entry holding only the old values that changed, skipping nulls, plus
     * time, user, field name q and the measurement sequence; readingVal and seqNum must parse as
     * numbers or a NumberFormatException is thrown.
     */
    private void addAuditRecord(String seqNum, String quantity,
	    String readingVal, String finalCondFlag, String readingCondFlag) {
	COTSInstanceListNode imdAuditNew = this.imdAuditsList.newChild();
	if (notNull(quantity)) {
	    imdAuditNew.set(FIELD_VALUE, quantity);
	}
	if (notNull(readingVal)) {
	    imdAuditNew.set(READING_VAL, new BigDecimal(readingVal));
	}
	if (notNull(finalCondFlag)) {
	    imdAuditNew.set(FINAL_COND_FLG, finalCondFlag);
	}
	if (notNull(readingCondFlag)) {
	    imdAuditNew.set(READING_COND_FLG, readingCondFlag);
	}
	imdAuditNew.set(DATE_TIME, getStandardSystemDateTime());
	imdAuditNew.set(USER_NAME, SessionHolder.getSession()
		.getRequestContext().getUserId());
	imdAuditNew.set(FIELD_NAME, QUANTITY);
	imdAuditNew.set(MEASUREMENT_DATA_SEQUENCE, BigDecimal.valueOf(Integer
		.parseInt(seqNum)));
	// The size is read after newChild, so if newChild appends, a list that had two entries gives
	// the new one sequence 3.
	imdAuditNew.set(SEQUENCE,
		BigDecimal.valueOf(this.imdAuditsList.getSize()));
    }

    /**
     * Overwrites the old values on the existing entry for this sequence and refreshes time and
     * user, keeping its sequence and field name; for example, an edit from 10 to 11 stores 10, and
     * a later edit from 11 to 12 replaces it with 11. With no match it falls back to
     * addAuditRecord.
     */
    private void updateAuditRecord(String seqNum, String quantity,
	    String readingVal, String finalCondFlag, String readingCondFlag) {
	COTSInstanceListNode imdAudit = checkIfExistsInAudit(
		this.imdAuditsList, seqNum);
	if (isNull(imdAudit)) {
	    addAuditRecord(seqNum, quantity, readingVal, finalCondFlag,
		    readingCondFlag);
	} else {
	    if (notNull(quantity)) {
		imdAudit.set(FIELD_VALUE, quantity);
	    }
	    if (notNull(readingVal)) {
		imdAudit.set(READING_VAL, new BigDecimal(readingVal));
	    }
	    if (notNull(finalCondFlag)) {
		imdAudit.set(FINAL_COND_FLG, finalCondFlag);
	    }
	    if (notNull(readingCondFlag)) {
		imdAudit.set(READING_COND_FLG, readingCondFlag);
	    }
	    imdAudit.set(DATE_TIME, getStandardSystemDateTime());
	    imdAudit.set(USER_NAME, SessionHolder.getSession()
		    .getRequestContext().getUserId());
	}
    }

    /**
     * Walks the whole audit list and keeps the last entry whose field name is q and whose
     * measurement sequence numerically equals seqNo, returning null when none matches.
     */
    private COTSInstanceListNode checkIfExistsInAudit(
	    COTSInstanceList imdAuditList, String seqNo) {
	COTSInstanceListNode imdAudit = null;
	for (Iterator<COTSInstanceListNode> imdAudits = this.imdAuditsList
		.iterator(); imdAudits.hasNext();) {
	    COTSInstanceListNode imdAuditNode = imdAudits.next();
	    if (imdAuditNode.getString(FIELD_NAME).equals(QUANTITY)) {
		if (imdAuditNode.getNumber(MEASUREMENT_DATA_SEQUENCE).equals(
			BigDecimal.valueOf(Integer.parseInt(seqNo)))) {
		    imdAudit = imdAuditNode;
		}
	    }
	}
	return imdAudit;
    }

    /**
     * Resolves the id from the request and makes sure oldBoInstance holds the stored record; an
     * instance passed through setOriginalBusinessObject is used as is, with no read.
     */
    private void populateInputBusinessObjectInstance() {
	if (newBoInstance.getFieldAndMDForPath(IMD_ID) == null) {

	    isExit = Boolean.TRUE;
	} else {
	    imdIdStr = newBoInstance.getFieldAndMDForPath(IMD_ID).getXMLValue();

	    if (isNull(inputBusinessObject) || isNull(imdIdStr)) {
		isExit = Boolean.TRUE;
		return;
	    }

	    // Read old Business Object
	    if (isNull(oldBoInstance)) {
		// Builds a keyed instance of the same business object and reads the stored record into it;
		// the elapsed time is only logged.
		oldBoInstance = BusinessObjectInstance
			.create(inputBusinessObject);
		oldBoInstance.set(IMD_ID, imdIdStr);
		long startTime = System.currentTimeMillis();
		oldBoInstance = BusinessObjectDispatcher.read(oldBoInstance, true);
		long endTime = System.currentTimeMillis();
                logger.debug("Reading BO:"+oldBoInstance.getSchemaName()+",in UpdateDateTimesAlgComp_Impl ( D1-UPD-DTTM)"+", Reason: To get StatrtDateTime and EndDateTime from Post Vee group. Time taken:"+(endTime-startTime)+" ms");
	    }
	}
    }

    /**
     * The pruning below edits both documents in place, including the request document, before they
     * are compared.
     */
    private void processPostVeeNode() {
	// Find the node in old BO Instance and remove all the elements with
	// blank values
	Element oldPost = this.oldBoInstance.getDocument().getRootElement()
		.element(POST_VEE_GROUP);
	if (oldPost != null) {
	    removeEmptyNodes(oldPost);
	}

	// Find the node in New a BO Instance and remove all the elements with
	// blank values
	Element newPost = this.newBoInstance.getDocument().getRootElement()
		.element(POST_VEE_GROUP);
	if (newPost != null) {
	    removeEmptyNodes(newPost);
	}

	// Without both groups there is nothing to compare.
	if (oldPost == null || newPost == null) {
	    return;
	}

	// Identical serialized XML after pruning means no measurement changed, so no flag or audit
	// entry is written.
	if (oldPost.asXML().equals(newPost.asXML())) {
	    return;
	}

	// We have something to compare the values, get the values from the
	// newBoI(Audits)
	COTSInstanceNode myImdAuditGroup = this.newBoInstance
		.getGroup(IMD_AUDITS);
	// The audit list comes from the request, so new and updated audit entries travel with the
	// request being processed.
	this.imdAuditsList = myImdAuditGroup.getList(IMD_AUDITS_LIST);
	// Process or compare the changes
	logger.info("*** PreAuditQuantityAndUserEditedFlagAlgComp_Impl - findDifferences ACTUAL - start");
	processFieldChanges(oldPost, newPost);
	logger.info("*** PreAuditQuantityAndUserEditedFlagAlgComp_Impl - findDifferences ACTUAL - end");
    }

    /**
     * Depth first: a node with no child elements and blank text detaches itself, then each child
     * is visited, so empty leaves such as an empty q element are gone before the XML comparison.
     */
    private void removeEmptyNodes(Element node) {
	Iterator<Element> childElements = node.elementIterator();
	if ((childElements == null || !childElements.hasNext())
		&& isBlankOrNull(node.getText())) {
	    // No children, no text: remove whole empty element
	    node.detach();
	}
	while (childElements.hasNext()) {
	    Element child = childElements.next();
	    removeEmptyNodes(child);
	}
    }

    /**
     * Pairs old and new measurement entries by position in msrs, not by sequence, and audits each
     * pair under the old entry's s value, which must be present.
     */
    private void processFieldChanges(Element oldPost, Element newPost) {
	Element oldMeasurmentGroup = oldPost.element(MEASUREMENT_DATA_GROUP);
	Element newMeasurmentGroup = newPost.element(MEASUREMENT_DATA_GROUP);

	if (oldMeasurmentGroup == null || newMeasurmentGroup == null) {
	    return;
	}

	List<Element> oldMList = oldMeasurmentGroup.elements();
	List<Element> newMList = newMeasurmentGroup.elements();

	if (oldMList == null) {
	    return;
	}
	for (int jk = 0; jk < oldMList.size(); jk++) {
	    boolean shouldAudit = false;
	    Element currentOldML = oldMList.get(jk);
	    Element currentNewML = newMList.get(jk);

	    String seqNumOld = currentOldML.element(SEQUENCE).getText();

	    // old values
	    String finalCondFlagOld = null;
	    String readingCondFlagOld = null;
	    String quantityOld = null;
	    String readingValOld = null;

	    // new values
	    String finalCondFlagNew = null;
	    String readingCondFlagNew = null;
	    String quantityNew = null;
	    String readingValNew = null;

	    // audit values

	    String finalCondFlagAud = null;
	    String readingCondFlagAud = null;
	    String quantityAud = null;
	    String readingValAud = null;

	    if (currentOldML.element(FINAL_COND_FLG) != null) {
		finalCondFlagOld = currentOldML.element(FINAL_COND_FLG)
			.getText();
	    }

	    if (currentOldML.element(READING_COND_FLG) != null) {
		readingCondFlagOld = currentOldML.element(READING_COND_FLG)
			.getText();
	    }

	    if (currentOldML.element(QUANTITY) != null) {
		quantityOld = currentOldML.element(QUANTITY).getText();
	    }

	    if (currentOldML.element(READING_VAL) != null) {
		readingValOld = currentOldML.element(READING_VAL).getText();
	    }

	    if (currentNewML.element(FINAL_COND_FLG) != null) {
		finalCondFlagNew = currentNewML.element(FINAL_COND_FLG)
			.getText();
	    }

	    if (currentNewML.element(READING_COND_FLG) != null) {
		readingCondFlagNew = currentNewML.element(READING_COND_FLG)
			.getText();
	    }

	    if (currentNewML.element(QUANTITY) != null) {
		quantityNew = currentNewML.element(QUANTITY).getText();
	    }

	    if (currentNewML.element(READING_VAL) != null) {
		readingValNew = currentNewML.element(READING_VAL).getText();
	    }

	    // Check Final Condition Flag
	    // if changed set the User Edited flag
	    if (!isBlankOrNull(finalCondFlagOld)) {
		if (!finalCondFlagOld.equals(finalCondFlagNew)) {
		    if (currentNewML.element(USER_EDITED_FLG) == null) {
			currentNewML.addElement(USER_EDITED_FLG);
		    }
		    currentNewML.element(USER_EDITED_FLG).setText(
			    UserEditedLookup.constants.USER_EDITED
				    .trimmedValue());
		    this.anyChangesMade = true;
		    shouldAudit = true;
		    finalCondFlagAud = finalCondFlagOld;
		}
	    }

	    // Check Reading Condition Flag
	    // if changed set the User Edited flag
	    if (!isBlankOrNull(readingCondFlagOld)) {
		if (!readingCondFlagOld.equals(readingCondFlagNew)) {
		    if (currentNewML.element(USER_EDITED_FLG) == null) {
			currentNewML.addElement(USER_EDITED_FLG);
		    }
		    currentNewML.element(USER_EDITED_FLG).setText(
			    UserEditedLookup.constants.USER_EDITED
				    .trimmedValue());
		    this.anyChangesMade = true;
		    shouldAudit = true;
		    readingCondFlagAud = readingCondFlagOld;
		}
	    }

	    // Check Quantity
	    // if changed set the User Edited flag
	    if (!isBlankOrNull(quantityOld) && !isBlankOrNull(quantityNew)) {
		RoundingHelper rh = RoundingHelper.Factory.newInstance();
		BigDecimal quantityDecimal = rh.scaleValue(fieldName,
			(new BigDecimal(quantityOld)));
		BigDecimal newQuantityDecimal = rh.scaleValue(fieldName,
			(new BigDecimal(quantityNew)));
		if (!quantityDecimal.equals(newQuantityDecimal)) {
		    if (currentNewML.element(USER_EDITED_FLG) == null) {
			currentNewML.addElement(USER_EDITED_FLG);
		    }
		    currentNewML.element(USER_EDITED_FLG).setText(
			    UserEditedLookup.constants.USER_EDITED
				    .trimmedValue());
		    this.anyChangesMade = true;
		    shouldAudit = true;
		    quantityAud = quantityOld;
		}
	    }

	    // Check Reading Value
	    // if changed set the User Edited flag
	    if (!isBlankOrNull(readingValOld) && !isBlankOrNull(readingValNew)) {
		RoundingHelper rh = RoundingHelper.Factory.newInstance();
		BigDecimal readingValDecimal = rh.scaleValue(fieldName,
			(new BigDecimal(readingValOld)));
		BigDecimal newReadingValDecimal = rh.scaleValue(fieldName,
			(new BigDecimal(readingValNew)));
		if (!readingValDecimal.equals(newReadingValDecimal)) {
		    if (currentNewML.element(USER_EDITED_FLG) == null) {
			currentNewML.addElement(USER_EDITED_FLG);
		    }
		    currentNewML.element(USER_EDITED_FLG).setText(
			    UserEditedLookup.constants.USER_EDITED
				    .trimmedValue());
		    this.anyChangesMade = true;
		    shouldAudit = true;
		    readingValAud = readingValOld;
		}
	    }
	    // Only fields that changed carry a non-null audit value, so an audit entry receives or
	    // overwrites just those.
	    if (shouldAudit) {
		processAuditRecord(seqNumOld, quantityAud, readingValAud,
			finalCondFlagAud, readingCondFlagAud);
	    }
	}
    }

    /**
     * The entity id and maintenance object are not needed here and are ignored.
     */
    @Override
    public void setEntityId(EntityId id) {
    }

    @Override
    public void setMaintenanceObject(MaintenanceObject mo) {
    }

    /**
     * When supplied, this stored instance is used directly and populateInputBusinessObjectInstance
     * performs no read.
     */
    @Override
    public void setOriginalBusinessObject(
	    BusinessObjectInstance oldBoInst) {
	this.oldBoInstance = oldBoInst;
    }

    /**
     * Returns the request instance that processing edited in place, including the ue flags, audit
     * entries and online update lookup.
     */
    @Override
    public BusinessObjectInstance getRequest() {
	return this.newBoInstance;
    }

    @Override
    public void setAction(BusinessObjectActionLookup boAction) {
	this.action = boAction;
    }

    @Override
    public void setBusinessObject(BusinessObject bo) {
	this.inputBusinessObject = bo;
    }

    @Override
    public void setRequest(BusinessObjectInstance businessObjectInstance) {
	this.newBoInstance = businessObjectInstance;
    }
}
