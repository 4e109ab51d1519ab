/*
 * Base class that gives typed access to the algorithm's soft parameter slots 0 to 10, plus fixed
 * defaults for three spot methods.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
*********** 
*This Java Class Must Not Be Modified. 
***********
*@ocsbean
**/

public abstract class UploadStatisticsAggregatorAlgComp_Gen extends AbstractAlgorithmComponent
		implements UploadStatisticsAggregatorAlgComp {
	

	public UploadStatisticsAggregatorAlgComp_Gen() {
	}
	
	/**
	 * Slot 0 is required: a null value is reported through reportRequiredParameter and the null is
	 * still returned.
	 */
	public final String getAggrAssignment() {
		String result = getSoftParameter(0);
		if (result == null) {
			reportRequiredParameter("aggrAssignment", 0);
		}
		return result;
	}

	/**
	 * Slots 1 to 10 are optional and return whatever getSoftParameter gives, null included.
	 */
	public final String getAggrAssignment1() {
		String result = getSoftParameter(1);
		return result;
	}

	public final String getAggrAssignment2() {
		String result = getSoftParameter(2);
		return result;
	}

	public final String getAggrAssignment3() {
		String result = getSoftParameter(3);
		return result;
	}

	public final String getAggrAssignment4() {
		String result = getSoftParameter(4);
		return result;
	}

	public final String getAggrAssignment5() {
		String result = getSoftParameter(5);
		return result;
	}

	public final String getAggrAssignment6() {
		String result = getSoftParameter(6);
		return result;
	}

	public final String getAggrAssignment7() {
		String result = getSoftParameter(7);
		return result;
	}

	public final String getAggrAssignment8() {
		String result = getSoftParameter(8);
		return result;
	}

	public final String getAggrAssignment9() {
		String result = getSoftParameter(9);
		return result;
	}

	public final String getAggrAssignment10() {
		String result = getSoftParameter(10);
		return result;
	}

	/**
	 * Calling every getter here makes a missing slot 0 get reported during parameter validation;
	 * the optional slots cannot fail this check.
	 */
	protected final void validateParameterTypes() {
		getAggrAssignment();
		getAggrAssignment1();
		getAggrAssignment2();
		getAggrAssignment3();
		getAggrAssignment4();
		getAggrAssignment5();
		getAggrAssignment6();
		getAggrAssignment7();
		getAggrAssignment8();
		getAggrAssignment9();
		getAggrAssignment10();
	}

	/**
	 * The action is ignored.
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
	}

	/**
	 * By default there is no status change reason and no forced post-processing; these methods are
	 * not final, so subclasses may override them.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	public boolean getForcePostProcessing() {
		return false;
	}
   

}
