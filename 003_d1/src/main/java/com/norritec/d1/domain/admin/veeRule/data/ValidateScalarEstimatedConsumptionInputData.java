/*
 * Declares the input bundle for validating a scalar estimated consumption. It holds the measuring
 * component, the estimate and its start and end times, the rule and group context, two no-read
 * range bounds and a trace flag. The nested factory creates instances through the current session,
 * and callers fill them through the setters.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public interface ValidateScalarEstimatedConsumptionInputData extends BusinessComponent {

	public DateTime getEndDateTime();

	public void setEndDateTime(final DateTime endDateTime);

	/**
	 * The estimate uses ICU's BigDecimal rather than java.math.BigDecimal, so values passed to or
	 * from this component must be of that type.
	 */
	public BigDecimal getEstimatedConsumption();

	public void setEstimatedConsumption(final BigDecimal estimatedConsumption);

	public MeasuringComponent getMeasuringComponent();

	public void setMeasuringComponent(final MeasuringComponent measuringComponent);

	/**
	 * Both no-read range bounds are plain Strings. Nothing here parses them or checks that bottom
	 * is below top.
	 */
	public String getNoReadBottomRangeValue();

	public void setNoReadBottomRangeValue(final String noReadBottomRangeValue);

	public String getNoReadTopRangeValue();

	public void setNoReadTopRangeValue(final String noReadTopRangeValue);

	public DateTime getStartDateTime();

	public void setStartDateTime(final DateTime startDateTime);

	public VeeGroup getVeeGroup();

	public void setVeeGroup(final VeeGroup veeGroup);

	public VeeRule getVeeRule();

	public void setVeeRule(final VeeRule veeRule);

	/**
	 * The rule is available both as a VeeRule entity and as a generic BusinessObject. Each has its
	 * own setter, and the two are not kept in step.
	 */
	public BusinessObject getVeeRuleBo();

	public void setVeeRuleBo(final BusinessObject veeRuleBo);
	
	public boolean isTraceOn();
	
	public void setTraceOn(boolean isTraceOn);

	/**
	 * Static factory for creating new instance of this interface
	 */
	public static class Factory {

		/**
		 * Obtains the implementation from the current session instead of constructing one, and
		 * casts it to this interface.
		 */
		public static ValidateScalarEstimatedConsumptionInputData newInstance() {
			return (ValidateScalarEstimatedConsumptionInputData) SessionHolder.getSession()
					.getBusinessComponent(ValidateScalarEstimatedConsumptionInputData.class);
		}
	}

}
