/*
 * Declares a carrier of input values with paired getters and setters and no behaviour of its own.
 * The values are a source group and a target group, each a UnitOfMeasureD1, TimeOfUseD1 and
 * ServiceQuantityIdentifierD1. Alongside them sit a start and end DateTime, a TimeInterval, two
 * lookups, a list of IntervalMeasurementData, a TimeOfUseMapTemplateD1, a TimeOfUseMapD1 and a
 * TimeZone. A caller gets an instance from the nested Factory, sets what it needs and passes it
 * on; nothing here orders those calls or checks that a value was set.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CalledFromLookup;
import com.norritec.d1.api.lookup.CoincidentPeakActionLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

import java.util.List;

public interface DeriveCoincidentPeakInputData extends BusinessComponent {

	UnitOfMeasureD1 getSourceUom();
	void setSourceUom(UnitOfMeasureD1 sourceUom);

	TimeOfUseD1 getSourceTou();
	void setSourceTou(TimeOfUseD1 sourceTou);

	ServiceQuantityIdentifierD1 getSourceSqi();
	void setSourceSqi(ServiceQuantityIdentifierD1 sourceSqi);
	
	UnitOfMeasureD1 getTargetUom();
	void setTargetUom(UnitOfMeasureD1 targetUom);

	TimeOfUseD1 getTargetTou();
	void setTargetTou(TimeOfUseD1 targetTou);
	
	ServiceQuantityIdentifierD1 getTargetSqi();
	void setTargetSqi(ServiceQuantityIdentifierD1 targetSqi);
	
	/**
	 * The start and end are two independent values; nothing declared here requires start to
	 * precede end or either to be non-null.
	 */
	DateTime getStartDateTime();
	void setStartDateTime(DateTime startDateTime);

	DateTime getEndDateTime();
	void setEndDateTime(DateTime endDateTime);
	
	TimeInterval getTargetSpi();
	void setTargetSpi(TimeInterval targetSpi);
	
	CoincidentPeakActionLookup getCoincidentPeakActionLookup();
	void setCoincidentPeakActionLookup(CoincidentPeakActionLookup coincidentPeakActionLookup);
	
	List<IntervalMeasurementData> getIntervalsList();
	void setIntervalsList(List<IntervalMeasurementData> intervalsList);
	
	TimeOfUseMapTemplateD1 getTouMapTemplate();
	void setTouMapTemplate(TimeOfUseMapTemplateD1 touMapTemplate);
	
	TimeZone getUsageTimezone();
	void setUsageTimezone(TimeZone usageTimezone);
	
	CalledFromLookup getCalledFrom();
	void setCalledFrom(CalledFromLookup calledFrom);
	
	/**
	 * Typed as a TimeOfUseMapD1 object rather than a plain key value, so callers pass a
	 * TimeOfUseMapD1 instance.
	 */
	TimeOfUseMapD1 getTouMapId();
	void setTouMapId(TimeOfUseMapD1 touMapId);

	public static class Factory {

		/**
		 * Asks the current session for the business component registered under this interface and
		 * casts it, so the session, not the caller, decides which object is handed out.
		 */
		public static DeriveCoincidentPeakInputData newInstance() {
			return (DeriveCoincidentPeakInputData)SessionHolder.getSession().getBusinessComponent(DeriveCoincidentPeakInputData.class);
		}
	}
}
