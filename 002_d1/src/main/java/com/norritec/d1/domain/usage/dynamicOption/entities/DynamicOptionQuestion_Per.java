/*
 * Persistent dynamic option question: keeps sequence and answer beside a DynamicOptionQuestion_Id
 * and moves them to and from DynamicOptionQuestion_DTO. Getters call verifyFreshState before
 * reading stored state, while setters write the fields directly. setAbstractDTOValues applies an
 * incoming DTO and returns a snapshot of the prior state for change handling. getOwningLists ties
 * the entity to its parent's question list.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class DynamicOptionQuestion_Per extends DynamicOptionQuestion_Impl
		implements DynamicOptionQuestion, FrameworkBusinessEntity<DynamicOptionQuestion> {

	public DynamicOptionQuestion_Per() {
		// Records freshness information at construction, before any getter runs verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public DynamicOptionQuestion_Id getId() {
		return (DynamicOptionQuestion_Id) getPrivateId();
	}

	public void setId(final DynamicOptionQuestion_Id newId) {
		setPrivateId(newId);
	}

	//
	//attribute methods for sequence
	//
	@Override
	public BigInteger getSequence() {
		verifyFreshState();		
		return sequence;
	}

	public void setSequence(final BigInteger value) {
		sequence = value;
	}

	//
	//attribute methods for answer
	//
	@Override
	public String getAnswer() {
		verifyFreshState();		
		return answer;
	}

	public void setAnswer(final String value) {
		answer = value;
	}

	@Override
	public void setDTO(final DataTransferObject<DynamicOptionQuestion> dto) {
		setDTOEtc(dto);
	}

	@Override
	public DynamicOptionQuestion_DTO getDTO() {
		// Freshness is checked once here, so the fields below are read directly rather than
		// through the getters.
		verifyFreshState();

		DynamicOptionQuestion_DTO dto = new DynamicOptionQuestion_DTO();
		dto.setId(getId());

		dto.setSequence(this.sequence);
		dto.setAnswer(this.answer);

		dto.setVersion(getVersion());
		return dto;
	}

	public String entityName() {
		return "dynamicOptionQuestion";
	}

	/**
	 * @see com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionQuestions
	 * @return dynamicOption
	 */
	@Override
	public DynamicOption fetchIdDynamicOption() {
		return getId().getDynamicOption();
	}

	/**
	 * @see com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionQuestions
	 * @return question
	 */
	@Override
	public String /*D1_QUESTION_CD                */fetchIdQuestion() {
		return getId().getQuestion();
	}

	/**
	 * This method must return all lists that include objects that represent
	 * the same database row as the receiving object.
	 */
	@Override
	public final List<SimpleEntityList<DynamicOptionQuestion>> getOwningLists() {
		List<SimpleEntityList<DynamicOptionQuestion>> owners =
				new ArrayList<SimpleEntityList<DynamicOptionQuestion>>();
		// The parent is loaded through the key. With no parent the result stays empty; otherwise
		// it holds exactly the parent's questions list.
		DynamicOption myDynamicOption = getId().getDynamicOption();
		if (myDynamicOption != null) {
			owners.add(myDynamicOption.getQuestions());
		}
		return owners;
	}

	public DataTransferObject<DynamicOptionQuestion> setAbstractDTOValues(
			final DataTransferObject<DynamicOptionQuestion> newDto) {
		DynamicOptionQuestion_DTO dto = (DynamicOptionQuestion_DTO) newDto;

		Id id = getPrivateId();

		// Decided from the id held before the DTO is applied: a missing or null-valued id means
		// the entity is new.
		boolean beingAdded = (id == null || id.isNull());

		verifyFreshState();

		DynamicOptionQuestion_DTO oldDTO = null;
		final FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The old snapshot must be taken before any field is overwritten below, and it is what the
		// method returns. It stays null for a new entity or when change handling is off; for
		// example, an entity with no id gives beingAdded true and a null result.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}

		final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		privateSetAbstractDTOValuesMiddle(beingAdded,
				DynamicOptionQuestion_Id.NULL, dto, persistenceStrategy);

		Id proposedId = dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A missing or null-valued proposed id is stored as null, not as a NULL key.
			id =
					((proposedId == null) || proposedId.isNull()) ? (null)
							: (proposedId);

			setPrivateId(id);

			this.sequence = dto.getSequence();
			this.answer = dto.getAnswer();

			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

	private BigInteger sequence;

	private String answer;

}
