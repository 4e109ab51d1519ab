/*
 * Stores each field of the exception contract in a private field with a plain getter and setter.
 * Nothing is validated, defaulted or copied, so each field is null until it is set, and objects
 * passed in are kept by reference.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.common.data.MdmMessageData;

import java.math.BigInteger;

/**
 * DESCRIPTION: Business Component used to hold the Exception details and the To Do/To Do role associated with the same at Rule level
 *
 */

public class VeeRuleExceptionData_Impl extends GenericBusinessComponent
		implements VeeRuleExceptionData {

  /**
   * The UOM check sets this to one more than the number of exceptions already listed, for example
   * 3 when two exist.
   */
  private BigInteger sequence;
  private VeeRule veeRule;
  /**
   * The UOM check never sets this, so it stays null on the exceptions that check creates.
   */
  private DateTime measurementDateTime;
  /**
   * These can be null when the rule BO lacks the group the UOM check reads them from.
   */
  private ExceptionType exceptionType;
  private ExceptionSeverityLookup exceptionSeverity;
  /**
   * The UOM check leaves both To Do fields null.
   */
  private ToDoType toDoType;
  private Role toDoRole;
  /**
   * Built by converting a server message, either the one with the two UOM ids or the one for a
   * missing UOM.
   */
  private MdmMessageData mdmMessageData;
  
	@Override
	public ExceptionSeverityLookup getExceptionSeverity() {
		
		return this.exceptionSeverity;
	}

	@Override
	public void setExceptionSeverity(ExceptionSeverityLookup exceptionSeverity) {
		
		this.exceptionSeverity = exceptionSeverity;
	}

	@Override
	public ExceptionType getExceptionType() {
		
		return this.exceptionType;
	}

	@Override
	public void setExceptionType(ExceptionType exceptionType) {
		
		this.exceptionType = exceptionType;
	}

	@Override
	public DateTime getMeasurementDateTime() {
		
		return this.measurementDateTime;
	}

	@Override
	public void setMeasurementDateTime(DateTime measurementDateTime) {
		
		this.measurementDateTime = measurementDateTime;
	}

	@Override
	public BigInteger getSequence() {
		
		return this.sequence;
	}

	@Override
	public void setSequence(BigInteger sequence) {
		
		this.sequence = sequence;
	}

	@Override
	public Role getToDoRole() {
		
		return this.toDoRole;
	}

	@Override
	public void setToDoRole(Role toDoRole) {
		
		this.toDoRole = toDoRole;
	}

	@Override
	public ToDoType getToDoType() {
		
		return this.toDoType;
	}

	@Override
	public void setToDoType(ToDoType toDoType) {
		
		this.toDoType = toDoType;
	}

	@Override
	public VeeRule getVeeRule() {
		
		return this.veeRule;
	}

	@Override
	public void setVeeRule(VeeRule veeRule) {
		
		this.veeRule = veeRule;
	}

  @Override
  public MdmMessageData getMdmMessageData() {
    
    return mdmMessageData;
  }

  @Override
  public void setMdmMessageData(MdmMessageData mdmMessageData) {
    
    this.mdmMessageData = mdmMessageData;
  }

}
