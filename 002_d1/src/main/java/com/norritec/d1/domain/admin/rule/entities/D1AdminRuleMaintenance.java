/*
 * Concrete D1AdminRule page maintenance that inherits every generated hook unchanged.
 */
package com.norritec.d1.domain.admin.rule.entities;

public class D1AdminRuleMaintenance
	extends D1AdminRuleMaintenance_Gen {

}
