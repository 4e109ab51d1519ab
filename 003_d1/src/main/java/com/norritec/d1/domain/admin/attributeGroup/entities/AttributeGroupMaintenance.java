/*
 * Concrete attribute group maintenance class with no members of its own.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

public class AttributeGroupMaintenance extends AttributeGroupMaintenance_Gen {
}
