/*
 * Concrete relationship type class; it adds nothing to MarketRelationshipType_Gen.
 */
package com.norritec.d1.domain.admin.market.entities;

public class MarketRelationshipType_Impl extends MarketRelationshipType_Gen {


}
