/*
 * Defines the market award entity's base contract: almost every accessor, the DTO methods and
 * delete throw UnsupportedOperationException, so they return real data only when a subclass
 * overrides them. Two query helpers are concrete. They build ListFilter queries over the
 * characteristics collections that a subclass must supply, bind the parameters, then run the
 * query. Allocation is left abstract, so each concrete subclass decides how an award is
 * distributed. Callers get data through the getters and, for referenced entities, through paired
 * getXId and fetchX methods.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.AwardClassLookup;
import com.norritec.d1.api.lookup.AwardSourceLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormulaData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.market.marketProduct.entities.MarketProduct;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * The suppression covers the raw List and ListFilter types and the unchecked casts in the query
 * helpers below.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class MarketAward_Gen extends AbstractBusinessEntity<MarketAward> {

  // The cast succeeds only when the runtime instance also implements MarketAward; the type
  // argument given to AbstractBusinessEntity does not enforce that by itself.
  protected MarketAward thisEntity() {
    return (MarketAward)this;
  }

  // Like the stubs that follow, this fails at runtime unless overridden, so any subclass used as a
  // live entity must replace it.
  public MarketAward_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public DateTime getCreationDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Document getBusinessObjectXMLDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public AwardClassLookup getAwardClass() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getLongDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public AwardSourceLookup getAwardSource() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getStatus() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public DateTime getStatusDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public DateTime getStartDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public DateTime getEndDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BigDecimal getAwardQuantity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MarketProduct getMarketProduct() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  // The getStatusReasonId/fetchStatusReason pair, like the measuring component and factor pairs,
  // exposes a reference both as its key type and as the entity type.
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BusinessObjectStatusReason fetchStatusReason() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MeasuringComponent_Id getMeasuringComponentId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MeasuringComponent fetchMeasuringComponent() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Factor_Id getFactorId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Factor fetchFactor() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  // This overload takes the concrete DTO type, and the one further down takes the generic
  // DataTransferObject; both must be overridden.
  public void setDTO(MarketAward_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  @Override
  public MarketAward_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MarketAwardContractors getContractors() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MarketAwardCharacteristics getCharacteristics() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  // Results depend on getCharacteristics, which throws here unless overridden. The filter keeps
  // only rows whose key has the given characteristic type and orders them by the key's sequence.
  public List getSortedCharacteristicsOfType(CharacteristicType charType) {
    ListFilter charFilter = (ListFilter)getCharacteristics().createFilter("where this.id.characteristicType = :charType" +
        " order by this.id.sequence", "MarketAward_Gen");
    // The parameter is bound as an entity, so the type's key is what gets compared with
    // this.id.characteristicType.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity)charType);
    return charFilter.list();
  }

  public MarketAwardIdentifiers getIdentifiers() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MarketAwardDateBasedCharacteristics getDateBasedCharacteristics() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  // Latest characteristic of the given type effective on or before the process date
  public MarketAwardDateBasedCharacteristic getEffectiveDateBasedCharacteristic(CharacteristicType charType) {
    // The correlated subquery finds, for this award and type, the latest effective date not after
    // the bound date, and the outer clause keeps the row with that date. Example: with effective
    // days 10, 20 and 30 and a process day of 25, the subquery yields 20, so that row is returned.
    // If every effective date is after the process date, the subquery finds nothing and no row
    // matches.
    ListFilter charFilter = (ListFilter)getDateBasedCharacteristics().createFilter("where this.id.characteristicType = :charType" +
        " and this.id.effectiveDate = " +
    	"     (select max(other.id.effectiveDate) from MarketAwardDateBasedCharacteristic other" +
    	"            where other.id.characteristicType = :charType and" +
    	"                  other.id.marketAward = this.id.marketAward and" + 
    	"                  other.id.effectiveDate <= :date)", "MarketAward_Gen");
    // The same charType parameter feeds both the outer clause and the subquery, so one binding
    // serves both.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity)charType);
    // Only the date part of the process date-time is bound, so the time of day plays no part.
    // Because the comparison is <=, a characteristic effective on the process date itself
    // qualifies.
    charFilter.bindDate("date", this.getProcessDateTime().getDate());
    MarketAwardDateBasedCharacteristic result = (MarketAwardDateBasedCharacteristic)(charFilter.firstRow());
    return result;
  }

  public MarketAwardLogs getLogs() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  // Subclasses must implement allocation. The rule id, the map of business components and the
  // formula data are passed on unchanged to whatever does the work.
  public abstract BusinessComponent allocateAward(String distributionRuleId, Map<String, BusinessComponent> bcMap, EvaluateFormulaData data);

  public void setDTO(DataTransferObject<MarketAward> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  // Deletion is also a stub, so removing an award needs an overriding subclass.
  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
