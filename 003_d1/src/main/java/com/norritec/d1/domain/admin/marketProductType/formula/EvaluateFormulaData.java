/*
 * Declares the context shared with formula evaluation: one market award, usage group, usage rule
 * and usage transaction fixed by init, prototype SQ and exception objects, and three lists. After
 * init, only the market award has a setter.
 */
package com.norritec.d1.domain.admin.marketProductType.formula;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleExceptionData;
import com.norritec.d1.domain.admin.usageRule.data.TransactionSQData;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward;
import com.norritec.d1.domain.market.marketAward.entities.MarketAwardDateBasedCharacteristic_DTO;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;

import java.util.List;

/**
 * Container for the data used in formula evaluation: market award, usage group, usage rule, usage transaction, SQ data,
 * exceptions and characteristics.
 */
public interface EvaluateFormulaData extends BusinessComponent {

  // BEGIN_CLASS_CONTENT

  public EvaluateFormulaData init(MarketAward marketAward, UsageGroup usageGroup, UsageRule usageRule,
      UsageTransaction usageTransaction, TransactionSQData sqData, UsageRuleExceptionData exceptionProto);

  public void setMarketAward(MarketAward marketAward);

  public MarketAward getMarketAward();

  /**
   * Despite the name, returns the UsageGroup entity given to init, not a code; the same holds for
   * getUsageRuleCode.
   */
  public UsageGroup getUsageGroupCode();

  public UsageRule getUsageRuleCode();

  public UsageTransaction getUsageTransaction();

  /**
   * Separate from getSqProto: the SQ object passed to init is kept as the prototype and is not put
   * into this list.
   */
  public List<TransactionSQData> getSqDataList();

  public List<UsageRuleExceptionData> getExceptions();

  public List<MarketAwardDateBasedCharacteristic_DTO> getCharacteristics();

  public TransactionSQData getSqProto();

  public UsageRuleExceptionData getExceptionProto();

  public static class Factory {
    public static EvaluateFormulaData newInstance() {
      return (EvaluateFormulaData) SessionHolder.getSession().getBusinessComponent(EvaluateFormulaData.class);
    }
  }

  // END_CLASS_CONTENT

}
