package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormulaData;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * MarketProductType
 */
@SuppressWarnings({"unused", "cast", "rawtypes"})
public abstract class MarketProductType_Gen extends GenericLocaleDependentBusinessEntity<MarketProductType> {

  // Reference to this instance cast to the entity interface, for internal use
  protected MarketProductType thisEntity() {
    // Unchecked at compile time; a subclass that does not also implement MarketProductType fails
    // here with ClassCastException.
    return (MarketProductType) this;
  }

  // Each accessor in this class that throws UnsupportedOperationException must be overridden by a
  // subclass, or the first call to it fails at runtime.
  public MarketProductType_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Decimal Places
   * <p>
   * The number of decimal places for the Market Product Type.
   */
  public BigInteger getNoOfDecimals() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Business Object XML Data Area
   */
  public Document getBusinessObjectXMLDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Award Business Object
   */
  public BusinessObject getAwardBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Product Business Object
   */
  public BusinessObject getProductBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Business Object
   */
  public BusinessObject getBusinessObject() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Division
   * <p>
   * Referenced division.
   */
  public Division_Id getDivisionId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * @see MarketProductType_Gen#getDivisionId()
   */
  public Division fetchDivision() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(MarketProductType_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  @Override
  public MarketProductType_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MarketProductTypeCharacteristics getCharacteristics() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns a filtered list of Characteristic entities from the main set based on the Characteristic Type
   * and sorted by characteristic sequence number. Side effect free.
   */
  public List getSortedCharacteristicsOfType(CharacteristicType charType) {
    // Filters this entity's own characteristics to one type and orders them by sequence. The alias
    // this.id refers to each characteristic's key.
    ListFilter charFilter = getCharacteristics().createFilter(
        "where this.id.characteristicType = :charType order by this.id.sequence", "MarketProductType_Gen");
    // The bound name must match :charType in the clause above. charType must be a
    // SimpleKeyedBusinessEntity, or the cast throws ClassCastException.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    return charFilter.list();
  }

  /**
   * Returns the language-dependent child entity for the current language, if any.
   */
  public MarketProductType_Language fetchLanguageEntity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method returns the class for the ID of the LanguageObject
   */
  public Class getLanguageEntityIdClass() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method is used to add a new LanguageObject to the set directly without accessing the DTO
   */
  public void addLanguageEntity(Language language, DataTransferObject dto) {
    // Runs before the child is built or added, so if it throws, the language set is left
    // unchanged.
    verifyFreshState();
    MarketProductType_Language languageEntity = new MarketProductType_Language();
    // dto must be a MarketProductType_DTO, or the cast throws. The language argument, not the
    // active context language, keys the new child.
    languageEntity.setDTO((MarketProductType_DTO) dto, language);
    getLanguageEntities().add(languageEntity);
  }

  /**
   * Language Description
   * <p>
   * The language-dependent description for this Market Product Type.
   */
  public String fetchLanguageDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Language Long Description
   * <p>
   * The language-dependent long description for this Market Product Type.
   */
  public String fetchLanguageLongDescription() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * This method evaluates the formula on Evaluate Formula product type
   */
  public abstract BusinessComponent evaluateFormula(String outputVariable, String quantityPayedVariable,
      Map<String, BusinessComponent> inputVariable, EvaluateFormulaData evaluateFormulaData);

  /**
   * This method returns a boolean which determines if Evaluate Formula is true or false.
   */
  public abstract boolean isEvaluateFormula();

  // Overload for the generic DTO type. A caller whose static type is MarketProductType_DTO gets
  // setDTO(MarketProductType_DTO) instead.
  public void setDTO(DataTransferObject<MarketProductType> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void delete() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}
