package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

/**
 * This is the implementation class for {@link MeasuringComponentIdentifier}.
 */
public class MeasuringComponentIdentifier_Impl extends MeasuringComponentIdentifier_Gen {

	/**
	 * The constructor.
	 */
	public MeasuringComponentIdentifier_Impl() {
		// Adds nothing to the base constructor. Persistence is supplied by the _Per subclass.
		super();
	}

}
