/*
 * Holds the evaluation context in fields. init sets the four entities and the two prototypes in
 * one call. The three lists are created empty with the object and handed out live by their
 * getters, so callers fill them in place.
 */
package com.norritec.d1.domain.admin.marketProductType.formula;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleExceptionData;
import com.norritec.d1.domain.admin.usageRule.data.TransactionSQData;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward;
import com.norritec.d1.domain.market.marketAward.entities.MarketAwardDateBasedCharacteristic_DTO;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Data provider for formula evaluation.
 */
public class EvaluateFormulaData_Impl extends GenericBusinessComponent implements EvaluateFormulaData {

  // BEGIN_CLASS_CONTENT

  private MarketAward marketAward;

  private UsageGroup usageGroup;

  private UsageRule usageRule;

  private UsageTransaction usageTransaction;

  /**
   * Overwrites every entity and prototype field with the arguments, nulls included, and leaves the
   * three lists as they are, so calling init again on the same object keeps earlier list contents.
   */
  public EvaluateFormulaData init(final MarketAward marketAward, final UsageGroup usageGroup, //
      final UsageRule usageRule, final UsageTransaction usageTransaction, final TransactionSQData sqProto,
      final UsageRuleExceptionData exceptionProto) {
    this.marketAward = marketAward;
    this.usageGroup = usageGroup;
    this.usageRule = usageRule;
    this.usageTransaction = usageTransaction;

    this.sqProto = sqProto;

    this.exceptionProto = exceptionProto;

    // Returns this so a caller can chain init onto Factory.newInstance().
    return this;
  }

  /**
   * Created with the object and never reassigned here, so getSqDataList, getExceptions and
   * getCharacteristics never return null.
   */
  private List<TransactionSQData> sqDataList = new ArrayList<TransactionSQData>();

  private List<UsageRuleExceptionData> exceptions = new ArrayList<UsageRuleExceptionData>();

  /**
   * Date based characteristics of the market award used in formula evaluation.
   */
  private List<MarketAwardDateBasedCharacteristic_DTO> characteristics = //
  new ArrayList<MarketAwardDateBasedCharacteristic_DTO>();

  public void setMarketAward(MarketAward marketAward) {
    this.marketAward = marketAward;
  }

  public MarketAward getMarketAward() {
    return marketAward;
  }

  public UsageGroup getUsageGroupCode() {
    return usageGroup;
  }

  public UsageRule getUsageRuleCode() {
    return usageRule;
  }

  public UsageTransaction getUsageTransaction() {
    return usageTransaction;
  }

  /**
   * Returns the live list, not a copy, so additions by one caller are seen by every later reader
   * of this object.
   */
  public List<TransactionSQData> getSqDataList() {
    return sqDataList;
  }

  public List<UsageRuleExceptionData> getExceptions() {
    return exceptions;
  }

  public List<MarketAwardDateBasedCharacteristic_DTO> getCharacteristics() {
    return characteristics;
  }

  public TransactionSQData getSqProto() {
    return sqProto;
  }

  public UsageRuleExceptionData getExceptionProto() {
    return exceptionProto;
  }

  /**
   * Package-private, unlike the other fields, so classes in this package can read or set the
   * prototypes directly without init.
   */
  TransactionSQData sqProto;
  UsageRuleExceptionData exceptionProto;

  // END_CLASS_CONTENT

}
