/*
 * Concrete DeviceModel_Gen subclass that adds no members of its own.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

public class DeviceModel_Impl
	extends
		DeviceModel_Gen
{
}
