package com.norritec.d1.domain.admin.factor.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;

/**
 * This routine retrieves the Usage Subscription Characteristic value against passed Characteristic type at a given
 * Effective date.
 */

public interface RetrieveCharacteristicValueUsageSubscription extends BusinessComponent {

	/**
	 * Get retrieveCharacteristicValueData
	 * 
	 * @return RetrieveCharacteristicValueData.
	 */
	public RetrieveCharacteristicValueData getRetrieveCharacteristicValueData();

	/**
	 * Set retrieveCharacteristicValueData
	 * 
	 * @param retrieveCharacteristicValueData
	 *            retrieveCharacteristicValueData
	 */

	public void setRetrieveCharacteristicValueData(
			RetrieveCharacteristicValueData retrieveCharacteristicValueData);

	/**
	 * This method retrieves value of any one CharType for a US at a given Effective date.
	 */
	public void getCharacteristicValuesForUsageSubscription();

	/**
	 * Instances come from the current session through getBusinessComponent rather than by
	 * constructing the implementation class directly.
	 */
	public static class Factory {

		/**
		 * The returned component still needs setRetrieveCharacteristicValueData before
		 * getCharacteristicValuesForUsageSubscription is called.
		 */
		public static RetrieveCharacteristicValueUsageSubscription newInstance() {

			// Get the business component from the current session.
			return (RetrieveCharacteristicValueUsageSubscription) SessionHolder.getSession().getBusinessComponent(
					RetrieveCharacteristicValueUsageSubscription.class);
		}
	}
}
