package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

/**
 * The Attribute Data Snapshot Type
 */
public class AttributeDataSnapshotType_Impl extends AttributeDataSnapshotType_Gen {

}
