package com.norritec.d1.domain.admin.measuringComponentSet.entities;

/**
 * 
 * A Criteria is used as an easier way to filter/joins to specify a join with some other table related to the owning measuring comp set or
 * to filter. Basically it is a search from search. For example, Measuring Comp Set D1T_MSCS may be related to Measurements D1T_MEAS.
 */
public class MeasuringComponentSetCriteria_Impl extends MeasuringComponentSetCriteria_Gen {
	
	/**
	 * All state/behaviour common to all instances of this entity should go here.
	 */
}
