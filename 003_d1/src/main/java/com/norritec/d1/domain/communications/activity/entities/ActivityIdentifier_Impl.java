/*
 * Concrete entity class that adds only a no-argument constructor to the base class whose methods
 * throw.
 */
package com.norritec.d1.domain.communications.activity.entities;

public class ActivityIdentifier_Impl extends ActivityIdentifier_Gen {

	public ActivityIdentifier_Impl() {
		super();
	}

}
