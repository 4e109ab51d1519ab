/*
 * Declares a lookup type with a single named value, MASTER_US, held in the shared Constants object
 * and left null until initialize() fetches it by this interface's class and its code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageSubscriptionRelationshipTypeLookup extends Lookup {

	public final static Constants constants = new Constants();

	public boolean isMasterUs();

	static class Constants {
		public UsageSubscriptionRelationshipTypeLookup MASTER_US;

		public void initialize() {
			MASTER_US = (UsageSubscriptionRelationshipTypeLookup) LookupHelper.getLookupInstance(UsageSubscriptionRelationshipTypeLookup.class, "D1MS");
		}
	}
}
