/*
 * Holds one overlay quantity; PeriodData_Impl keeps a list of OverlayQuantityData beside its own
 * quantity.
 */
package com.norritec.d1.domain.selfService.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

/**
 * Holder behind OverlayQuantityData: each value is kept as set, null until then.
 */
public class OverlayQuantityData_Impl extends GenericBusinessComponent implements OverlayQuantityData {

	/**
	 * Stored exactly as given, with no scale or rounding applied.
	 */
	private BigDecimal quantity;

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity_q) {
		this.quantity = quantity_q;
	}
}
