/*
 * Holds one quantity as an ICU BigDecimal and gets new instances from the current session rather
 * than by construction; PeriodData keeps a list of these.
 */
package com.norritec.d1.domain.selfService.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface OverlayQuantityData extends BusinessComponent {

	public BigDecimal getQuantity();

	public void setQuantity(BigDecimal quantity_q);

	class Factory {
		public static OverlayQuantityData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(OverlayQuantityData.class);
		}

	}
}
