/*
 * Adds nothing; every Market method it has is inherited from Market_Gen.
 */
package com.norritec.d1.domain.admin.market.entities;

public class Market_Impl extends Market_Gen {

}
