package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;

import org.dom4j.Element;

/**
 * Parameter holder for sending reads to an external requester. Get instances from Factory, not
 * from a constructor, so the session supplies the registered implementation.
 */
public abstract interface SendReadsToExternalRequesterInputData extends BusinessComponent
{
    /**
    * 
    * Get BO
    */
    public BusinessObject getBo();

    /**
    * 
    * Set BO
    */
    public void setBo(BusinessObject bo);
    /**
    * 
    * Get Activity
    */
    public Activity getActivity();

    /**
    * 
    * Set Activity
    */
    public void setActivity(Activity activity);
    /**
    * 
    * Get IMD List Group Name 
    */
    public String getImdListGroupName();

    /**
    * 
    * Set IMD List Group Name 
    */
    public void setImdListGroupName(String imdListGroupName);
    /**
    * 
    * Get Processing Role
    */
    public ProcessingRoleLookup getProcessingRole();

    /**
    * 
    * Set Processing Role
    */
    public void setProcessingRole(ProcessingRoleLookup processingRole);
	

    /**
    *
    * Get Transaction Type
    */
    public String getTransactionType();

    /**
    *
    * Set Transaction Type
    */
    public void setTransactionType(String transactionType);

    /**
    *
    * Is Skip Sending flag
    */
    public boolean isSkipSending();

    /**
    *
    * Set Skip Sending flag
    */
    public void setSkipSending(boolean skipSending);

    /**
    *
    * Get Send Details
    */
    public Element getSendDetails();

    /**
    *
    * Set Send Details
    */
    public void setSendDetails(Element sendDetails);

    /**
     * Only supported way to create this component.
     */
    public static class Factory {

        public static SendReadsToExternalRequesterInputData newInstance() {

            // Needs a current session in SessionHolder. The cast assumes the component registered
            // for this interface implements it.
            return (SendReadsToExternalRequesterInputData) SessionHolder.getSession().getBusinessComponent(SendReadsToExternalRequesterInputData.class);

        }

    }
	
}
