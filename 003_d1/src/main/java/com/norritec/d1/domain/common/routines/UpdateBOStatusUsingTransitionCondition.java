package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.UpdateBOStatusUsingTransitionConditionInputData;

/**
 * This method is used to perform the updation of BO status using transition condition.
 */
public interface UpdateBOStatusUsingTransitionCondition extends
		BusinessComponent {

	/**
	 * This method is used to perform the updation of BO status using transition condition.
	 */
	public void updateBOStatusUsingTransitionCondition(
			UpdateBOStatusUsingTransitionConditionInputData inputData);
	
	/**
	 * Factory to get instance of the business component for this views.
	 */
	@SuppressWarnings("hiding")
	public static class Factory {
		/**
		 * This method returns instance of UpdateBOStatusUsingTransitionCondition.
		 */
		public static UpdateBOStatusUsingTransitionCondition newInstance() {
			// The instance comes from the current session's business component lookup rather than
			// a constructor and is cast to this interface.
			return (UpdateBOStatusUsingTransitionCondition)SessionHolder.getSession().getBusinessComponent(UpdateBOStatusUsingTransitionCondition.class);
		}
	}
}
