/*
 * Adds nothing to D1AdminRuleCharacteristic_Gen; D1AdminRuleCharacteristic_Per extends it and
 * overrides the accessors that throw.
 */
package com.norritec.d1.domain.admin.rule.entities;

public class D1AdminRuleCharacteristic_Impl  
	extends D1AdminRuleCharacteristic_Gen
{
	
}
