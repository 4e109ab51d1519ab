/*
 * Empty concrete layer between the throwing base class and the persistence class.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

public class MultiVariableFactorValue_Impl extends MultiVariableFactorValue_Gen {

	public MultiVariableFactorValue_Impl() {
	}

}
