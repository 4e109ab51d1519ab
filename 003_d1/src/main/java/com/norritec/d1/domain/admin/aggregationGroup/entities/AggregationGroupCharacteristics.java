package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * The characteristics collection for aggregationGroup.
 * 
 *         Denormalized Characteristics for an Aggregation Group.
 *         <H5>System Characteristic:</H5>
 *         <UL>
 *           <LI>Adhoc Characteristic Value </LI>
 *           <LI>Characteristic Value FK1</LI>
 *           <LI>Characteristic Value FK2</LI>
 *           <LI>Characteristic Value FK3</LI>
 *           <LI>Characteristic Value FK4</LI>
 *           <LI>Characteristic Value FK5</LI>
 *         </UL>
 */
public interface AggregationGroupCharacteristics extends SimpleEntityList<AggregationGroupCharacteristic> {

	/**
	 * This is the owner whose characteristics list _Per.getOwningLists reports as the containing
	 * collection.
	 */
	public AggregationGroup getOwner();
	public AggregationGroupCharacteristic_DTO newChildDTO();
	/**
	 * The characteristic type and sequence are passed apart from the DTO. Together with the owner
	 * they make up the three-part id.
	 */
	public AggregationGroupCharacteristic add(AggregationGroupCharacteristic_DTO toAdd, CharacteristicType_Id characteristicTypeId, BigInteger sequence);
	public boolean add(AggregationGroupCharacteristic entity);
	public boolean remove(AggregationGroupCharacteristic entity);
	/**
	 * A row can be removed either by the entity or by its composite id.
	 */
	public boolean remove(AggregationGroupCharacteristic_Id entityId);
}
