/*
 * Concrete entity class; adds nothing to its generated base.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

public class MeasuringComponentSetParticipant_Impl extends
		MeasuringComponentSetParticipant_Gen {
}
