package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Soft parameters for the wait time-out algorithm.
 */
public abstract class WaitTimeOutAlgComp_Gen extends AbstractAlgorithmComponent implements WaitTimeOutAlgComp {
	/**
	 * Status reason (soft parameter 0).
	 */
	public final String getStatusReason() {
		// Soft parameters are positional, 0 to 9. Renumbering them changes which configured value
		// each getter returns.
		String result = getSoftParameter(0);
		return result;
	}

	/**
	 * XPath of the expiration days (soft parameter 1).
	 */
	public final String getExpirationDaysXpath() {
		String result = getSoftParameter(1);
		return result;
	}

	/**
	 * XPath of the expiration date time (soft parameter 2, required).
	 */
	public final String getExpirationDateTimeXpath() {
		// The only required parameter. A missing value is reported, and null is still returned.
		String result = getSoftParameter(2);
		if (result == null) {
			reportRequiredParameter("expirationDateTimeXpath", 2);
		}
		return result;
	}

	/**
	 * XPath of the base date time (soft parameter 3).
	 */
	public final String getBaseDateTimeXpath() {
		String result = getSoftParameter(3);
		return result;
	}

	/**
	 * Transition condition (soft parameter 4).
	 */
	public final String getTransitionCondition() {
		String result = getSoftParameter(4);
		return result;
	}

	/**
	 * XPath of the expiration minutes (soft parameter 5).
	 */
	public final String getExpirationMinutesXpath() {
		String result = getSoftParameter(5);
		return result;
	}

	/**
	 * Master configuration business object (soft parameter 6); null if not configured.
	 */
	public final BusinessObject getMasterConfigBo() {
		// Returns null when not configured. Otherwise the id is resolved to an entity.
		String idValue = getSoftParameter(6);
		if (idValue == null) {
			return null;
		}
		BusinessObject_Id id = new BusinessObject_Id(idValue);
		BusinessObject masterConfigBo = (BusinessObject) id.getEntity();
		// Reports an error when the configured id matches no business object.
		validateSoftEntityExists("masterConfigBo", 6, id, masterConfigBo);
		return masterConfigBo;
	}

	/**
	 * XPath of the expiration days in the master configuration (soft parameter 7).
	 */
	public final String getMasterConfigBoXpathExpirationDays() {
		String result = getSoftParameter(7);
		return result;
	}

	/**
	 * XPath of the expiration minutes in the master configuration (soft parameter 8).
	 */
	public final String getMasterConfigBoXpathExpirationMinutes() {
		String result = getSoftParameter(8);
		return result;
	}

	/**
	 * Whether only the expiration date time is persisted (soft parameter 9).
	 */
	public final Bool getOnlyPersistExpirationDateTime() {
		// Returns the framework Bool, not a primitive boolean.
		Bool result = getBooleanSoftParameter(9);
		return result;
	}

	/**
	 * Calling every getter runs their checks during validation, so a missing required parameter or
	 * an unknown business object surfaces then.
	 */
	@Override
	protected final void validateParameterTypes() {
		getStatusReason();
		getExpirationDaysXpath();
		getExpirationDateTimeXpath();
		getBaseDateTimeXpath();
		getTransitionCondition();
		getExpirationMinutesXpath();
		getMasterConfigBo();
		getMasterConfigBoXpathExpirationDays();
		getMasterConfigBoXpathExpirationMinutes();
		getOnlyPersistExpirationDateTime();
	}

	/**
	 * The action is not used.
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
	}

	/**
	 * Post-processing is never forced.
	 */
	public boolean getForcePostProcessing() {
		return false;
	}
}
