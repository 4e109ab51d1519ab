/*
 * Adds nothing to VeeRuleCharacteristic_Gen; VeeRuleCharacteristic_Per extends this class.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

public class VeeRuleCharacteristic_Impl extends VeeRuleCharacteristic_Gen {
}
