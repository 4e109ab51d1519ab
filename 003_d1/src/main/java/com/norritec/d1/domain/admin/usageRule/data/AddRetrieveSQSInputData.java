/*
 * Defines a mutable input bundle for one query: start and end date-times, unit-of-measure,
 * time-of-use and service quantity identifier keys, and a usage period type lookup. Each is a
 * getter/setter pair, and the interface enforces no order between start and end.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

public interface AddRetrieveSQSInputData extends BusinessComponent {

	public DateTime getStartDTTM();

	public void setStartDTTM(DateTime startDTTM);

	public DateTime getEndDTTM();

	public void setEndDTTM(DateTime endDTTM);

	public UnitOfMeasureD1_Id getUomId();

	public void setUomId(UnitOfMeasureD1_Id uomId);

	public TimeOfUseD1_Id getTouId();

	public void setTouId(TimeOfUseD1_Id touId);

	public ServiceQuantityIdentifierD1_Id getSqiId();

	public void setSqiId(ServiceQuantityIdentifierD1_Id sqiId);

	public UsageTypeD2Lookup getUsagePeriodType();

	public void setUsagePeriodType(UsageTypeD2Lookup usagePeriodType);

	/**
	 * This is a Canned Class implement as a Factory Pattern
	 */
	static class Factory {
		/**
		 * Asks the current session for the component registered under this interface and casts it.
		 * A registered object that does not implement the interface fails the cast.
		 */
		public static AddRetrieveSQSInputData newInstance() {
			return (AddRetrieveSQSInputData) SessionHolder.getSession().getBusinessComponent(AddRetrieveSQSInputData.class);
		}
	}

}
