package com.norritec.d1.domain.admin.usageRule.entities;

/**
 * Usage Rule Characteristic.
 */
public class UsageRuleCharacteristic_Impl extends UsageRuleCharacteristic_Gen {
}
