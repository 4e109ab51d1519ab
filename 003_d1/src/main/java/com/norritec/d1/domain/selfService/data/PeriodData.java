/*
 * Describes one point of a usage series: a DateTime, its quantity, and two nested lists, one of
 * OverlayQuantityData and one of TOUUsageData, so a single period can carry several overlay and
 * per-TOU values.
 */
package com.norritec.d1.domain.selfService.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

public interface PeriodData extends BusinessComponent {

	public BigDecimal getQuantity();

	public void setQuantity(BigDecimal quantity_q);

	public DateTime getDateTime();

	public void setDateTime(DateTime dateTime_q);

	public List<OverlayQuantityData> getOverlayQuantityList();

	public void setOverlayQuantityList(List<OverlayQuantityData> overlayQuantityList_q);

	public List<TOUUsageData> getTouUsageList();

	public void setTouUsageList(List<TOUUsageData> touUsageList_q);

	class Factory {
		/**
		 * Asks the session returned by SessionHolder for the business component registered for
		 * this interface class.
		 */
		public static PeriodData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(PeriodData.class);
		}

	}

}
