/*
 * Rejects the outbound communications linked to the communication held in the incoming business
 * object key, where the link is a related-object row of the initiating-outbound-communication type
 * and the linked communication is not yet in a FINAL-condition status. Once setBusinessObject and
 * setBusinessObjectKey have stored the object and key, invoke reads the communication id from the
 * key. findOutboundComm then fills the outboundComm field with id and business-object pairs.
 * updateBoStatus reads each linked communication and passes it to the transition-condition routine
 * with the REJECTION condition and the discard reason. The fields are scratch state shared by
 * invoke and its two helpers, so the helpers must run in that order.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;
import com.norritec.d1.domain.common.data.UpdateBOStatusUsingTransitionConditionInputData;
import com.norritec.d1.domain.common.routines.UpdateBOStatusUsingTransitionCondition;
import com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOut_Id;

import java.util.List;

public class CancelOutstandingOutboundCommunicationsForCommunicationAlgComp_Impl extends CancelOutstandingOutboundCommunicationsForCommunicationAlgComp_Gen
        implements BusinessObjectEnterStatusAlgorithmSpot {
    
    /**
     * Key path that invoke reads to get the id of the communication whose linked outbound
     * communications are rejected; it holds the same text as COMM_ID.
     */
    private static final String INITIATING_COMMUNICATION_ID = "communicationId";
    
    /**
     * Bound as communicationOutMo, so only related-object rows whose maintenance object is this
     * code are matched.
     */
    private static final String COMMUNICATION_OUT_MO = "D1-COMMOUT";
    
    /**
     * Serves both as the query bind name for the initiating id and as the field set on each linked
     * communication's instance before that instance is read.
     */
    private static final String COMM_ID = "communicationId";
    
    private BusinessObject bo;
    
    private BusinessObjectInstanceKey boInstanceKey;
    
    /**
     * Stays null until updateBoStatus runs; once at least one linked communication has been
     * processed it holds REJECTION, and getNextStatusCondition then returns that value.
     */
    private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
    
    /**
     * Read once per invoke and passed as the status reason for every communication rejected in
     * that call.
     */
    private String discardReason;
    
    /**
     * Untyped list from query.list(); each element is cast to QueryResultRow and read by the
     * aliases outboundCommunication and outboundCommBo.
     */
    private List outboundComm;
    
    private CommunicationOut_Id outCommId;
    
    private BusinessObject_Id commBo;
    
    private BusinessObjectInstance commBoInstance;
    
    private BusinessObjectInstanceKey communicationRequest;
    
    private String strCommunication;
    
    /**
         * getNextStatus
         */
    public BusinessObjectStatusCode getNextStatus() {
        
        // BEGIN USER CODE
        return null;
        // END USER CODE
    }
    
    /**
         * getNextStatusCondition
         */
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
        
        // BEGIN USER CODE
            return boStatusTransCondition;
        // END USER CODE
    }
    
    /**
         * getUseDefaultNextStatus
         */
    public boolean getUseDefaultNextStatus() {
        
        // BEGIN USER CODE
        return false;
        // END USER CODE
    }
    
    /**
         * setBusinessObject
         */
    public void setBusinessObject(BusinessObject bo) {
        
        // BEGIN USER CODE
            this.bo = bo;
        // END USER CODE
    }
    
    /**
         * setBusinessObjectKey
         */
    public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
        
        // BEGIN USER CODE
            this.boInstanceKey = boRequest;
        // END USER CODE
    }
    
    /**
         * invoke
         */
    public void invoke() {
        
        // BEGIN USER CODE
            if(isNull(bo) || isNull(boInstanceKey)) 
                return;
            
            discardReason = getDiscardReason();
            // The XML value is the id as text; wrapping it as a CommunicationOut_Id lets
            // findOutboundComm bind it as an id.
            strCommunication = boInstanceKey.getFieldAndMDForPath(INITIATING_COMMUNICATION_ID).getXMLValue();
            CommunicationOut_Id initiatingOutComm = new CommunicationOut_Id(strCommunication);
            // Must come before the loop, because the loop reads the outboundComm field that this
            // call assigns; an empty result leaves the loop with nothing to do.
            findOutboundComm(initiatingOutComm);
            for(Object obComm:outboundComm){
                QueryResultRow row = (QueryResultRow)obComm;
                outCommId = (CommunicationOut_Id)row.get("outboundCommunication");
                commBo = (BusinessObject_Id)row.get("outboundCommBo");
                // The id is passed as a string because updateBoStatus sets it into an instance
                // field; the business-object id is resolved to its entity so that the right schema
                // is read and transitioned.
                updateBoStatus(outCommId.getIdValue(),(BusinessObject)commBo.getEntity());
            }
        // END USER CODE
    }
    
    // BEGIN USER CODE
    private void findOutboundComm(CommunicationOut_Id initiatingOutComm){
        // Joins each outbound communication to its related-object rows whose first key value
        // equals the initiating id and whose type is the initiating flag. It then joins the
        // communication to the status definitions of its lifecycle business object so that its
        // current status condition can be compared. Rows whose status has the FINAL condition are
        // dropped, so communications already in a final status are left alone.
        Query query = createQuery("From CommunicationOut OC,BusinessObjectStatus BOS,BusinessObject BO,CommunicationOutRelatedObject OCR  where OC.id = OCR.id.communication.id  AND OCR.id.maintenanceObject.id = :communicationOutMo AND  OCR.primaryKeyValue1 = :communicationId AND OCR.id.communicationRelatedObjectType = :flag AND  OC.businessObject.id = BO.id  AND BO.lifecycleBusinessObjectId=BOS.id.businessObject.id AND OC.status = BOS.id.status AND BOS.condition <> :boStatus");
        query.bindId(COMM_ID, initiatingOutComm);
        query.bindEntity("communicationOutMo",(SimpleKeyedBusinessEntity) new MaintenanceObject_Id(COMMUNICATION_OUT_MO).getEntity());
        query.bindLookup("flag",CommunicationRelatedObjectTypeLookup.constants.INITIATING_OUTBOUND_COMMUNICATION);
        query.bindLookup("boStatus",BusinessObjectStatusConditionLookup.constants.FINAL);
        // These aliases are the keys that invoke reads from each result row.
        query.addResult("outboundCommunication","OC.id");
        query.addResult("outboundCommBo","OC.businessObject.id");
        outboundComm = query.list();
    }
    
    /**
     * Reads the full stored instance, rebuilds an instance key from its document, and asks the
     * transition-condition routine to move the instance along its REJECTION transition with the
     * discard reason.
     */
    private void updateBoStatus(String commId,BusinessObject commOutBo){
        commBoInstance = BusinessObjectInstance.create(commOutBo);
        commBoInstance.set(COMM_ID, commId); 
        // Reading replaces the id-only instance with the stored document, and the key built below
        // is derived from that document.
        commBoInstance = BusinessObjectDispatcher.read(commBoInstance);
        // The schema info, looked up by the business object's code, is needed to build a key from
        // the document.
        BusinessObjectInfo communicationBoInfo = BusinessObjectInfoCache.getBusinessObjectInfo(commOutBo.getId().getIdValue());
        communicationRequest = new BusinessObjectInstanceKey(communicationBoInfo,commBoInstance.getDocument());
        // Also assigned to the shared field that getNextStatusCondition returns.
        boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.REJECTION;
        UpdateBOStatusUsingTransitionConditionInputData inputData = UpdateBOStatusUsingTransitionConditionInputData.Factory.newInstance();
        inputData.setBo(commOutBo);
        inputData.setBusinessObjectKey(communicationRequest);
        inputData.setTransitionCondition(boStatusTransCondition);
        inputData.setBoStatusReason(discardReason);
        UpdateBOStatusUsingTransitionCondition updateBOStatusUsingTransitionCondition = UpdateBOStatusUsingTransitionCondition.Factory.newInstance();
        updateBOStatusUsingTransitionCondition.updateBOStatusUsingTransitionCondition(inputData);
    }
    // END USER CODE

}
