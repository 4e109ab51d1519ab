/*
 * Change handler for market award logs that passes every step to one MaintenanceLogCHandlerHelper:
 * preparing an add, preparing a change and supplying validation rules. The helper is built from
 * the maintenance object code, the log's property set, the property linking a log to its parent
 * market award, and the market award log characteristic entity.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class MarketAwardLog_CHandler extends AbstractChangeHandler<MarketAwardLog> {
	private static final String					MAINTENANCE_OBJECT_ID	= "D1-MKTAWARD";

	/**
	 * Built once per handler instance; all three methods below use this same helper.
	 */
	private final MaintenanceLogCHandlerHelper	helper					= new MaintenanceLogCHandlerHelper(
																				new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
																				MarketAwardLog.properties,
																				MarketAwardLog.properties.lookOnParentMarketAward(),
																				CharacteristicEntityLookup.constants.MARKET_AWARD_LOG);

	public void prepareToAdd(DataTransferObject<MarketAwardLog> newDTO) {
		this.helper.prepareToAdd(newDTO);
	}

	@Override
	public void prepareToChange(MarketAwardLog unchangedEntity, DataTransferObject<MarketAwardLog> newDTO) {
		this.helper.prepareToChange(unchangedEntity, newDTO);
	}

	public ValidationRule[] getValidationRules() {
		return this.helper.getValidationRules();
	}
}
