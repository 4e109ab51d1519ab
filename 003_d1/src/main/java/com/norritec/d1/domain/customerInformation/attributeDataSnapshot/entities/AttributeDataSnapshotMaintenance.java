/*
 * Concrete maintenance class whose behavior comes entirely from
 * AttributeDataSnapshotMaintenance_Gen.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

public class AttributeDataSnapshotMaintenance extends AttributeDataSnapshotMaintenance_Gen{

	
}
