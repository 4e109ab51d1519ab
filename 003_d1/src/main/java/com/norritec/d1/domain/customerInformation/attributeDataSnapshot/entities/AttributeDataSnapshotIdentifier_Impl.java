/*
 * Concrete subclass of AttributeDataSnapshotIdentifier_Gen that adds no members.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

public class AttributeDataSnapshotIdentifier_Impl extends AttributeDataSnapshotIdentifier_Gen {
}
