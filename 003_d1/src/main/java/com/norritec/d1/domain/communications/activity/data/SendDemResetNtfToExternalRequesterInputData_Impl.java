/*
 * Implements the demand reset notification input as eight plain fields, with each accessor reading
 * or writing one of them directly. None of the setters validates, copies or converts. Unset object
 * fields read as null and the skip flag reads as false, so a new instance asks for sending to go
 * ahead with no send details.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;

import org.dom4j.Element;

public class SendDemResetNtfToExternalRequesterInputData_Impl extends GenericBusinessComponent implements
        SendDemResetNtfToExternalRequesterInputData {

    /**
     * Null until set. The setter stores the reference itself, so changes the caller makes to the
     * object later show through the getter.
     */
    private BusinessObject bo;
    private Activity activity;
    private String transactionType;
    private ProcessingRoleLookup processingRole;
    /**
     * Kept exactly as passed; an empty group name and a null one stay distinct.
     */
    private String imdListGroupName;
    /**
     * The explicit false matches the default a boolean field gets anyway, so sending is not
     * skipped unless a caller sets the flag.
     */
    private boolean skipSending = false;
    /**
     * The explicit null matches the default for an object field, so a reader must expect null
     * until the details are set.
     */
    private Element sendDetails = null;
    /**
     * Null until set through the setter, which stores its argument unchanged.
     */
    private String demandResetNotificationDA;

    @Override
	public BusinessObject getBo() {
		return bo;
	}

	@Override
	public void setBo(BusinessObject bo) {
		this.bo = bo;
	}

	@Override
	public Activity getActivity() {
		return activity;
	}

	@Override
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	@Override
	public String getImdListGroupName() {
		return imdListGroupName;
	}

	@Override
	public void setImdListGroupName(String imdListGroupName) {
		this.imdListGroupName = imdListGroupName;
	}

	@Override
	public ProcessingRoleLookup getProcessingRole() {
		return processingRole;
	}

	@Override
	public void setProcessingRole(ProcessingRoleLookup processingRole) {
		this.processingRole = processingRole;
	}

	@Override
	public String getTransactionType() {
		return transactionType;
	}

	@Override
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	@Override
	public boolean isSkipSending() {
		return skipSending;
	}

	@Override
	public void setSkipSending(boolean skipSending) {
		this.skipSending = skipSending;
	}

	@Override
	public Element getSendDetails() {
		return sendDetails;
	}

	@Override
	public void setSendDetails(Element sendDetails) {
		// Stores the given Element reference itself, so changes made to that node after this call
		// show through the getter.
		this.sendDetails = sendDetails;
	}

	@Override
    public String getDemandResetNotificationDA() {
        return demandResetNotificationDA;
    }

    @Override
    public void setDemandResetNotificationDA(String DemandResetNotificationDA) {
        // The parameter name differs from the field only in its first letter, so this assignment
        // writes the lowercase field the getter returns.
        this.demandResetNotificationDA = DemandResetNotificationDA;
    }
}
