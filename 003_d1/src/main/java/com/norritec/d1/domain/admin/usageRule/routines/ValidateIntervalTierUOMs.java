package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * Validation state is held on the component: the vector UOM, target UOM and vector description are
 * set first, then validateUOMs is called.
 */
public interface ValidateIntervalTierUOMs extends BusinessComponent {
String getTargetUom();
	
	/**
	 * Set the targetUom.
	 *
	 * @param targetUom
	 */
	void setTargetUom(String targetUom);
	
/**
	 * Get the vectorDescription.
	 *
	 * @return String
	 */
	String getVectorDescription();
	
	/**
	 * Set the vectorDescription.
	 *
	 * @param vectorDescription Object.
	 */
	void setVectorDescription(String vectorDescription);
	
/**
	 * Get the vectorUom.
	 *
	 * @return String
	 */
	String getVectorUom();
	
	/**
	 * Set the vectorUom.
	 *
	 * @param vectorUom Object.
	 */
	void setVectorUom(String vectorUom);

/**
	 * Checks that the vector UOM is compatible with the target UOM, comparing base UOMs where defined.
	 *
	 * @return true if the UOMs are compatible
	 */
	
	boolean validateUOMs();
	
	/**
	 * Factory class.
	 *
	 */
	public static class Factory {
		/**
		 * Creates new instance.
		 *
		 * @return the newly created instance.
		 */
		public static ValidateIntervalTierUOMs newInstance() {
			// The implementation is obtained from the current session's component lookup, so a
			// session must be held here.
			return (ValidateIntervalTierUOMs) SessionHolder.getSession().getBusinessComponent(ValidateIntervalTierUOMs.class);
		}
	}

}
