package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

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
public abstract class UsageRuleFilterEntityLookup_Gen extends AbstractComponentLookup<UsageRuleFilterEntityLookup> {

  /**
   * Default constructor
   */
  public UsageRuleFilterEntityLookup_Gen() {
  }

  /**
   * This class is abstract. UsageRuleFilterEntityLookup_Impl is the concrete subclass and adds
   * nothing, so the methods here are its whole behavior.
   */
  @Override
  public String fieldName() {
    // Twenty-seven characters plus three trailing spaces give the 30-character width.
    return "D1_USG_RULE_FLTR_ENTITY_FLG   ";
  }

  /**
   * Returns whether the current instance of the lookup is {@link UsageRuleFilterEntityLookup#SERVICE_POINT}.
   */
  public boolean isServicePoint() {
    // A value matching none of the three constants makes every check false.
    return getLookup().equals(UsageRuleFilterEntityLookup.constants.SERVICE_POINT);
  }

  /**
   * Returns whether the current instance of the lookup is {@link UsageRuleFilterEntityLookup#DEVICE_CONFIGURATION}.
   */
  public boolean isDeviceConfiguration() {
    return getLookup().equals(UsageRuleFilterEntityLookup.constants.DEVICE_CONFIGURATION);
  }

  /**
   * Returns whether the current instance of the lookup is {@link UsageRuleFilterEntityLookup#DEVICE}.
   */
  public boolean isDevice() {
    return getLookup().equals(UsageRuleFilterEntityLookup.constants.DEVICE);
  }
}
