package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.norritec.base.domain.common.maintenanceObject.EntityInstanceInfo;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class InstallEventInformationAlgComp_Gen extends AbstractAlgorithmComponent 
	implements InstallEventInformationAlgComp {

	/**
	 * A method that is called by the Framework after the properties of this object are constructed.
	 */
	
	protected final void validateParameterTypes() {
	}


	/**
	 * The flag is not stored, so it has no effect on what this class returns.
	 */
	public void setRetrieveIcon(boolean retrieveIcon) {
	}

	/**
	 * Always returns null, so callers get no entity instance info from this class.
	 */
	public EntityInstanceInfo getEntityInstanceInfo() {
	  return null;
	}
}
