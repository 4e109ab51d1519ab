/*
 * Declares one quantity tied to a TOU: the TimeOfUseD1 entity, a description string and an ICU
 * BigDecimal amount. PeriodData keeps a list of these, so one period can hold several.
 */
package com.norritec.d1.domain.selfService.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

public interface TOUUsageData extends BusinessComponent {

	public BigDecimal getQuantity();

	public void setQuantity(BigDecimal quantity_q);

	public TimeOfUseD1 getTou();

	public void setTou(TimeOfUseD1 tou_q);

	public String getTouDesc();

	public void setTouDesc(String touDesc_q);

	class Factory {
		public static TOUUsageData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(TOUUsageData.class);
		}

	}

}
