/*
 * Declares one combination of a usage group, SQI, UOM, TOU, TOU map and calculation function
 * lookup. Each is held as its entity or lookup object rather than as an identifier string. None of
 * its members refers to the period or subscription data types, so an instance stands alone as a
 * single such combination.
 */
package com.norritec.d1.domain.selfService.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CalculationFunctionLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

public interface SupportedUsageGroupData extends BusinessComponent {

	public CalculationFunctionLookup getCalculateFunction();

	public void setCalculateFunction(CalculationFunctionLookup calculateFunction_q);

	public ServiceQuantityIdentifierD1 getSqi();

	public void setSqi(ServiceQuantityIdentifierD1 sqi_q);

	public TimeOfUseD1 getTou();

	public void setTou(TimeOfUseD1 tou_q);

	/**
	 * Despite the name, this returns the TimeOfUseMapD1 entity itself, not an identifier.
	 */
	public TimeOfUseMapD1 getTouMapId();

	public void setTouMapId(TimeOfUseMapD1 touMapId_q);

	public UnitOfMeasureD1 getUom();

	public void setUom(UnitOfMeasureD1 uom_q);

	public UsageGroup getUsageGroup();

	public void setUsageGroup(UsageGroup usageGroup_q);

	class Factory {
		public static SupportedUsageGroupData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(SupportedUsageGroupData.class);
		}

	}

}
