/*
 * Declares the input for sending a demand reset notification to an external requester: a business
 * object, the activity, a list group name, a processing role, a transaction type, a skip flag, an
 * XML element of send details and one more string. Callers get an instance from the session
 * factory, fill it through the setters, and pass it to the sending step.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;

import org.dom4j.Element;

public interface SendDemResetNtfToExternalRequesterInputData extends BusinessComponent {

    public static class Factory {
        public static SendDemResetNtfToExternalRequesterInputData newInstance() {
            // Asks the current session for the component registered under this interface and casts
            // it; a ClassCastException follows if the session returns a different type.
            return (SendDemResetNtfToExternalRequesterInputData) SessionHolder.getSession().getBusinessComponent(SendDemResetNtfToExternalRequesterInputData.class);
        }
    }

    /**
     * Typed as the general BusinessObject, so any business object can be stored here alongside the
     * separately typed Activity.
     */
    public BusinessObject getBo();

    public void setBo (BusinessObject bo);

	public Activity getActivity();

	public void setActivity(Activity activity);

    public String getImdListGroupName();

    public void setImdListGroupName(String imdListGroupName);

    public ProcessingRoleLookup getProcessingRole();

    public void setProcessingRole(ProcessingRoleLookup processingRole);

    public String getTransactionType();

    public void setTransactionType(String transactionType);

    /**
     * A primitive boolean, so it always reads true or false and never null.
     */
    public boolean isSkipSending();

    public void setSkipSending(boolean skipSending);

    /**
     * Carries a dom4j Element, so the send details travel as an XML node rather than as parsed
     * fields.
     */
    public Element getSendDetails();

    public void setSendDetails(Element sendDetails);

    public String getDemandResetNotificationDA();

    public void setDemandResetNotificationDA(String DemandResetNotificationDA);

}
