/*
 * Declares no members of its own; everything comes from VeeRuleMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

public class VeeRuleMaintenance extends VeeRuleMaintenance_Gen {

}
