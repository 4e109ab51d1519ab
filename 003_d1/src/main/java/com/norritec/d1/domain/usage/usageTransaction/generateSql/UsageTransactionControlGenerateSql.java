/*
 * Declares a session-managed component that prepares an insert into, or a delete from,
 * D1_USAGE_CAL_TYPE_CTRL for a usage transaction, then binds named parameters and runs it. Callers
 * must prepare a statement through one of the first two methods before any bind, execute or
 * query-text call.
 */
package com.norritec.d1.domain.usage.usageTransaction.generateSql;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;

/**
 * @BusinessComponent
 */
public interface UsageTransactionControlGenerateSql extends BusinessComponent {

	public void populateUsageControlGenerateSql(UsageTransaction usageTransaction);

	public void clearUsageControlGenerateSql(UsageTransaction usageTransaction);

	public int executeUpdate();

	public void bindDateTime(String name, DateTime value);

	public void bindString(String parameterName, String value, String fieldName);

	public String getQueryText();

	public static class Factory {
		/**
		 * Looks the implementation up through the current session, so callers never construct it
		 * directly and always get the session's registered component.
		 */
		public static UsageTransactionControlGenerateSql newInstance() {
			return (UsageTransactionControlGenerateSql) SessionHolder.getSession()
					.getBusinessComponent(UsageTransactionControlGenerateSql.class);
		}
	}
}
