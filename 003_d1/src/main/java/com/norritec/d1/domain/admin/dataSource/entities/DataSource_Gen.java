/*
 * Abstract base for the DataSource entity, a locale-dependent business entity typed to DataSource.
 * Apart from thisEntity, getSortedCharacteristicsOfType, addLanguageEntity and the abstract
 * generateSql, every method throws UnsupportedOperationException, so a subclass must override it
 * before it can be used. DataSource_Impl overrides only generateSql. The two methods with a body
 * build on accessors: getSortedCharacteristicsOfType queries the collection returned by
 * getCharacteristics, and addLanguageEntity builds a DataSource_Language from a DTO and adds it to
 * the inherited language-entity collection.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ConsumptionTypeD1Lookup;
import com.norritec.d1.api.lookup.DataSourceClassLookup;
import com.norritec.d1.api.lookup.DataSourceStatusLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

import java.util.List;

import org.w3c.dom.Document;

public abstract class DataSource_Gen extends GenericLocaleDependentBusinessEntity<DataSource> {

	/**
	 * The cast succeeds only when the runtime object also implements DataSource, as the type
	 * parameter of the base class expects.
	 */
	protected DataSource thisEntity() {
		return (DataSource) this;
	}

	/**
	 * Throws here; a DataSource_Id is available only from a subclass that overrides this.
	 */
	public DataSource_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public Document getBusinessObjectXMLDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public DataSourceClassLookup getDataSourceClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public IntervalScalarLookup getIntervalScalar() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public DataSourceStatusLookup getDataSourceStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public ConsumptionTypeD1Lookup getConsumptionTypeD1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	/**
	 * Returns just the division key, while fetchDivision returns the Division entity; getAdsTypeId
	 * and fetchAdsType split the same way.
	 */
	public Division_Id getDivisionId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public Division fetchDivision() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public AttributeDataSnapshotType_Id getAdsTypeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public AttributeDataSnapshotType fetchAdsType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	/**
	 * One of two setDTO overloads: this one takes the typed DataSource_DTO, the one near the end
	 * takes a generic DataTransferObject, and both throw here.
	 */
	public void setDTO(DataSource_DTO dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	@Override
	public DataSource_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public DataSourceMeasuringComponentSets getMeasuringComponentSets() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public DataSourceItemTypes getItemTypes() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public DataSourceCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
    /**
     * Lists the characteristics whose key holds the given type, ordered by the sequence in their
     * key; for example, matching rows with sequences 3, 1 and 2 come back as 1, 2, 3, and rows of
     * other types are left out. It calls getCharacteristics, so it throws
     * UnsupportedOperationException until that accessor is overridden.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType charType) {
        ListFilter charFilter = getCharacteristics()
                .createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "DataSource_Gen");
        // The name charType must match the :charType placeholder in the query; charType must be a
        // SimpleKeyedBusinessEntity or the cast throws ClassCastException.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        return charFilter.list();
    }

	public DataSourceMeasurementDataSnapshots getMeasurementDataSnapshots() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public DataSourceMeasuringComponentTypes getMeasuringComponentTypes() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public DataSourceUsageSubscriptionQuantities getUsageSubscriptionQuantities() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public DataSourceUsageSubscriptionTypes getUsageSubscriptionTypes() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public DataSourceServicePointQuantities getServicePointQuantities() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	/**
	 * Of the language methods, only addLanguageEntity has a body; the two fetchers,
	 * getLanguageEntityIdClass and the description fetchers throw.
	 */
	public DataSource_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	/**
	 * The freshness check runs first, so if it throws, no language row is built or added. The dto
	 * must be a DataSource_DTO or the cast throws ClassCastException.
	 */
	public void addLanguageEntity(Language language, DataTransferObject dto) {
		verifyFreshState();
		DataSource_Language languageEntity = new DataSource_Language();
		// The language passed in sets the row's key together with dto.getId(), instead of the
		// active context language.
		languageEntity.setDTO((DataSource_DTO) dto, language);
		getLanguageEntities().add((languageEntity));

	}

	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	public String fetchLanguageLongDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	/**
	 * DataSource_Impl implements this by passing all three arguments to a DataSourceGenerateSql
	 * instance.
	 */
	public abstract String generateSql(String dataSourceType, String queryType, String sql);

	public void setDTO(DataTransferObject<DataSource> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

	/**
	 * Throws here as well; deleting a data source needs a subclass override.
	 */
	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}

}
