package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.domain.common.maintenanceObject.EntityInstanceInfo;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This is an algorithm plug-in spot.
 */
public abstract class ServicePointInformationAlgComp_Gen
	extends AbstractAlgorithmComponent
	implements ServicePointInformationAlgComp {

	/**
	 * This is a hook method that is executed to perform validations on
	 * parameter types. The most of the times the implmentation of this method
	 * is empty as the validations can be done immediately after the parameter
	 * types are read. Under circumstances that we need to perform cross
	 * parameter validation we will put the validation logic here.
	 */
	protected final void validateParameterTypes () {
		// empty
	}

	/**
	 * The flag is ignored and not stored, so setting it never changes what getEntityInstanceInfo
	 * returns.
	 */
	public void setRetrieveIcon (boolean retrieveIcon) {
	}

	/**
	 * This always returns null here, so callers must handle a null result unless a subclass
	 * overrides it.
	 */
	public EntityInstanceInfo getEntityInstanceInfo () {
		return null;
	}

}
