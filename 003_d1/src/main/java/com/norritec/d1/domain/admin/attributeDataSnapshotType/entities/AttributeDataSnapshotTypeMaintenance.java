/*
 * Adds no members; every page field and root hook comes from its superclass.
 */
package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

public class AttributeDataSnapshotTypeMaintenance extends AttributeDataSnapshotTypeMaintenance_Gen {
}
