/*
 * Holds, in plain mutable fields, what a caller gathers before sending reads to an external
 * requester: the business object, activity, processing role, list group name, transaction type, a
 * skip flag and an XML send-details element. Each setter stores its argument unchanged and each
 * getter hands back the stored reference, with no checks in between.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;

import org.dom4j.Element;

public class SendReadsToExternalRequesterInputData_Impl extends GenericBusinessComponent implements SendReadsToExternalRequesterInputData
{
    private BusinessObject bo;

    private Activity activity;

    private ProcessingRoleLookup processingRole;

    private String imdListGroupName;

    private String transactionType;

    /**
     * Set to false explicitly, so sending is not skipped unless setSkipSending(true) is called.
     */
    private boolean skipSending = false;

    /**
     * Stays null until setSendDetails is called, so readers of getSendDetails must allow for no
     * element.
     */
    private Element sendDetails = null;


    @Override
    public BusinessObject getBo() {
        // Returns whatever setBo stored last, or null if it was never called.
        return bo;
    }

    @Override
    public void setBo(BusinessObject bo) {
        this.bo = bo;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getImdListGroupName() {
        return imdListGroupName;
    }

    public void setImdListGroupName(String imdListGroupName) {
        this.imdListGroupName = imdListGroupName;
    }

    public ProcessingRoleLookup getProcessingRole() {
        return processingRole;
    }

    public void setProcessingRole(ProcessingRoleLookup processingRole) {
        this.processingRole = processingRole;
    }

    public String getTransactionType() {
        return this.transactionType;
    }

    public void setTransactionType(String transactionType)
    {
        this.transactionType = transactionType;
    }

    public boolean isSkipSending()
    {
        return skipSending;
    }

    public void setSkipSending(boolean skipSending)
    {
        this.skipSending = skipSending;
    }

    public Element getSendDetails()
    {
        return this.sendDetails;
    }

    public void setSendDetails(Element sendDetails)
    {
        this.sendDetails = sendDetails;
    }
}
