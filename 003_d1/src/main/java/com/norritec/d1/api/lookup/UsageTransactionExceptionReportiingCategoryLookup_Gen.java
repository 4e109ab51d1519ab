/*
 * Supplies only the padded field name for this lookup; with no named values there are no is-checks
 * to implement.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageTransactionExceptionReportiingCategoryLookup_Gen extends AbstractComponentLookup<UsageTransactionExceptionReportiingCategoryLookup> {

	public String fieldName() {
		return "UTEX_REPORTING_CAT_FLG        ";
	}

}
