package com.norritec.d1.api.lookup;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link UsageRuleFilterEntityLookup#SERVICE_POINT}
 * <li>{@link UsageRuleFilterEntityLookup#DEVICE_CONFIGURATION}
 * <li>{@link UsageRuleFilterEntityLookup#DEVICE}
 * </ul>
 *
 */
public class UsageRuleFilterEntityLookup_Impl extends UsageRuleFilterEntityLookup_Gen {
}
