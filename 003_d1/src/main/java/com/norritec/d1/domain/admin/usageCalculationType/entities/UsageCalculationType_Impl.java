/*
 * Concrete usage calculation type class, adding nothing to UsageCalculationType_Gen.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

public class UsageCalculationType_Impl extends UsageCalculationType_Gen {
}
