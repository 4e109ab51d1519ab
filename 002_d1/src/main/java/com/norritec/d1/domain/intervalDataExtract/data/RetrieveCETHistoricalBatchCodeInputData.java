/*
 * Declares the input for the RetrieveCETHistoricalBatchCode service as a business component
 * supplied by the session. A caller gets an instance from the nested factory and sets the CET
 * business object, an evaluation date-time, the admin entities that classify the data and a status
 * lookup. The interface itself only pairs getters with setters and enforces nothing about which
 * values are present.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeStatusLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;

/**
 * 
 * Business component for passing input data to service RetrieveCETHistoricalBatchCode.
 *
 */

public interface RetrieveCETHistoricalBatchCodeInputData  extends BusinessComponent {
	
	
	BusinessObject getCetBo();
    void setCetBo(BusinessObject cetBo);
    
    DateTime getImdEvalDateTime();
    void setImdEvalDateTime(DateTime imdEvalDateTime);
    
    
    ServicePointTypeD1 getServicePointType();
	void setServicePointType(ServicePointTypeD1 servicePointType);
	
	UsageSubscriptionType getUsType();
	void  setUsType(UsageSubscriptionType usType);
	
	UnitOfMeasureD1 getUom();
	void setUom(UnitOfMeasureD1 uom);		

	TimeOfUseD1 getTou();
	void setTou(TimeOfUseD1 tou);	
	
	ServiceQuantityIdentifierD1 getSqi();
	void setSqi(ServiceQuantityIdentifierD1 sqi);	
	
	ConsumptionExtractTypeStatusLookup getCetStatus();
	/**
	 * The parameter is named CetStatusLookup, unlike the getter, but in the implementation this
	 * setter and getCetStatus read and write the same field.
	 */
	void setCetStatus(ConsumptionExtractTypeStatusLookup CetStatusLookup);


  public static class Factory {
        /**
         * Works like the other factories here: it casts whatever the session returns for this
         * interface class.
         */
        public static RetrieveCETHistoricalBatchCodeInputData newInstance() {
            return (RetrieveCETHistoricalBatchCodeInputData) SessionHolder
                .getSession().getBusinessComponent(RetrieveCETHistoricalBatchCodeInputData.class);
        }
    }	
}
