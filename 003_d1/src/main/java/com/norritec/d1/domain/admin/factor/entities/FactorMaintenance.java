/*
 * Concrete maintenance class that adds nothing and inherits all behaviour from
 * FactorMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.factor.entities;

public class FactorMaintenance extends FactorMaintenance_Gen {

	public FactorMaintenance() {
		super();
	}

}
