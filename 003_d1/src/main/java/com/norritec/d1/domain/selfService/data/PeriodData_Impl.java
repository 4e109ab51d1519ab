/*
 * Groups one period's quantity and date time with two lists, overlay quantities and TOU usages,
 * each null until set. The setters keep the caller's list objects themselves, so later changes
 * made through a list the caller still holds show here too.
 */
package com.norritec.d1.domain.selfService.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import java.util.List;

/**
 * Holder behind PeriodData: each value is kept as set, null until then.
 */
public class PeriodData_Impl extends GenericBusinessComponent implements PeriodData {

	private BigDecimal quantity;
	/**
	 * Nothing here ties this date time to the quantity or checks it against the entries of either
	 * list.
	 */
	private DateTime dateTime;
	private List<OverlayQuantityData> overlayQuantityList;
	private List<TOUUsageData> touUsageList;

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity_q) {
		this.quantity = quantity_q;
	}

	public DateTime getDateTime() {
		return dateTime;
	}

	public void setDateTime(DateTime dateTime_q) {
		this.dateTime = dateTime_q;
	}

	public List<OverlayQuantityData> getOverlayQuantityList() {
		return overlayQuantityList;
	}

	public void setOverlayQuantityList(List<OverlayQuantityData> overlayQuantityList_q) {
		this.overlayQuantityList = overlayQuantityList_q;
	}

	public List<TOUUsageData> getTouUsageList() {
		return touUsageList;
	}

	public void setTouUsageList(List<TOUUsageData> touUsageList_q) {
		this.touUsageList = touUsageList_q;
	}
}
