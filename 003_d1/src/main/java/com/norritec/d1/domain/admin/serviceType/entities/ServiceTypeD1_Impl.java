/*
 * Adds no members; ServiceTypeD1_Per builds on it and ServiceTypeD1_Gen.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

public class ServiceTypeD1_Impl extends ServiceTypeD1_Gen
{
}
