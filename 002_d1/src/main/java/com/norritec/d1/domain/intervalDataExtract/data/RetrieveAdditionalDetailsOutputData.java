/*
 * Declares the output of the additional-details retrieval as a business component supplied by the
 * session. A caller gets an instance through the nested factory, fills in the related admin
 * entities and a list of AdditionalDetailsData through the setters, and a consumer reads them back
 * through the matching getters. The interface holds no logic; each getter/setter pair maps to one
 * value kept by whatever implementation the session supplies.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;

import java.util.List;

/**
 * 
 * Business component for passing additional details data to service RetrieveAdditionalDetails output.
 *
 */

public interface RetrieveAdditionalDetailsOutputData  extends BusinessComponent {
	
	ServicePointTypeD1 getServicePointType();
	void setServicePointType(ServicePointTypeD1 servicePointType);
	
	UsageSubscriptionType getUsageSubscriptionType();
	void  setUsageSubscriptionType(UsageSubscriptionType usageSubscriptionType);							
	
	UnitOfMeasureD1 getUom();
	void setUom(UnitOfMeasureD1 uom);		

	TimeOfUseD1 getTou();
	void setTou(TimeOfUseD1 tou);	
	
	ServiceQuantityIdentifierD1 getSqi();
	void setSqi(ServiceQuantityIdentifierD1 sqi);	

	/**
	 * Carries the detail entries as one list; the interface sets no rule on whether the list may
	 * be null or empty.
	 */
	List<AdditionalDetailsData> getAdditionalDetailsData();
	void setAdditionalDetailsData(List<AdditionalDetailsData> additionalDetailsData);	

  public static class Factory {
        /**
         * Asks the session returned by SessionHolder.getSession() for the component registered
         * under this interface class and casts the result; the session picks the concrete class,
         * not this method.
         */
        public static RetrieveAdditionalDetailsOutputData newInstance() {
            return (RetrieveAdditionalDetailsOutputData) SessionHolder
                .getSession().getBusinessComponent(RetrieveAdditionalDetailsOutputData.class);
        }
    }	
}
