package com.norritec.d1.domain.admin.aggregationGroup.entities;

/**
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
public class AggregationGroupCharacteristic_Impl extends AggregationGroupCharacteristic_Gen {
}
