/*
 * Concrete usage group characteristic entity; all behaviour comes from
 * UsageGroupCharacteristic_Gen.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

public class UsageGroupCharacteristic_Impl extends UsageGroupCharacteristic_Gen
{
}
