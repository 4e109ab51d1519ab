/*
 * Declares a bare condition range, a bottom and a top length as BigInteger, the same pair
 * ConditionRangeCountListData carries but without its count and sum; Factory fetches the
 * implementation from the current session.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface ConditionRangeListData extends BusinessComponent{

	BigInteger getBottomRangeCondition();

	void setBottomRangeCondition(BigInteger bottomRangeCondition);

	BigInteger getTopRangeCondition();

	void setTopRangeCondition(BigInteger topRangeCondition);

	public  static class Factory{public static ConditionRangeListData newInstance(){return (((ConditionRangeListData)(SessionHolder.getSession().getBusinessComponent(com.norritec.d1.domain.admin.veeRule.data.ConditionRangeListData.class))));}
	}
	
}
