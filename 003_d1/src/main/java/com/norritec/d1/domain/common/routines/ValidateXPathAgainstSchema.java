package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.ValidateXPathAgainstSchemaInputData;
import com.norritec.d1.domain.common.data.ValidateXPathAgainstSchemaOutputData;

/**
 * This method is used to perform the XPath against XSD schema validation.
 */
public interface ValidateXPathAgainstSchema extends
		BusinessComponent {

	/**
	 * This method is used to perform the XPath against XSD schema validation.
	 */
	public ValidateXPathAgainstSchemaOutputData validateXpathSchema(
			ValidateXPathAgainstSchemaInputData input);
	
	/**
	 * Factory to get instance of the business component for this views.
	 */
	@SuppressWarnings("hiding")
	public static class Factory {
		/**
		 * This method returns instance of ValidateXPathAgainstSchema.
		 */
		public static ValidateXPathAgainstSchema newInstance() {
			// The instance comes from the current session's business component lookup rather than
			// a constructor and is cast to this interface.
			return (ValidateXPathAgainstSchema)SessionHolder.getSession().getBusinessComponent(ValidateXPathAgainstSchema.class);
		}
	}
}
