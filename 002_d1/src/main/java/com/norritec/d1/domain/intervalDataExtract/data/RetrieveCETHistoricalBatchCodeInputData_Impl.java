/*
 * Implements RetrieveCETHistoricalBatchCodeInputData as a plain holder built on
 * GenericBusinessComponent. It has eight private fields, each read and written by one
 * getter/setter pair with no checks, conversion or copying. Nothing is computed or validated here,
 * so nothing in this class enforces which inputs must be set before use, and any field left unset
 * stays null.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeStatusLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;

public class RetrieveCETHistoricalBatchCodeInputData_Impl extends GenericBusinessComponent implements RetrieveCETHistoricalBatchCodeInputData {

	
	    /**
	     * Typed as the generic BusinessObject, so the holder accepts any business object and does
	     * not restrict it to a particular kind.
	     */
	    private BusinessObject cetBo;
	    /**
	     * Keeps the same DateTime reference the caller passed; the holder applies no time-zone
	     * change or rounding.
	     */
	    private DateTime imdEvalDateTime;

	private ServicePointTypeD1 servicePointType;
	private UsageSubscriptionType usType;
	private UnitOfMeasureD1 uom;
	private TimeOfUseD1 tou;
	private ServiceQuantityIdentifierD1 sqi;
	/**
	 * Kept as the lookup value itself; null means no status was supplied.
	 */
	private ConsumptionExtractTypeStatusLookup cetStatus;

	@Override
	public BusinessObject getCetBo() {
		return cetBo;
	}

	@Override
	public void setCetBo(BusinessObject cetBo) {
		this.cetBo = cetBo;
	}

	@Override
	public DateTime getImdEvalDateTime() {
		return imdEvalDateTime;
	}

	@Override
	public void setImdEvalDateTime(DateTime imdEvalDateTime) {
		this.imdEvalDateTime = imdEvalDateTime;
	}

	@Override
	public ServicePointTypeD1 getServicePointType() {
		return servicePointType;
	}

	@Override
	public void setServicePointType(ServicePointTypeD1 servicePointType) {
		this.servicePointType = servicePointType;
	}

	@Override
	public UsageSubscriptionType getUsType() {
		return usType;
	}

	@Override
	public void setUsType(UsageSubscriptionType usType) {
		this.usType = usType;
	}

	@Override
	public UnitOfMeasureD1 getUom() {
		return uom;
	}

	@Override
	public void setUom(UnitOfMeasureD1 uom) {
		this.uom = uom;
	}

	@Override
	public TimeOfUseD1 getTou() {
		return tou;
	}

	@Override
	public void setTou(TimeOfUseD1 tou) {
		this.tou = tou;
	}
	
	@Override
	public ServiceQuantityIdentifierD1 getSqi() {
		return sqi;
	}

	@Override
	public void setSqi(ServiceQuantityIdentifierD1 sqi) {
		this.sqi = sqi;
	}
	
	@Override
	public ConsumptionExtractTypeStatusLookup getCetStatus() {
		return cetStatus;
	}

	@Override
	public void setCetStatus(ConsumptionExtractTypeStatusLookup cetStatus) {
		this.cetStatus = cetStatus;
	}	
	
	
}
